// Stand-in for an outside library's closable handle.
package resource

class ClosableHandle {
    var closed = false
        private set

    fun close() {
        closed = true
    }
}
