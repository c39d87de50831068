// Stand-in for Flutter's texture registry (Flutter is a host program, not rebuilt): a surface
// producer that owns one Surface of the size it is given.
package io.flutter.view

import android.graphics.SurfaceTexture
import android.view.Surface

interface TextureRegistry {
    class SurfaceProducer {
        var callback: Callback? = null
            private set
        var width = 0
            private set
        var height = 0
            private set
        private val texture = SurfaceTexture(0)
        val surface: Surface = Surface(texture)

        fun setCallback(callback: Callback) {
            this.callback = callback
        }

        fun setSize(width: Int, height: Int) {
            this.width = width
            this.height = height
            texture.setDefaultBufferSize(width, height)
        }

        interface Callback
    }
}
