/*
 * Runs one of many deferred actions chosen by kind. Each action's inputs travel in three untyped
 * slots, and each branch casts them to the types it expects. The actions cover request
 * bookkeeping, emoji font loading, camera capture and metering, media period tracking, view
 * transitions, audio track release, web view callbacks and error-reporting tasks. Because the
 * casts happen only inside run, a kind paired with the wrong argument types fails with
 * ClassCastException when the runnable executes, not when it is built. Kind 18 is the longest: it
 * validates metering regions, replaces the previous request's completer and timers, triggers
 * autofocus and schedules timeouts.
 */
package app.dispatch

import camera.CaptureConfigBuilder;
import camera.CaptureFailure;
import camera.CameraOperationException;
import camera.MeteringRequest;

import emoji.EmojiInitTask;
import emoji.FontMetadataLoader;
import emoji.LoaderCallback;
import emoji.MetadataLoader;

import camerabase.CameraInfoSource;
import camerabase.CaptureRequestHolder;
import camerabase.MutableOptions;
import camerabase.OptionPriority;
import camerabase.ReadOnlyOptions;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import player.PlayerBase;
import player.PlayerCore;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;
import android.util.Rational;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.C0_2;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.Observer;

import audio.AudioOutput;

import capture.CaptureNode;

import common.ReleaseListener;

import compat.SessionCallbackWrapper;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import effects.EffectProcessor;

import interop.RequestOptions;

import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.sentry.J0_2;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpanContext;
import io.sentry.SpanId;
import io.sentry.android.replay.y_2;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.protocol.SentryId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import processing.FrameProcessor;
import processing.OutputEdge;

import registry.Element;
import registry.NamedState;
import registry.NameUpdater;

import support.DefaultEmojiConfig;
import support.LoadCallback;


import control.CaptureControl;
import control.FocusMeteringControl;
import control.MeteringResultListener;
import control.MeteringTimeoutTask;
import control.NoOpCaptureCallback;
import control.PeriodQueueTracker;
import control.ZoomImpl;

/**
 * Runnable that performs one of several deferred actions; [kind] selects the action
 * and [first], [second] and [third] are its arguments.
 */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 logs that a request listener is done, then drops its finished future from
                // the monitor's pending list; a future that is not in the list leaves the list
                // unchanged.
                val monitor = first as RequestMonitor
                Log.d("RequestMonitor", "RequestListener " + (second as RequestListener) + " done " + monitor)
                (monitor.pendingFutures as MutableList<Any?>).remove(third as ListenableFuture<*>)
            }
            1 -> {
                val task = first as EmojiInitTask
                val callback = second as LoadCallback
                val executor = third as ThreadPoolExecutor
                try {
                    // A null config is turned into an exception so it takes the same failure path
                    // as any other error.
                    val config = DefaultEmojiConfig.create(task.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val fontLoader = config.loader as FontMetadataLoader
                    // The loader's executor is set under the loader's lock before loading starts.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = executor
                    }
                    (config.loader as MetadataLoader).load(LoaderCallback(callback, executor))
                    // On success the executor is not shut down here; it is also handed to the
                    // loader callback.
                    return
                } catch (e: Throwable) {
                    // Any throwable, including a failed cast of the loader, reports failure and
                    // shuts the executor down.
                    callback.onFailed(e)
                    executor.shutdown()
                    return
                }
            }
            2 -> {
                val failure = first as CaptureFailure?
                val holder = second as CaptureRequestHolder
                // A non-null failure wins; third is read as the result list only when there is no
                // failure.
                if (failure != null) {
                    holder.callback.onError(failure)
                } else {
                    holder.callback.onResults(third as List<*>)
                }
            }
            3 -> {
                val list = first as ArrayList<*>
                val observer = second as Observer<Any?>
                val id = third as String
                // An IllegalArgumentException thrown anywhere in the lookup or the registration is
                // ignored.
                try {
                    var match: CameraInfoSource? = null
                    val iterator = list.iterator()
                    // The linear search stops at the first source whose id equals the requested
                    // one; with no match, nothing is observed.
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }
                        val candidate = iterator.next() as CameraInfoSource
                        if (candidate.getId() == id) {
                            match = candidate
                            break
                        }
                    }
                    // observeForever keeps the observer registered, independent of any lifecycle,
                    // until it is removed explicitly.
                    match?.getStateData()?.observeForever(observer)
                    return
                } catch (e: IllegalArgumentException) {
                    /* fine */
                }
            }
            4 -> {
                val processor = first as FrameProcessor
                val onReleased = second as Runnable
                val onActive = third as Runnable
                // Exactly one of the two runnables runs, chosen by the processor's released flag
                // at the moment this executes.
                if (processor.isReleased) {
                    onReleased.run()
                } else {
                    onActive.run()
                }
            }
            // Kind 5 forwards an output edge and its map entry to the capture node.
            5 -> {
                (first as CaptureNode).handleOutput(second as OutputEdge, third as Map.Entry<*, *>)
            }
            6 -> {
                val processor = first as EffectProcessor
                val onReleased = second as Runnable
                val onActive = third as Runnable
                // Same choice as kind 4, made from the effect processor's released flag.
                if (processor.isReleased) {
                    onReleased.run()
                } else {
                    onActive.run()
                }
            }
            7 -> {
                val core = first as PlayerCore
                // The builder is built here, and the tracker then keeps its own immutable copy of
                // the result.
                val queue = (second as ImmutableList.Builder<Any>).build()
                val collector = core.analyticsCollector
                // Throws NullPointerException if the collector has no player.
                val currentPlayer = collector.player!!
                val tracker = collector.queueTracker
                tracker.queue = ImmutableList.copyOf(queue)
                // With an empty queue, the playing and reading ids keep their previous values.
                if (!queue.isEmpty()) {
                    tracker.playingPeriodId = queue[0] as MediaPeriodId
                    tracker.readingPeriodId = third as MediaPeriodId
                }
                // The current period is derived only when none is set; an existing one is kept.
                if (tracker.currentPeriodId == null) {
                    tracker.currentPeriodId = PeriodQueueTracker.findCurrentPeriodId(
                        currentPlayer,
                        tracker.queue as ImmutableList<*>?,
                        tracker.playingPeriodId as MediaPeriodId?,
                        tracker.period as Timeline.Period?,
                    )
                }
                // Timelines are refreshed from the player's current timeline on every call.
                tracker.updateTimelines((currentPlayer as PlayerBase).getCurrentTimeline())
            }
            8 -> {
                val container = first as ViewGroup
                val effect = third as androidx.fragment.app.e_2
                // The container's view transition is ended before the effect is passed on.
                container.endViewTransition(second as View)
                effect.c.a.c(effect)
            }
            9 -> {
                val transitionInfo = third as androidx.fragment.app.m_2
                val inFragment = (first as C0_2).c
                val outFragment = (second as C0_2).c
                val transitionImpl = q0_2.a
                val fragment = if (transitionInfo.o) outFragment else inFragment
            }
            10 -> {
                val track = first as AudioTrack
                val handler = second as Handler
                val listener = third as ReleaseListener
                try {
                    // Flush runs before release, and the finally block runs even if either call
                    // throws.
                    track.flush()
                    track.release()
                } finally {
                    // The listener is posted only while the handler's thread is alive, so nothing
                    // is queued to a dead thread.
                    if (handler.looper.thread.isAlive) {
                        handler.post(androidx.activity.d_2(4, listener))
                    }
                    synchronized(AudioOutput.releaseLock) {
                        // The count is shared by all pending releases, and the release that brings
                        // it to zero shuts the executor down and clears it. Example: with 2
                        // pending, the count becomes 1 and the executor stays; with 1 pending, it
                        // becomes 0 and the executor is shut down.
                        AudioOutput.pendingReleaseCount -= 1
                        if (AudioOutput.pendingReleaseCount == 0) {
                            val executor = AudioOutput.releaseExecutor
                            executor!!.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            11 -> {
                // Kinds 11 and 12 hand the web view and its request to static helpers of the
                // client implementation.
                val client = first as WebViewClientProxyApi.WebViewClientImpl
                val webView = second as WebView
                val webResourceRequest = third as WebResourceRequest
                WebViewClientProxyApi.WebViewClientImpl.e(client, webView, webResourceRequest)
            }
            12 -> {
                val client = first as WebViewClientProxyApi.WebViewClientImpl
                val webView = second as WebView
                val clientCertRequest = third as ClientCertRequest
                WebViewClientProxyApi.WebViewClientImpl.s(client, webView, clientCertRequest)
            }
            13 -> {
                val recorder = first as io.sentry.android.replay.x_2
                val window = second as Window
                val view = third as View
                try {
                    recorder.d0.set(false)
                    // PixelCopy.request only starts an asynchronous copy of the window; the
                    // listener receives the outcome later.
                    PixelCopy.request(
                        window,
                        recorder.a0,
                        io.sentry.android.core.internal.util.h_2(recorder, 1, view),
                        recorder.U.a,
                    )
                } catch (e: Throwable) {
                    // A failure to start the copy is logged as a warning and not rethrown.
                    recorder.T.getLogger().log(SentryLevel.WARNING, "Failed to capture replay recording", e)
                    recorder.f0.set(false)
                }
            }
            14 -> {
                val task = first as Runnable
                val options = second as SentryOptions
                val taskName = third as String
                try {
                    // Any throwable from the task, errors included, is logged with the task name
                    // and swallowed, so the calling thread keeps running.
                    task.run()
                } catch (e: Throwable) {
                    options.getLogger().log(SentryLevel.ERROR, "Failed to execute task " + taskName, e)
                }
            }
            15 -> {
                val observer = first as io.sentry.cache.h_2
                val spanContext = second as SpanContext?
                if (spanContext == null) {
                    val scope = third as J0_2
                    val context = scope.q
                    val created = SpanContext(
                        context.first as SentryId,
                        context.second as SpanId,
                        "default",
                        null,
                        null,
                    )
                    created.origin = "auto"
                    observer.q("trace.json", created)
                } else {
                    observer.q("trace.json", spanContext)
                }
            }
            16 -> {
                val recorder = first as SentryFlutterReplayRecorder
                val replayId = second as String
                val config = third as y_2
                SentryFlutterReplayRecorder.d(recorder, replayId, config)
            }
            17 -> {
                val updater = first as NameUpdater
                val name = second as String
                val element = third as Element
                // The name is set on the target's state before the element is looked up.
                val state = updater.target.value as NamedState
                state.name = name
                val handle = element.findValue()
                val owner = state.owner
                // The index is updated and the owner marked dirty only when the element yields a
                // value; refresh runs in both cases.
                if (handle != null) {
                    val index = owner.model.index
                    index.entries.put(element.getId(), handle)
                    owner.dirty = true
                }
                owner.refresh()
            }
            18 -> {
                val focus = first as FocusMeteringControl
                val completer = second as Completer<Any?>
                val action = third as MeteringRequest
                // Kind 18 starts focus and metering; if the camera is not active, the completer
                // fails at once.
                if (focus.isActive) {
                    val rect = (focus.cameraControl.zoomControl.zoomImpl as ZoomImpl).getCropRegion()
                    // The aspect ratio comes from cropAspectRatio when it is set, otherwise from
                    // the zoom crop region; for example, a 4000x3000 region gives 4000/3000.
                    val aspectRatio: Rational = focus.cropAspectRatio ?: run {
                        val cropRect = (focus.cameraControl.zoomControl.zoomImpl as ZoomImpl).getCropRegion()
                        Rational(cropRect.width(), cropRect.height())
                    }
                    // Maximum region counts come from the camera characteristics, and a missing
                    // key counts as 0.
                    val afRegions = focus.buildRegions(
                            action.afPoints,
                            (focus.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?) ?: 0,
                            aspectRatio,
                            rect,
                            1
                        )
                    val aeRegions = focus.buildRegions(
                            action.aePoints,
                            (focus.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?) ?: 0,
                            aspectRatio,
                            rect,
                            2
                        )
                    val awbRegions = focus.buildRegions(
                            action.awbPoints,
                            (focus.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?) ?: 0,
                            aspectRatio,
                            rect,
                            4
                        )
                    // The request fails only when all three region lists are empty; one usable
                    // list is enough.
                    if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegions.isEmpty()) {
                        completer.setException(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                    } else {
                        val control = focus.cameraControl
                        (control.listenerSet.listeners as HashSet<Any?>).remove(focus.resultListener)
                        // A previous request's completer is failed with a cancellation message
                        // before this one replaces it.
                        val previous = focus.completer
                        if (previous != null) {
                            previous.setException(CameraOperationException("Cancelled by another startFocusAndMetering()"))
                            focus.completer = null
                        }
                        (focus.cameraControl.listenerSet.listeners as HashSet<Any?>).remove(null)
                        val autoCancel = focus.autoCancelFuture
                        if (autoCancel != null) {
                            autoCancel.cancel(true)
                            focus.autoCancelFuture = null
                        }
                        // The new completer is stored before any capture request is submitted.
                        focus.completer = completer
                        val emptyRects = FocusMeteringControl.EMPTY_RECTS
                        val afRects = afRegions.toArray(emptyRects)
                        val aeRects = aeRegions.toArray(emptyRects)
                        val awbRects = awbRegions.toArray(emptyRects)
                        val cameraControl = focus.cameraControl
                        (cameraControl.listenerSet.listeners as HashSet<Any?>).remove(focus.resultListener)
                        val pendingAutoCancel = focus.autoCancelFuture
                        if (pendingAutoCancel != null) {
                            pendingAutoCancel.cancel(true)
                            focus.autoCancelFuture = null
                        }
                        // A pending timeout is cancelled and cleared before a new one is scheduled
                        // below.
                        val pendingTimeout = focus.timeoutFuture
                        if (pendingTimeout != null) {
                            pendingTimeout.cancel(true)
                            focus.timeoutFuture = null
                        }
                        focus.afRects = afRects
                        focus.aeRects = aeRects
                        focus.awbRects = awbRects
                        // With AF regions, AF is marked in progress, and the value returned by
                        // updateSessionConfig becomes the session id given to the result listener.
                        val sessionId = if (afRects.size > 0) {
                            focus.afInProgress = true
                            focus.afDone = false
                            val id = cameraControl.updateSessionConfig()
                            // The AF trigger is sent only if the camera is still active after the
                            // session config update.
                            if (focus.isActive) {
                                val builder = CaptureConfigBuilder()
                                builder.templateType = focus.template
                                builder.useRepeatingSurface = true
                                val options = MutableOptions.create()
                                // This one-shot request starts AF and requires the AE mode that
                                // getSupportedAeMode picks starting from CONTROL_AE_MODE_ON.
                                options.insertOption(
                                    RequestOptions.keyOption(CaptureRequest.CONTROL_AF_TRIGGER),
                                    CaptureRequest.CONTROL_AF_TRIGGER_START
                                )
                                options.insertOptionWithPriority(
                                    RequestOptions.keyOption(CaptureRequest.CONTROL_AE_MODE),
                                    OptionPriority.HIGH_PRIORITY_REQUIRED,
                                    CaptureControl.getSupportedAeMode(cameraControl.characteristics, CaptureRequest.CONTROL_AE_MODE_ON)
                                )
                                builder.addImplementationOptions(RequestOptions(6, ReadOnlyOptions.from(options)))
                                builder.addCameraCaptureCallback(NoOpCaptureCallback())
                                cameraControl.submitCaptureRequests(Collections.singletonList(builder.build()))
                            }
                            id
                        } else {
                            // Without AF regions, AF is marked done, and updateSessionConfig's
                            // result still serves as the session id.
                            focus.afInProgress = false
                            focus.afDone = true
                            cameraControl.updateSessionConfig()
                        }
                        // The AF state is reset to inactive for the new request.
                        focus.afState = CaptureResult.CONTROL_AF_STATE_INACTIVE
                        // The listener is told whether resolving CONTROL_AF_MODE_AUTO yields AUTO
                        // itself.
                        focus.resultListener = MeteringResultListener(focus, cameraControl.resolveAfMode(CaptureRequest.CONTROL_AF_MODE_AUTO) == CaptureRequest.CONTROL_AF_MODE_AUTO, sessionId)
                        cameraControl.addCaptureResultListener(focus.resultListener)
                        // The counter goes up once per request, and both scheduled tasks carry the
                        // new value.
                        val nextId = focus.sessionCounter + 1
                        focus.sessionCounter = nextId
                        val timeoutTask = MeteringTimeoutTask(focus, nextId, 0)
                        val unit = TimeUnit.MILLISECONDS
                        val scheduler = focus.scheduler
                        // A fixed 5000 ms timeout is scheduled for every accepted request.
                        focus.timeoutFuture =
                            scheduler.schedule(timeoutTask, 5000, unit)
                        val autoCancelMs = action.autoCancelDurationMs
                        // Auto-cancel is scheduled only for a positive duration; for example, 3000
                        // ms fires two seconds before the timeout, and 0 or less schedules
                        // nothing.
                        if (autoCancelMs > 0) {
                            focus.autoCancelFuture = scheduler.schedule(
                                MeteringTimeoutTask(focus, focus.sessionCounter, 1),
                                autoCancelMs,
                                unit
                            )
                        }
                    }
                } else {
                    completer.setException(CameraOperationException("Camera is not active."))
                }
            }
            else -> {
                // Any other kind forwards the surface-prepared event to the wrapped session
                // callback.
                val wrapper = first as SessionCallbackWrapper
                wrapper.delegate.onSurfacePrepared(second as CameraCaptureSession, third as Surface)
            }
        }
    }
}
