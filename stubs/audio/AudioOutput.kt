// Stand-in for the media library's audio output (outside the project): the shared state of its
// AudioTrack releases.
package audio

import java.util.concurrent.ExecutorService

object AudioOutput {
    @JvmField
    val releaseLock = Any()

    @JvmField
    var pendingReleaseCount = 0

    @JvmField
    var releaseExecutor: ExecutorService? = null
}
