// Stand-in for the encoding library's value encoder (outside the project).
package encoding

interface ValueEncoder {
    fun encode(value: Any?, context: Any?)
}
