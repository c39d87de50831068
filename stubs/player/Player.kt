// Stand-in for the media player library's player types (outside the project).
package player

import control.PeriodQueueTracker
import androidx.media3.common.MediaMetadata

/** A player: its timeline and the index of the period it plays. */
open class PlayerBase(private val timeline: Any?, val currentPeriodIndex: Int) {
    fun getCurrentTimeline(): Any? = timeline
}

class AnalyticsCollector(val queueTracker: PeriodQueueTracker) {
    var player: PlayerBase? = null
}

class PlayerCore(val analyticsCollector: AnalyticsCollector)

class PlaybackState(val mediaMetadata: MediaMetadata)

class PlaybackInfo(val state: PlaybackState)
