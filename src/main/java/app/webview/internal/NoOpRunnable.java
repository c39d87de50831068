/*
 * A Runnable whose run method returns at once and does nothing.
 */
package app.webview.internal;

public final class NoOpRunnable implements Runnable {

    public NoOpRunnable() {}

    @Override
    public void run() {}
}
