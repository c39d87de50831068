/*
 * Turns a Surface rotation constant into degrees, so ROTATION_270 gives 270; any other input
 * throws IllegalArgumentException instead of falling back to 0.
 */
package app.webview.internal;

import android.view.Surface;

public abstract class RotationUtils {

    /** The degrees of a Surface rotation constant. */
    public static int toDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }
}
