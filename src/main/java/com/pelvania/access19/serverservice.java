// The app's module serverservice, named only as a field type.
package com.pelvania.access19;

public class serverservice {
}
