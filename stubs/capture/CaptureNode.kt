// Stand-in for the camera library's capture node (outside the project): it records each output.
package capture

import processing.OutputEdge

class CaptureNode {
    val handled = ArrayList<Pair<OutputEdge, Any?>>()

    fun handleOutput(edge: OutputEdge, output: Map.Entry<*, *>) {
        handled.add(edge to output.value)
    }
}
