// Stand-in for the camera library's processing pieces (outside the project).
package processing

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class SettableSurface {
    var completer: Completer<Any?>? = null
}

class ProcessedSurfaceOutput {
    var closeCompleter: Completer<Any?>? = null
}

class FrameProcessor(@JvmField val isReleased: Boolean)

class OutputEdge
