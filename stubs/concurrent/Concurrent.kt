// Stand-in for the futures library's completer types (outside the project), on Guava's futures.
package concurrent

import com.google.common.util.concurrent.AbstractFuture

/** A future that only its [Completer] finishes. */
class CompleterFuture : AbstractFuture<Any?>() {
    internal fun complete(value: Any?) = set(value)

    internal fun fail(error: Throwable) = setException(error)
}

class Completer(@JvmField val future: CompleterFuture) {
    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(error: Throwable): Boolean = future.fail(error)
}

/** Hands a completer to its owner and returns a description of it. */
fun interface Resolver {
    fun attachCompleter(completer: Completer): Any
}
