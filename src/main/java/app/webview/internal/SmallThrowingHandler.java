package app.webview.internal;

import core.Errors;
import encoding.ValueEncoder;
import io.flutter.plugins.webviewflutter.j_2;

/**
 * Encoder with no state; encode ignores context and throws for any value, so one shared INSTANCE
 * is enough.
 */
public final class SmallThrowingHandler implements ValueEncoder {

	public static final SmallThrowingHandler INSTANCE = new SmallThrowingHandler();

	// Field descriptors for tags 1 to 3; the results are not kept.
	static {
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(1, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(2, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(3, IntEncoding.DEFAULT)));
	}

	// Encoding always fails for this type.
	@Override
	public void encode(Object value, Object context) {
		throw Errors.forValue(value);
	}
}
