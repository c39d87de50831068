// Stand-in for the media library's analytics state (outside the project).
package analytics

import androidx.media3.common.PlaybackException

class AnalyticsState {
    var lastError: PlaybackException? = null
    var droppedFrameCount = 0
    var renderedFrameCount = 0
}
