// Stand-in for the camera library's session callback wrapper (outside the project).
package compat

import android.hardware.camera2.CameraCaptureSession

class SessionCallbackWrapper(val delegate: CameraCaptureSession.StateCallback)
