package app.webview.internal;

/** An enum whose constants carry a wire value. */
public interface ValuedEnum {
    int getValue();
}
