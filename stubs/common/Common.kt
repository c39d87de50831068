// Stand-in for the media library's common helpers (outside the project).
package common

object MathUtils {
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}

fun interface ValueSink {
    fun accept(value: Any?)
}

fun interface ListenerEvent {
    fun invoke(value: Any?)
}

fun interface ReleaseListener {
    fun onReleased()
}
