/*
 * The integer encodings a FieldTag can name; DEFAULT is its default.
 */
package app.webview.internal;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
