// Stand-in for the media library's stream info and timestamp scaler (outside the project).
package stream

class StreamInfo(@JvmField val sampleRate: Int, @JvmField val totalSamples: Long)

fun interface TimestampScaler {
    fun scaleTimestamp(timestamp: Long): Long
}
