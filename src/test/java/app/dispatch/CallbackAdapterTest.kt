package app.dispatch

import analytics.AnalyticsState
import android.util.Size
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.bridge.DispatchFunction
import camera.CameraSystem
import camera.ImageQueue
import camera.ResultEvent
import camera.SurfaceRequest
import camerabase.CameraRegistry
import camerabase.CameraUnit
import camerabase.ImageHandle
import camerabase.ImageSource
import cameraplugin.SurfaceProducerCallback
import cameraplugin.ValueCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.MoreExecutors
import futures.DoneFuture
import io.flutter.view.TextureRegistry
import player.PlaybackInfo
import player.PlaybackState
import processing.ProcessedSurfaceOutput
import processing.SettableSurface
import resource.ClosableHandle
import scanner.EventCallback
import subtitle.CueCollector
import subtitle.CueEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    @Test
    fun failureHandsItsMessageOrItsStringToTheCameraPlugin() {
        val messages = ArrayList<String>()
        CallbackAdapter(0, cameraplugin.MessageCallback { messages += it }).onFailure(IllegalStateException("no camera"))
        CallbackAdapter(0, cameraplugin.MessageCallback { messages += it }).onFailure(RuntimeException())
        assertEquals(listOf("no camera", "java.lang.RuntimeException"), messages)
    }

    @Test
    fun providedSurfaceComesFromTheProducerAtTheRequestsSize() {
        val producer = TextureRegistry.SurfaceProducer()
        val request = SurfaceRequest(Size(1280, 720))
        CallbackAdapter(0, producer).provideSurface(request)
        assertSame(request, (producer.callback as SurfaceProducerCallback).request)
        assertEquals(listOf(1280, 720), listOf(producer.width, producer.height))
        assertSame(producer.surface, request.surface)
    }

    @Test
    fun cuesAreKeptAndOutputFromTheStartLimit() {
        fun cue(text: String) = Cue.Builder().setText(text).build()
        val output = ArrayList<CueEntry>()
        val collector = CueCollector(2_000L) { output += it }
        CallbackAdapter(17, collector).accept(CuesWithTiming(listOf(cue("early")), 0L, 1_000L))
        CallbackAdapter(17, collector).accept(CuesWithTiming(listOf(cue("ends at limit")), 1_000L, 1_000L))
        assertEquals(2, collector.entries.size)
        assertEquals(listOf(1_000L), output.map { it.startTimeUs })
        assertEquals(listOf(cue("ends at limit")), output.single().spans.cues)

        val unlimited = CueCollector(C.TIME_UNSET) { output += it }
        CallbackAdapter(17, unlimited).accept(CuesWithTiming(listOf(cue("any")), 0L, 1L))
        assertEquals(2, output.size)

        val builder = ImmutableList.builder<Any>()
        val cues = CuesWithTiming(listOf(cue("x")), 0L, 1L)
        CallbackAdapter(3, builder).accept(cues)
        assertEquals(listOf(cues), builder.build())
    }

    @Test
    fun timestampsScaleToSampleIndexesClampedToTheStream() {
        val scaler = CallbackAdapter(0, FlacStreamMetadata(4_096, 4_096, 0, 0, 48_000, 2, 16, 48_000L, ArrayList(), ArrayList()))
        assertEquals(24_000L, scaler.scaleTimestamp(500_000L))
        assertEquals(0L, scaler.scaleTimestamp(-1_000L))
        assertEquals(47_999L, scaler.scaleTimestamp(5_000_000L))
    }

    @Test
    fun framesAreCountedOrStrayImagesClosed() {
        val queue = ImageQueue()
        val source = ImageSource(ImageHandle())
        CallbackAdapter(4, queue).onFrame(source)
        assertEquals(1, queue.pendingCount)
        assertEquals(listOf(source), queue.images)

        val stray = ImageHandle()
        CallbackAdapter(5, null).onFrame(ImageSource(stray))
        assertTrue(stray.closed)
    }

    @Test
    fun resultsTasksAndValuesReachTheirCallbacks() {
        val seen = ArrayList<Any?>()
        val event = ResultEvent()
        CallbackAdapter(0, cameraplugin.ResultCallback { seen += it }).onResult(event)
        CallbackAdapter(9, ValueCallback { seen += it }).onSuccess("value")
        CallbackAdapter(1, DispatchFunction(2, EventCallback { seen += it })).onSuccess(3)
        val handle = ClosableHandle()
        CallbackAdapter(0, handle).onComplete(TaskCompletionSource<Any?>().task)
        assertEquals(listOf(event, "value", 3), seen)
        assertTrue(handle.closed)
        assertSame(DoneFuture.EMPTY, CallbackAdapter(0, DispatchFunction(5, ResultHolder(DoneFuture.EMPTY))).apply(null))
        assertTrue(CallbackAdapter(0, arrayOf<Class<*>>(TextView::class.java)).run(Button(RuntimeEnvironment.getApplication())))
        assertFalse(CallbackAdapter(0, arrayOf<Class<*>>(TextView::class.java)).run(View(RuntimeEnvironment.getApplication())))
    }

    @Test
    fun playerListenersAndAnalyticsHearTheirEvents() {
        val heard = ArrayList<Any>()
        val listener = object : Player.Listener {
            override fun onMediaMetadataChanged(details: MediaMetadata) { heard += details }
            override fun onAudioAttributesChanged(attributes: AudioAttributes) { heard += attributes }
            override fun onCues(cues: CueGroup) { heard += cues }
            @Deprecated("") override fun onCues(cues: List<Cue>) { heard.add(cues) }
            override fun onMetadata(metadata: Metadata) { heard += metadata }
        }
        val details = MediaMetadata.Builder().setTitle("title").build()
        val events = listOf(21 to details, 22 to AudioAttributes.DEFAULT, 23 to CueGroup.EMPTY_TIME_ZERO, 24 to PlaybackInfo(PlaybackState(details)),
            25 to Metadata(), 26 to ImmutableList.of(Cue.EMPTY))
        for ((kind, value) in events) CallbackAdapter(kind, value).invoke(listener)
        assertEquals(listOf(details, events[1].second, events[2].second, details, events[4].second, events[5].second), heard)

        val state = AnalyticsState()
        val error = PlaybackException("decoder", null, PlaybackException.ERROR_CODE_DECODING_FAILED)
        CallbackAdapter(28, error).invoke(state)
        CallbackAdapter(27, DecoderCounters().apply { droppedBufferCount = 2; renderedOutputBufferCount = 30 }).invoke(state)
        CallbackAdapter(27, DecoderCounters().apply { droppedBufferCount = 1; renderedOutputBufferCount = 10 }).invoke(state)
        assertSame(error, state.lastError)
        assertEquals(listOf(3, 40), listOf(state.droppedFrameCount, state.renderedFrameCount))
    }

    @Test
    fun completersAreKeptByTheirOwners() {
        lateinit var completer: CallbackToFutureAdapter.Completer<Any?>
        CallbackToFutureAdapter.getFuture { completer = it; "test" }
        val listener = RequestListener()
        assertEquals("RequestCompleteListener[$listener]", CallbackAdapter(0, listener).attachCompleter(completer))
        assertSame(completer, listener.completer)
        val surface = SettableSurface()
        CallbackAdapter(14, surface).attachCompleter(completer)
        assertSame(completer, surface.completer)
        val output = ProcessedSurfaceOutput()
        assertEquals("SurfaceOutputImpl close future complete", CallbackAdapter(1, output).attachCompleter(completer))
        assertSame(completer, output.closeCompleter)
    }

    @Test
    fun shutdownReleasesEachCameraOnceAndSharesOneDeinitFuture() {
        val registry = CameraRegistry()
        val cameras = listOf(CameraUnit("0"), CameraUnit("1"))
        cameras.forEach { registry.cameras[it.id] = it }
        val system = CameraSystem(registry, MoreExecutors.directExecutor())
        val first = CallbackToFutureAdapter.getFuture(CallbackAdapter(2, system))
        val deinit = registry.deinitFuture!!
        val second = CallbackToFutureAdapter.getFuture(CallbackAdapter(2, system))
        assertTrue(system.stateTracker.shutDown)
        assertSame(deinit, registry.deinitFuture)
        assertEquals(listOf(1, 1), cameras.map { it.releaseCalls })
        assertTrue(registry.cameras.isEmpty())
        assertFalse(first.isDone || second.isDone)

        cameras.forEach { it.released.set(null) }
        assertTrue(first.isDone && second.isDone && deinit.isDone)
        assertNull(registry.deinitFuture)
        // With no cameras left, a later shutdown completes at once.
        assertTrue(CallbackToFutureAdapter.getFuture(CallbackAdapter(2, system)).isDone)
    }
}
