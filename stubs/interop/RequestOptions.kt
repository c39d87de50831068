// Stand-in for the camera library's capture request options (outside the project).
package interop

import android.hardware.camera2.CaptureRequest
import camerabase.ReadOnlyOptions

class RequestOptions(val kind: Int, val options: ReadOnlyOptions) {
    companion object {
        /** The option key that carries a capture request key. */
        @JvmStatic
        fun keyOption(key: CaptureRequest.Key<*>): String = "camera2.captureRequest.option." + key.name
    }
}
