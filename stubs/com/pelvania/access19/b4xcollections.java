// Stand-in for the B4A library b4xcollections, named only as a field type.
package com.pelvania.access19;

public class b4xcollections {
}
