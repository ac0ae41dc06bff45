// Stand-in for the B4A library dateutils, named only as a field type.
package b4a.example;

public class dateutils {
}
