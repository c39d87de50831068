/*
 * Checks that a Double lies in the closed range from 0 to 1, and returns the given default for
 * null.
 */
package app.webview.internal;

public abstract class ValidationUtils {

    public static boolean isValidFraction(Double fraction, boolean defaultValue) {
        if (fraction == null) {
            return defaultValue;
        }

        return !fraction.isNaN() && fraction >= 0.0 && fraction <= 1.0;
    }
}
