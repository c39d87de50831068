package app.webview.internal;

/** An object used only as a monitor. */
public final class MonitorLock {}
