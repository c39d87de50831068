package app.dispatch

/** A scanner camera's zoom scale. */
class ScaleState(private val scale: Float) {
    fun level(): Number = scale
}
