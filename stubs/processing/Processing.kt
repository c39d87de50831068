// Stand-in for the camera library's processing pieces (outside the project).
package processing

import concurrent.Completer

class SettableSurface {
    var completer: Completer? = null
}

class ProcessedSurfaceOutput {
    var closeCompleter: Completer? = null
}

class FrameProcessor(@JvmField val isReleased: Boolean)

class OutputEdge
