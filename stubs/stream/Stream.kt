// Stand-in for the media library's timestamp scaler (outside the project).
package stream

fun interface TimestampScaler {
    fun scaleTimestamp(timestamp: Long): Long
}
