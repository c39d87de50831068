// Stand-in for an obfuscated lifecycle class with no public counterpart: a source of a merged
// LiveData, which observes its LiveData [a] and hands each value on.
package androidx.lifecycle

class E_2(@JvmField val a: LiveData<*>, private val forward: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        forward(value)
    }

    /** Stops observing [a]. */
    fun b() {
        a.removeObserver(this)
    }
}
