package app.webview.internal;

import android.content.Context;

/** The application's Context, set once when the app starts. */
public abstract class AppContext {

    private static volatile Context context;

    public static void set(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
