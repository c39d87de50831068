package app.webview.internal;

import android.os.Handler;
import android.os.Looper;

public abstract class TaskRunner {

    /** Runs the task later on the main thread. */
    public static void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
