// Stand-in for the Flutter camera plugin's callbacks (outside the project).
package cameraplugin

import android.view.Surface
import camera.ResultEvent
import camera.SurfaceRequest
import io.flutter.view.TextureRegistry

fun interface MessageCallback {
    fun invoke(message: String)
}

fun interface ResultCallback {
    fun deliver(result: ResultEvent)
}

fun interface ValueCallback {
    fun invoke(value: Any?)
}

/** Tells a surface request's owner when the producer's surface comes and goes. */
class SurfaceProducerCallback(val request: SurfaceRequest) : TextureRegistry.SurfaceProducer.Callback

class SurfaceReleaseListener(val kind: Int, val surface: Surface)
