// Stand-in for the media library's analytics state (outside the project).
package analytics

import player.PlaybackError

class AnalyticsState {
    var lastError: PlaybackError? = null
    var droppedFrameCount = 0
    var renderedFrameCount = 0
}
