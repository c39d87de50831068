// Stand-in for the camera library's camera controls (outside the project): focus metering, zoom,
// capture control and the player's period queue tracker.
package control

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.util.Rational
import camera.MeteringPoint
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import player.PlayerBase

class ZoomImpl(private val cropRegion: Rect) {
    fun getCropRegion(): Rect = Rect(cropRegion)
}

class ZoomControl(val zoomImpl: Any)

/** A camera's characteristics, read by key. */
class CameraFeatures(private val values: Map<Any, Any?>) {
    fun get(key: Any): Any? = values[key]
}

class ListenerSet {
    val listeners = HashSet<Any?>()
}

class CameraControl(val zoomControl: ZoomControl, val characteristics: CameraFeatures) {
    val listenerSet = ListenerSet()
    val submitted = ArrayList<Any?>()
    private var sessionId = 0L

    fun updateSessionConfig(): Long = ++sessionId

    fun submitCaptureRequests(requests: List<*>) {
        submitted.addAll(requests)
    }

    /**
     * In this stub a mode the camera lacks drops straight to 0. The camera library's control falls
     * back to continuous-picture focus, then auto focus, and only then to off.
     */
    fun resolveAfMode(mode: Int): Int {
        val modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES) as IntArray? ?: return 0
        return if (mode in modes) mode else 0
    }

    fun addCaptureResultListener(listener: Any?) {
        listenerSet.listeners.add(listener)
    }
}

object CaptureControl {
    /** The requested AE mode when the camera has it, else on (1), else off (0). */
    @JvmStatic
    fun getSupportedAeMode(characteristics: CameraFeatures, mode: Int): Int {
        val modes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES) as IntArray? ?: return 0
        return if (mode in modes) mode else if (1 in modes) 1 else 0
    }
}

class NoOpCaptureCallback

class MeteringResultListener(focus: FocusMeteringControl, afAuto: Boolean, val sessionId: Long)

/** Kind 0 ends a metering request by timeout, kind 1 cancels it; only for the current session. */
class MeteringTimeoutTask(val focus: FocusMeteringControl, val sessionId: Long, val kind: Int) : Runnable {
    override fun run() {
        if (focus.sessionCounter != sessionId) return
        val completer = focus.completer ?: return
        focus.completer = null
        if (kind == 0) completer.set(false) else completer.setException(camera.CameraOperationException("Cancelled by cancelFocusAndMetering()"))
    }
}

class FocusMeteringControl(val cameraControl: CameraControl, val scheduler: ScheduledExecutorService) {
    var isActive = true
    var template = 1
    var cropAspectRatio: Rational? = null
    var afRects = EMPTY_RECTS
    var aeRects = EMPTY_RECTS
    var awbRects = EMPTY_RECTS
    var completer: Completer<Any?>? = null
    var autoCancelFuture: ScheduledFuture<*>? = null
    var timeoutFuture: ScheduledFuture<*>? = null
    var resultListener: MeteringResultListener? = null
    var afInProgress = false
    var afDone = false
    var afState = 0
    var sessionCounter = 0L

    /** The regions of the points that meter in [mode], at most [maxRegions], inside [cropRegion]. */
    fun buildRegions(points: List<MeteringPoint>, maxRegions: Int, aspectRatio: Rational, cropRegion: Rect, mode: Int): ArrayList<MeteringRectangle> {
        val regions = ArrayList<MeteringRectangle>()
        for (point in points) {
            if (regions.size >= maxRegions) break
            if (point.modes and mode == 0 || point.x !in 0f..1f || point.y !in 0f..1f) continue
            val centerX = cropRegion.left + point.x * cropRegion.width()
            val centerY = cropRegion.top + point.y * cropRegion.height()
            val halfWidth = point.size * cropRegion.width() / 2
            val halfHeight = halfWidth / aspectRatio.toFloat()
            val rect = Rect((centerX - halfWidth).toInt(), (centerY - halfHeight).toInt(), (centerX + halfWidth).toInt(), (centerY + halfHeight).toInt())
            rect.intersect(cropRegion)
            regions.add(MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX))
        }
        return regions
    }

    companion object {
        @JvmField
        val EMPTY_RECTS = arrayOf<MeteringRectangle>()
    }
}

/** Tracks the player's queue of media periods. */
class PeriodQueueTracker(val period: Timeline.Period) {
    var queue: List<Any?> = emptyList()
    var playingPeriodId: Any? = null
    var readingPeriodId: Any? = null
    var currentPeriodId: Any? = null
    var timeline: Any? = null
        private set

    fun updateTimelines(timeline: Any?) {
        this.timeline = timeline
    }

    /**
     * In this stub the period argument is ignored and the queued id is picked by the player's
     * period index. Media3's tracker instead matches queued ids against the uid and ad indices of
     * the player's current timeline period.
     */
    companion object {
        /** The queued period that the player is in, else the playing one. */
        @JvmStatic
        fun findCurrentPeriodId(player: PlayerBase, queue: List<Any?>?, playingPeriodId: MediaPeriodId?, period: Timeline.Period?): MediaPeriodId? =
            queue?.getOrNull(player.currentPeriodIndex) as MediaPeriodId? ?: playingPeriodId
    }
}
