// Stand-in for the B4A library xuiviewsutils, named only as a field type.
package com.pelvania.access19;

public class xuiviewsutils {
}
