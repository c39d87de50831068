/*
 * Logs at DEBUG level that an object is not of the expected class.
 */
package app.webview.internal;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public abstract class SentryLogHelper {

    public static void logNotInstance(Class<?> clazz, Object instance, ILogger logger) {
        // A null instance is reported as the word Hint instead of a class name.
        logger.log(
                SentryLevel.DEBUG,
                "%s is not %s",
                instance != null ? instance.getClass().getCanonicalName() : "Hint",
                clazz.getCanonicalName());
    }
}
