package app.webview.internal;

import core.Errors;
import encoding.ValueEncoder;
import io.flutter.plugins.webviewflutter.j_2;

/**
 * Stateless, so INSTANCE can be shared; encode throws on every call whatever the value.
 */
public final class PairThrowingHandler4 implements ValueEncoder {

	public static final PairThrowingHandler4 INSTANCE = new PairThrowingHandler4();

	// Field descriptors for tags 1 and 2; the results are not kept.
	static {
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(1, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(2, IntEncoding.DEFAULT)));
	}

	// Encoding always fails for this type.
	@Override
	public void encode(Object value, Object context) {
		throw Errors.forValue(value);
	}
}
