/*
 * Bridges camera, media, future and task callback interfaces onto one class whose integer kind
 * picks the behaviour a callback runs. Each instance holds a fixed kind and delegate. Every
 * override casts delegate, and sometimes its argument, to the type that kind expects, so a
 * mismatched pair fails with ClassCastException only when the callback fires. onFailure,
 * provideSurface, apply, onResult, onComplete, scaleTimestamp and run ignore kind. accept,
 * onFrame, onSuccess, invoke and attachCompleter branch on it, each with an else branch that
 * catches every other value. The shutdown path of attachCompleter builds a second adapter of kind
 * 6 to receive the registry's deinit completer.
 */
package app.dispatch

import app.bridge.DispatchFunction

import camera.CameraSystem;
import camera.CameraTask;
import camera.ImageQueue;
import camera.ResultEvent;
import camera.ResultListener;
import camera.SurfaceRequest;
import camera.SurfaceSupplier;

import camerabase.CameraRegistry;
import camerabase.CameraUnit;
import camerabase.ImageAvailableListener;
import camerabase.ImageSource;

import cameraplugin.MessageCallback;
import cameraplugin.ResultCallback;
import cameraplugin.SurfaceProducerCallback;
import cameraplugin.SurfaceReleaseListener;
import cameraplugin.ValueCallback;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;

import player.PlaybackInfo;

import analytics.AnalyticsState;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import cue.CueSpans;

import futures.AsyncTransform;
import futures.DoneFuture;

import io.flutter.util.ViewUtils;
import io.flutter.view.TextureRegistry;

import java.util.concurrent.Executors;

import processing.ProcessedSurfaceOutput;
import processing.SettableSurface;

import resource.ClosableHandle;

import stream.TimestampScaler;

import subtitle.CueCollector;
import subtitle.CueEntry;

import support.DirectExecutor;
import support.ThreadGuard;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/** One single-thread executor runs the release listener of every surface request. */
private val surfaceReleaseExecutor = Executors.newSingleThreadExecutor()

/**
 * Adapter implementing several callback interfaces; [kind] selects the behaviour
 * and [delegate] is the object the callbacks are forwarded to.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val delegate: Any?,
) : Resolver<Any?>, TimestampScaler, SurfaceSupplier, ImageAvailableListener, ResultListener,
    OnCompleteListener<Any?>, OnFailureListener, OnSuccessListener<Any?>,
    ViewUtils.ViewVisitor, Consumer<Any>, AsyncTransform, ListenerSet.Event<Any> {

    // Secondary constructor discards its first argument and keeps only kind and delegate.
    constructor(ignored: Any?, kind: Int, delegate: Any?) : this(kind, delegate)

    override fun onFailure(e: Exception) {
        // Falls back to toString when the exception has no localized message, so the callback
        // always receives a non-null string.
        val errorString = (e.localizedMessage ?: e.toString())
        (delegate as MessageCallback).invoke(errorString)
    }

    override fun provideSurface(request: SurfaceRequest) {
        // The producer callback wraps this request and is installed before the size is set and the
        // surface is read.
        val callback = SurfaceProducerCallback(request)
        val surfaceProducer = delegate as TextureRegistry.SurfaceProducer
        surfaceProducer.setCallback(callback)
        val resolution = request.resolution
        // Sizes the producer to the requested resolution before its surface is read; for example,
        // a 1280x720 request calls setSize(1280, 720).
        surfaceProducer.setSize(resolution.width, resolution.height)
        val surface = surfaceProducer.surface
        // Release listeners go to the shared single-thread executor, so those of all requests run
        // one at a time in submission order.
        request.complete(surface, surfaceReleaseExecutor, SurfaceReleaseListener(0, surface))
    }

    override fun accept(value: Any) {
        // The cast happens before the kind check, so every kind requires a CuesWithTiming
        // argument.
        val timedCues = value as CuesWithTiming

        when (kind) {

            // Kind 17 turns the cues into spans lasting durationUs and records them at startTimeUs
            // in the collector.
            17 -> {
                val collector = delegate as CueCollector
                val spans = CueSpans.create(timedCues.cues, timedCues.durationUs)
                val entry = CueEntry(timedCues.startTimeUs, spans)

                // The entry is stored even when the check below does not output it.
                collector.entries.add(entry)

                val startLimitUs = collector.startLimitUs
                // C.TIME_UNSET means no start limit, and every entry is output. Otherwise, only
                // entries ending at or after the limit are output.
                if (startLimitUs == C.TIME_UNSET || timedCues.endTimeUs >= startLimitUs) {
                    // Example: with startLimitUs 5_000_000, a cue ending at 4_000_000 is stored
                    // but not output, while one ending at 5_000_000 is output.
                    collector.output(entry)
                }
            }
            else -> {
                (delegate as ImmutableList.Builder<Any>).add(timedCues)
            }
        }
    }

    override fun apply(value: Any?): ListenableFuture<*> {
        // The delegate's result is cast to ListenableFuture, so any other return type throws
        // ClassCastException here.
        return (delegate as DispatchFunction).invoke(value) as ListenableFuture<*>
    }

    override fun onResult(result: ResultEvent) {
        (delegate as ResultCallback).deliver(result)
    }

    override fun onFrame(image: ImageSource) {
        when (kind) {

            // Kind 4 counts the frame as pending under the queue lock, then hands it on after
            // releasing the lock, so onImageAvailable never runs while that lock is held.
            4 -> {
                val queue = delegate as ImageQueue

                synchronized(queue.lock) {
                    queue.pendingCount++
                }

                queue.onImageAvailable(image)
            }
            else -> {
                // Other kinds take the latest image and close it so it does not stay acquired; an
                // IllegalStateException from the source ends the attempt with no further action.
                try {
                    val latest = image.acquireLatestImage()
                    if (latest != null) {
                        // The thread check runs before the discarded image is logged.
                        ThreadGuard.verify()
                        android.support.v4.media.session.f_2.j(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: " +
                                latest
                        )
                        latest.close()
                    }
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    // The task's result is not inspected: success, failure or cancellation all close the handle.
    override fun onComplete(task: Task<Any?>) {
        (delegate as ClosableHandle).close()
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            // Kind 9 passes the value to a value callback; every other kind passes it to a
            // dispatch function and drops that function's result.
            9 -> (delegate as ValueCallback).invoke(value)
            else -> (delegate as DispatchFunction).invoke(value)
        }
    }

    override fun scaleTimestamp(timestamp: Long): Long {
        val info = delegate as FlacStreamMetadata
        // Converts microseconds to a sample index as timestamp * sampleRate / 1_000_000, clamped
        // to [0, totalSamples - 1]. Example: 1_500_000 µs at 44100 Hz gives 66150; with
        // totalSamples 50000 it clamps to 49999, and a negative timestamp gives 0.
        return Util.constrainValue(timestamp * info.sampleRate / C.MICROS_PER_SECOND, 0L, info.totalSamples - 1)
    }

    override fun invoke(value: Any) {
        when (kind) {

            // Kinds 21 to 26 forward the captured delegate to the player listener passed as value;
            // kind 24 sends the metadata held in the playback info's state.
            21 -> {
                val details = delegate as MediaMetadata

                (value as Player.Listener).onMediaMetadataChanged(details)
            }
            22 -> {
                val attributes = delegate as AudioAttributes
                (value as Player.Listener).onAudioAttributesChanged(attributes)
            }
            23 -> {
                val cues = delegate as CueGroup
                (value as Player.Listener).onCues(cues)
            }
            24 -> {
                val info = delegate as PlaybackInfo

                (value as Player.Listener).onMediaMetadataChanged(info.state.mediaMetadata)
            }
            25 -> {
                val metadata = delegate as Metadata

                (value as Player.Listener).onMetadata(metadata)
            }
            26 -> {
                val cues = delegate as List<Cue>

                (value as Player.Listener).onCues(cues)
            }
            28 -> {
                // Kind 28 and the else branch instead treat value as analytics state and write
                // into it.
                val state = value as AnalyticsState
                state.lastError = delegate as PlaybackException
            }
            else -> {
                val state = value as AnalyticsState
                val counters = delegate as DecoderCounters

                // Counters accumulate across calls: a state holding 3 dropped frames that receives
                // counters with 2 dropped buffers ends at 5.
                state.droppedFrameCount += counters.droppedBufferCount
                state.renderedFrameCount += counters.renderedOutputBufferCount
            }
        }
    }

    // CallbackToFutureAdapter uses the returned string as the future's debug tag; each kind also
    // stores or consumes the completer.
    override fun attachCompleter(completer: Completer<Any?>): Any {
        when (kind) {
            // Kind 0 stores the completer on the request listener.
            0 -> {
                val listener = delegate as RequestListener
                listener.completer = completer
                return "RequestCompleteListener[" + listener + "]"
            }
            2 -> {
                val runtime = delegate as CameraSystem
                // The state tracker is notified before the registry lock is taken.
                runtime.stateTracker.onShutdown()
                val registry = runtime.registry
                val future: ListenableFuture<*> = synchronized(registry.lock) {
                    // With no cameras, an existing deinit future is reused; if there is none, an
                    // already-done future is returned so shutdown does not wait.
                    if (registry.cameras.isEmpty()) {
                        registry.deinitFuture ?: DoneFuture.EMPTY
                    } else {
                        var pending = registry.deinitFuture
                        if (pending == null) {
                            // Only one deinit future exists at a time, so a repeated shutdown
                            // while cameras remain reuses the stored one. The nested kind 6
                            // adapter stores its completer on the registry.
                            pending = CallbackToFutureAdapter.getFuture(CallbackAdapter(6, registry))
                            registry.deinitFuture = pending
                        }
                        // Cameras are added to releasingCameras before their releases start and
                        // before the map is cleared, so they stay tracked while releasing.
                        registry.releasingCameras.addAll(registry.cameras.values)
                        for (camera in registry.cameras.values as Collection<CameraUnit>) {
                            // Each camera's release future gets a CameraTask listener bound to the
                            // registry and that camera.
                            camera.release().addListener(CameraTask(registry, 9, camera), DirectExecutor.get())
                        }
                        registry.cameras.clear()
                        pending
                    }
                }
                // Whichever future was chosen, the outer completer goes to a CameraTask that runs
                // on the runtime executor once that future finishes.
                future.addListener(CameraTask(runtime, 1, completer), runtime.executor)
                return "CameraX shutdownInternal"
            }
            6 -> {
                val registry = delegate as CameraRegistry
                synchronized(registry.lock) {
                    // getFuture calls this synchronously, and on the shutdown path this lock is
                    // already held; Java monitors are reentrant, so the call does not block.
                    registry.deinitCompleter = completer
                }
                return "CameraRepository-deinit"
            }
            14 -> {
                val surface = delegate as SettableSurface
                surface.completer = completer
                // The tag includes the surface's hash code to tell futures apart.
                return "SettableFuture hashCode: " + surface.hashCode()
            }
            else -> {
                (delegate as ProcessedSurfaceOutput).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    override fun run(view: View): Boolean {
        // Returns true when the view is an instance of at least one listed class, subclasses
        // included; an empty array gives false.
        return (delegate as Array<Class<*>>).any { it.isInstance(view) }
    }
}
