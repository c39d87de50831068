// Stand-in for an indexed lookup of an outside library: values read by index.
package lookup

class IndexedLookup(private val values: List<Any?>) {
    fun valueAt(index: Int): Any? = values[index]
}
