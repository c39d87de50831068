// Stand-in for the camera library's runtime types (outside the project): the camera system,
// image queue, surface requests, capture configs and metering requests.
package camera

import android.util.Size
import android.view.Surface
import camerabase.CameraRegistry
import camerabase.CameraUnit
import camerabase.ImageSource
import cameraplugin.SurfaceReleaseListener
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import control.NoOpCaptureCallback
import interop.RequestOptions
import java.util.concurrent.Executor

class CameraStateTracker {
    var shutDown = false
        private set

    fun onShutdown() {
        shutDown = true
    }
}

class CameraSystem(val registry: CameraRegistry, val executor: Executor) {
    val stateTracker = CameraStateTracker()
}

/** A camera step: kind 9 ends a camera's release in its registry, kind 1 completes a completer. */
class CameraTask(val target: Any, val kind: Int, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val registry = target as CameraRegistry
                synchronized(registry.lock) {
                    registry.releasingCameras.remove(argument as CameraUnit)
                    if (registry.releasingCameras.isEmpty()) {
                        registry.deinitCompleter?.set(null)
                        registry.deinitCompleter = null
                        registry.deinitFuture = null
                    }
                }
            }
            else -> (argument as Completer<Any?>).set(null)
        }
    }
}

class ImageQueue {
    val lock = Any()
    var pendingCount = 0
    val images: MutableList<ImageSource> = ArrayList()

    fun onImageAvailable(image: ImageSource) {
        images.add(image)
    }
}

class ResultEvent

fun interface ResultListener {
    fun onResult(result: ResultEvent)
}

class SurfaceRequest(val resolution: Size) {
    var surface: Surface? = null
        private set

    /**
     * In this stub the executor and listener are dropped, so a release is never reported. The
     * camera library's surface request reports to its result listener, on the given executor, once
     * the surface is no longer used.
     */
    fun complete(surface: Surface, executor: Executor, listener: SurfaceReleaseListener) {
        this.surface = surface
    }
}

fun interface SurfaceSupplier {
    fun provideSurface(request: SurfaceRequest)
}

class CaptureFailure

class CameraOperationException(message: String) : Exception(message)

/** A metering point at normalized coordinates, for the metering modes in [modes] (1 AF, 2 AE, 4 AWB). */
class MeteringPoint(val x: Float, val y: Float, val size: Float, val modes: Int)

class MeteringRequest(
    val afPoints: List<MeteringPoint>,
    val aePoints: List<MeteringPoint>,
    val awbPoints: List<MeteringPoint>,
    val autoCancelDurationMs: Long,
)

class CaptureConfig(
    val templateType: Int,
    val useRepeatingSurface: Boolean,
    val options: List<RequestOptions>,
    val callbacks: List<NoOpCaptureCallback>,
)

class CaptureConfigBuilder {
    var templateType = 0
    var useRepeatingSurface = false
    private val options = ArrayList<RequestOptions>()
    private val callbacks = ArrayList<NoOpCaptureCallback>()

    fun addImplementationOptions(requestOptions: RequestOptions) {
        options.add(requestOptions)
    }

    fun addCameraCaptureCallback(callback: NoOpCaptureCallback) {
        callbacks.add(callback)
    }

    fun build() = CaptureConfig(templateType, useRepeatingSurface, options.toList(), callbacks.toList())
}

