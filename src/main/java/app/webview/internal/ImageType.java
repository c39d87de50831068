/*
 * Four image types, each holding a fixed int from 0 to 3 that getValue returns.
 */
package app.webview.internal;

public enum ImageType implements ValuedEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN (1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    private final int value;

    ImageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
