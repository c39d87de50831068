/*
 * Exercises DispatchRunnable, which takes three arguments and an integer kind and, when run,
 * performs the step that kind selects. Each test builds the objects one or more kinds expect, runs
 * them through the run helper, and checks the state or callbacks left behind. The tests run under
 * Robolectric, so framework classes such as views, loopers, the package manager and AudioTrack are
 * backed by its shadows, and work posted to the main looper only runs once a test idles it. The
 * completer and failure helpers let a test start an asynchronous step and then read the cause it
 * failed with.
 */
package app.dispatch

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.Surface
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi
import java.lang.reflect.Proxy
import java.security.PrivateKey
import java.security.cert.X509Certificate
import androidx.fragment.app.C0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import androidx.fragment.app.Fragment
import androidx.fragment.app.e_2
import androidx.fragment.app.m_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import audio.AudioOutput
import camera.CameraOperationException
import camera.CaptureConfig
import camera.CaptureFailure
import camera.MeteringPoint
import camera.MeteringRequest
import camerabase.CameraInfoSource
import camerabase.CaptureCallback
import camerabase.CaptureRequestHolder
import capture.CaptureNode
import compat.SessionCallbackWrapper
import control.CameraControl
import control.CameraFeatures
import control.FocusMeteringControl
import control.PeriodQueueTracker
import control.ZoomControl
import control.ZoomImpl
import effects.EffectProcessor
import emoji.EmojiInitTask
import io.sentry.ILogger
import io.sentry.J0_2
import io.sentry.SpanContext
import io.sentry.SpanId
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.replay.HandlerHolder
import io.sentry.android.replay.x_2
import io.sentry.android.replay.y_2
import io.sentry.cache.h_2
import io.sentry.flutter.SentryFlutterReplayRecorder
import io.sentry.protocol.SentryId
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import player.AnalyticsCollector
import player.PlayerBase
import player.PlayerCore
import processing.FrameProcessor
import processing.OutputEdge
import registry.Element
import registry.NameUpdater
import registry.NamedState
import registry.Owner
import registry.Target
import support.LoadCallback

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /**
     * Builds a fresh DispatchRunnable for each call and runs it on the calling thread, so any
     * effect that is not handed to another thread or looper is visible as soon as this returns.
     */
    private fun run(first: Any?, second: Any?, third: Any?, kind: Int) = DispatchRunnable(first, second, third, kind).run()

    /**
     * The resolver passed to getFuture runs before getFuture returns, so the lateinit completer is
     * always assigned by the time the pair is built; the string the resolver returns is only the
     * future's debug tag.
     */
    private fun completer(): Pair<Completer<Any?>, ListenableFuture<Any?>> {
        lateinit var completer: Completer<Any?>
        val future = CallbackToFutureAdapter.getFuture { completer = it; "test" }
        return completer to future
    }

    /**
     * get blocks until the future completes and unwraps a failure into its cause; a future that
     * succeeded fails the test through the AssertionError, which the catch does not handle.
     */
    private fun failure(future: ListenableFuture<*>): Throwable = try {
        future.get()
        throw AssertionError("not failed")
    } catch (e: ExecutionException) {
        e.cause!!
    }

    @Test
    fun finishedRequestLeavesThePendingList() {
        val monitor = RequestMonitor()
        val done = SettableFuture.create<Any?>()
        monitor.pendingFutures.addAll(listOf(done, SettableFuture.create<Any?>()))
        // Kind 0 is expected to drop only the given future from the monitor's pending list, so the
        // unrelated second future stays and the size goes from 2 to 1.
        run(monitor, RequestListener(), done, 0)
        assertFalse(done in monitor.pendingFutures)
        assertEquals(1, monitor.pendingFutures.size)
    }

    /**
     * Puts each callback result into a blocking queue so a test can wait for the loader thread
     * with poll's timeout; both callbacks use !!, so a null result throws instead of reaching the
     * queue.
     */
    private class Outcome : LoadCallback {
        val results = LinkedBlockingQueue<Any>()
        override fun onLoaded(metadata: Any?) { results.put(metadata!!) }
        override fun onFailed(error: Throwable?) { results.put(error!!) }
    }

    /**
     * A single-thread executor with an unbounded queue, made fresh for each load so a test can
     * check afterwards whether kind 1 shut it down.
     */
    private fun loader() = ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())

    @Test
    fun emojiSetupLoadsFromTheFontProviderOrReportsItsAbsence() {
        val app = RuntimeEnvironment.getApplication()
        val missing = Outcome()
        val executor = loader()
        // With no font provider registered, kind 1 is expected to report the missing provider
        // through onFailed with this exact message and shut the executor down.
        run(EmojiInitTask(app), missing, executor, 1)
        assertEquals("EmojiCompat font provider not available on this device.", (missing.results.poll(5, TimeUnit.SECONDS) as Throwable).message)
        assertTrue(executor.isShutdown)

        // Registering a provider together with an intent filter for the emoji font action lets the
        // second run find it; the test expects the provider's authority as the loaded metadata.
        val provider = ProviderInfo().apply { authority = "fonts.test"; packageName = app.packageName; name = "FontProvider" }
        shadowOf(app.packageManager).addOrUpdateProvider(provider)
        shadowOf(app.packageManager).addIntentFilterForProvider(ComponentName(app.packageName, "FontProvider"), IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"))
        val found = Outcome()
        val running = loader()
        run(EmojiInitTask(app), found, running, 1)
        assertEquals("fonts.test", found.results.poll(5, TimeUnit.SECONDS))
        // awaitTermination only returns true once the executor has been shut down and its running
        // task has ended, so this checks both within five seconds.
        assertTrue(running.awaitTermination(5, TimeUnit.SECONDS))
    }

    @Test
    fun smallStepsCallWhatTheirKindNames() {
        val seen = ArrayList<Any?>()
        val holder = CaptureRequestHolder(object : CaptureCallback {
            override fun onError(failure: CaptureFailure) { seen += failure }
            override fun onResults(results: List<*>) { seen.add(results) }
        })
        val failure = CaptureFailure()
        // Kind 2 is expected to report the failure through onError when the first argument is
        // non-null and ignore the list; with null it hands the list to onResults instead, giving
        // the first two entries of seen.
        run(failure, holder, listOf("ignored"), 2)
        run(null, holder, listOf("result"), 2)

        // Kinds 4 and 6 pick between the two runnables by the processor's flag: a processor built
        // with true runs the second argument and one built with false the third, giving released,
        // active once for each kind.
        for ((kind, released) in listOf(4 to true, 4 to false, 6 to true, 6 to false)) {
            val processor: Any = if (kind == 4) FrameProcessor(released) else EffectProcessor(released)
            run(processor, Runnable { seen.add("released") }, Runnable { seen.add("active") }, kind)
        }
        val node = CaptureNode()
        val edge = OutputEdge()
        // Kind 5 passes the edge and the map entry to the node, whose handleOutput records the
        // entry's value, hence the single pair of edge and packet.
        run(node, edge, mapOf("out" to "packet").entries.first(), 5)
        assertEquals(listOf(edge to "packet"), node.handled)

        val delegate = object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {}
            override fun onConfigureFailed(session: CameraCaptureSession) {}
            override fun onSurfacePrepared(session: CameraCaptureSession, surface: Surface) { seen += surface }
        }
        val surface = Surface(android.graphics.SurfaceTexture(0))
        // CameraCaptureSession is abstract, so a shadow-made instance of the framework's internal
        // session class stands in; kind 99 is expected to forward onSurfacePrepared to the wrapped
        // delegate, which adds the surface last.
        val session = Shadow.newInstanceOf(Class.forName("android.hardware.camera2.impl.CameraCaptureSessionImpl"))
        run(SessionCallbackWrapper(delegate), session, surface, 99)
        assertEquals(listOf(failure, listOf("result"), "released", "active", "released", "active", surface), seen)
    }

    @Test
    fun cameraStateIsObservedOnTheFirstMatchingCamera() {
        val states = listOf(MutableLiveData<Any?>(), MutableLiveData<Any?>(), MutableLiveData<Any?>())
        val cameras = arrayListOf(CameraInfoSource("0", states[0]), CameraInfoSource("1", states[1]), CameraInfoSource("1", states[2]))
        val observer = Observer<Any?> {}
        // Two cameras share id 1; only the first of them, at index 1, is expected to gain the
        // observer, and the later duplicate stays unobserved.
        run(cameras, observer, "1", 3)
        assertEquals(listOf(false, true, false), states.map { it.hasObservers() })
        // An id that matches no camera must not fall back to attaching the observer to the first
        // camera in the list.
        run(cameras, observer, "9", 3)
        assertFalse(states[0].hasObservers())
    }

    @Test
    fun queueUpdateSetsPeriodsAndRefreshesTimelines() {
        val tracker = PeriodQueueTracker(Timeline.Period())
        val collector = AnalyticsCollector(tracker)
        collector.player = PlayerBase("timeline", 1)
        val ids = listOf(MediaPeriodId("a"), MediaPeriodId("b"))
        val queue = ImmutableList.builder<Any>().add(ids[0]).add(ids[1])
        // With the two ids queued, the playing period is expected to become ids[0] and the reading
        // and current periods ids[1], and the timeline is read from the collector's player.
        run(PlayerCore(collector), queue, ids[1], 7)
        assertEquals(ids, tracker.queue)
        assertEquals(listOf<Any?>(ids[0], ids[1], ids[1]), listOf(tracker.playingPeriodId, tracker.readingPeriodId, tracker.currentPeriodId))
        assertEquals("timeline", tracker.timeline)

        // An empty queue keeps the ids, and a current id that is set survives.
        collector.player = PlayerBase("next", 0)
        run(PlayerCore(collector), ImmutableList.builder<Any>(), MediaPeriodId("c"), 7)
        assertEquals(listOf<Any?>(ids[0], ids[1], ids[1]), listOf(tracker.playingPeriodId, tracker.readingPeriodId, tracker.currentPeriodId))
        // The timeline is still refreshed from the new player even though the queue was empty.
        assertEquals("next", tracker.timeline)
    }

    @Test
    fun transitionStepsEndTheViewAndCompleteTheEffect() {
        val app = RuntimeEnvironment.getApplication()
        val container = FrameLayout(app)
        val child = View(app)
        container.addView(child)
        // Starting a view transition before removeView keeps the child's parent set as a
        // disappearing child; kind 8 is expected to end that transition, which clears the parent,
        // and complete the effect through its operation's controller.
        container.startViewTransition(child)
        container.removeView(child)
        val controller = e_2.Controller()
        val effect = e_2(e_2.Operation(controller))
        run(container, child, effect, 8)
        assertEquals(listOf(effect), controller.completed)
        assertNull(child.parent)
        // Kind 9 has no assertion here; the run only has to finish without throwing.
        run(C0_2(Fragment()), C0_2(Fragment()), m_2(true), 9)
    }

    @Test
    fun webViewClientCallbacksReachTheDartSide() {
        val calls = ArrayList<Pair<String, List<Any?>>>()
        val client = WebViewClientProxyApi.WebViewClientImpl { name, args -> calls += name to args }
        val webView = WebView(RuntimeEnvironment.getApplication())
        // A dynamic proxy whose every method returns null; the test only checks that the same
        // instance is passed on.
        val request = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> null }
        val certRequest = object : ClientCertRequest() {
            override fun getKeyTypes() = null
            override fun getPrincipals() = null
            override fun getHost() = "bank.test"
            override fun getPort() = 443
            override fun proceed(privateKey: PrivateKey?, chain: Array<out X509Certificate>?) {}
            override fun ignore() {}
            override fun cancel() {}
        }
        // Kinds 11 and 12 are expected to forward to the client's callback, which records the
        // method name and its argument list; the request sits at index 1 of that list.
        run(client, webView, request, 11)
        run(client, webView, certRequest, 12)
        assertEquals(listOf("requestLoading", "receivedClientCertRequest"), calls.map { it.first })
        assertSame(request, calls[0].second[1])
        assertSame(certRequest, calls[1].second[1])
    }

    @Test
    fun audioTrackReleasePostsTheListenerAndShutsTheLastExecutor() {
        val track = AudioTrack.Builder().setAudioFormat(AudioFormat.Builder().setSampleRate(44_100)
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()).build()
        val executor = Executors.newSingleThreadExecutor()
        AudioOutput.releaseExecutor = executor
        // With two releases counted as pending, the first run is expected to leave the shared
        // executor running and only the second, the last pending release, to shut it down and
        // clear the shared field.
        AudioOutput.pendingReleaseCount = 2
        var released = 0
        run(track, Handler(Looper.getMainLooper()), common.ReleaseListener { released++ }, 10)
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.state)
        assertFalse(executor.isShutdown)
        run(track, Handler(Looper.getMainLooper()), common.ReleaseListener { released++ }, 10)
        assertTrue(executor.isShutdown)
        assertNull(AudioOutput.releaseExecutor)
        // Idling the main looper runs anything posted to the handler before the number of listener
        // calls is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, released)
    }

    @Test
    fun replayRecorderCopiesTheWindowOrLogsTheFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val logged = ArrayList<String>()
        // Sentry only passes messages to the configured logger when isDebug is set, and isEnabled
        // returning true for every level lets each message reach the list so exact texts can be
        // compared.
        val options = SentryOptions().apply {
            isDebug = true
            setLogger(object : ILogger {
                override fun log(level: SentryLevel, message: String, vararg args: Any?) { logged += "$level $message" }
                override fun log(level: SentryLevel, message: String, throwable: Throwable?) { logged += "$level $message" }
                override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) { logged += "$level $message" }
                override fun isEnabled(level: SentryLevel?) = true
            })
        }
        val handler = HandlerHolder(Handler(Looper.getMainLooper()))
        val recorder = x_2(options, handler, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val view = activity.window.decorView
        run(recorder, activity.window, view, 13)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(recorder.d0.get())
        assertTrue(recorder.f0.get())

        // A recycled bitmap makes the copy fail; kind 13 is expected to log one warning and leave
        // f0 false.
        val broken = x_2(options, handler, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { recycle() })
        run(broken, activity.window, view, 13)
        assertFalse(broken.f0.get())
        assertEquals(listOf("WARNING Failed to capture replay recording"), logged)

        // Kind 14 is expected to catch what the runnable throws and log an error naming the task
        // from the third argument; the following run shows that a task which succeeds still runs.
        run(Runnable { throw IllegalStateException("boom") }, options, "flush", 14)
        var ran = false
        run(Runnable { ran = true }, options, "ok", 14)
        assertTrue(ran)
        assertEquals("ERROR Failed to execute task flush", logged.last())
    }

    @Test
    fun traceIsStoredAsGivenOrMadeFromTheScope() {
        val observer = h_2()
        val scope = J0_2(SentryId() to SpanId())
        // With a null span context, kind 15 is expected to build one from the scope's trace and
        // span ids, with operation default and origin auto, and store it under trace.json.
        run(observer, null, scope, 15)
        val made = observer.stored.getValue("trace.json") as SpanContext
        assertEquals(listOf(scope.q.first, scope.q.second, "default", "auto"), listOf(made.traceId, made.spanId, made.operation, made.origin))
        val given = SpanContext(SentryId(), SpanId(), "op", null, null)
        // A given span context is stored as the same instance, replacing the one made from the
        // scope under the same key.
        run(observer, given, scope, 15)
        assertSame(given, observer.stored["trace.json"])

        val recorder = SentryFlutterReplayRecorder()
        val config = y_2(720, 1280)
        // Kind 16 is expected to set both the replay id and the config on the recorder, keeping
        // the config instance rather than a copy.
        run(recorder, "replay-1", config, 16)
        assertEquals("replay-1", recorder.replayId)
        assertSame(config, recorder.config)
    }

    @Test
    fun renameIndexesTheElementsValueOnlyWhenFound() {
        val owner = Owner()
        val state = NamedState(owner)
        // The name is set even when the element has no value, but nothing is indexed and the owner
        // stays clean.
        run(NameUpdater(Target(state)), "missing", Element("e0", null), 17)
        assertEquals("missing", state.name)
        assertFalse(owner.dirty)
        run(NameUpdater(Target(state)), "found", Element("e1", "handle"), 17)
        assertEquals("found", state.name)
        assertEquals(mapOf<Any?, Any?>("e1" to "handle"), owner.model.index.entries)
        assertTrue(owner.dirty)
        // The refresh count covers both runs together; the test does not check how it splits
        // between them.
        assertEquals(2, owner.refreshes)
    }

    private fun focus(): FocusMeteringControl {
        // Allows one AF and one AE region; the 4000 by 3000 crop rectangle is the frame that the
        // metering points' coordinates are mapped onto.
        val features = CameraFeatures(mapOf(
            CameraCharacteristics.CONTROL_MAX_REGIONS_AF to 1, CameraCharacteristics.CONTROL_MAX_REGIONS_AE to 1,
            CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES to intArrayOf(0, 1), CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES to intArrayOf(0, 1),
        ))
        // The single-thread scheduler is where the auto-cancel and timeout futures checked in the
        // last test are scheduled.
        return FocusMeteringControl(CameraControl(ZoomControl(ZoomImpl(Rect(0, 0, 4000, 3000))), features), ScheduledThreadPoolExecutor(1))
    }

    @Test
    fun focusMeteringFailsOnAnInactiveCameraOrWithNoRegion() {
        val inactive = focus().apply { isActive = false }
        val (firstCompleter, first) = completer()
        run(inactive, firstCompleter, MeteringRequest(listOf(MeteringPoint(0.5f, 0.5f, 0.1f, 1)), emptyList(), emptyList(), 0), 18)
        assertEquals("Camera is not active.", failure(first).message)
        // The counter staying at 0 shows that the inactive check happens before a metering session
        // is started.
        assertEquals(0L, inactive.sessionCounter)

        // AWB has no regions on this camera, and the AF point lies outside the frame.
        val control = focus()
        val (secondCompleter, second) = completer()
        run(control, secondCompleter, MeteringRequest(listOf(MeteringPoint(1.5f, 0.5f, 0.1f, 1)), emptyList(), listOf(MeteringPoint(0.5f, 0.5f, 0.1f, 4)), 0), 18)
        assertTrue(failure(second) is IllegalArgumentException)
        // A request that fails validation is not kept as the control's current completer.
        assertNull(control.completer)
    }

    @Test
    fun focusMeteringBuildsRegionsTriggersAfAndSchedulesTimeouts() {
        val control = focus()
        val (previousCompleter, previous) = completer()
        // Storing a completer first stands in for a request still in flight; starting the new one
        // is expected to fail it with CameraOperationException.
        control.completer = previousCompleter
        val (currentCompleter, current) = completer()
        val point = MeteringPoint(0.5f, 0.5f, 0.1f, 3)
        // The point is given for AF and AE but not AWB; the 3000 given last bounds the auto-cancel
        // delay checked below.
        run(control, currentCompleter, MeteringRequest(listOf(point), listOf(point), emptyList(), 3000), 18)
        assertTrue(failure(previous) is CameraOperationException)
        assertEquals(listOf(1, 1, 0), listOf(control.afRects.size, control.aeRects.size, control.awbRects.size))
        // Point (0.5, 0.5) with size 0.1 is centred at (2000, 1500) and spans 0.1 of each side,
        // 400 by 300, which gives Rect(1800, 1350, 2200, 1650).
        assertEquals(Rect(1800, 1350, 2200, 1650), control.afRects[0].rect)
        assertTrue(control.afInProgress)
        // The AF trigger is expected to be the only capture config submitted, and it must target
        // the repeating surface.
        val trigger = control.cameraControl.submitted.single() as CaptureConfig
        assertTrue(trigger.useRepeatingSurface)
        // The result listener carries session id 1, the same value the session counter reaches
        // from 0.
        assertEquals(1L, control.resultListener!!.sessionId)
        assertTrue(control.resultListener in control.cameraControl.listenerSet.listeners)
        assertTrue(control.autoCancelFuture!!.getDelay(TimeUnit.MILLISECONDS) in 1..3000)
        assertEquals(1L, control.sessionCounter)

        // Without AF points no trigger is sent and AF counts as done; no auto-cancel for 0 ms.
        run(control, completer().first, MeteringRequest(emptyList(), listOf(point), emptyList(), 0), 18)
        assertTrue(control.afDone)
        assertEquals(1, control.cameraControl.submitted.size)
        assertNull(control.autoCancelFuture)
        // A timeout is still scheduled even without an auto-cancel, at most 5000 ms out.
        assertTrue(control.timeoutFuture!!.getDelay(TimeUnit.MILLISECONDS) in 1..5000)
        // The second request in turn fails the one started earlier in this test.
        assertTrue(failure(current) is CameraOperationException)
    }
}
