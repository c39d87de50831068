package app.webview.internal;

/** A named task that a thread blocks on. */
public final class BlockingTask {

    private final String name;

    public BlockingTask(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
