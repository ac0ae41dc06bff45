// Stand-in for the B4A library httputils2service, named only as a field type.
package com.pelvania.access19;

public class httputils2service {
}
