package app.webview.internal;

import java.util.logging.Logger;

public final class LazyLogger {

    public final MonitorLock lock = new MonitorLock();
    public final String loggerName;

    /**
     * volatile so that the unlocked read in getLogger sees a fully published Logger.
     */
    public volatile Logger logger;

    /**
     * Create a new instance for a specific {@link Class}.
     *
     * @param owner the owner of the logger
     */
    public LazyLogger(Class owner) {
        this.loggerName = owner.getName();
    }

    public Logger getLogger() {
        Logger current = logger;
        if (current != null) {
            return current;
        }
        synchronized (lock) {
            current = logger;
            if (current != null) {
                return current;
            }
            // Created under the lock, so racing callers all receive the one cached Logger.
            logger = Logger.getLogger(loggerName);
            return logger;
        }
    }
}
