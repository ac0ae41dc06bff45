// The app's module starter, named only as a field type.
package com.pelvania.access19;

public class starter {
}
