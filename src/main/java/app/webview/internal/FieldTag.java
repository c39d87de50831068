package app.webview.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a field of an encoded message with its tag and integer encoding. */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
