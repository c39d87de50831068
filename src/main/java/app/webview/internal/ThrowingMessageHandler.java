/*
 * An encoder shared through one INSTANCE whose encode always throws the exception from
 * Errors.forValue. Loading the class first runs six j_2 calls, one per tag from 1 to 6.
 */
package app.webview.internal;

import core.Errors;
import encoding.ValueEncoder;
import io.flutter.plugins.webviewflutter.j_2;

public final class ThrowingMessageHandler implements ValueEncoder {

	/**
	 * Created before the static block below, since static initializers run in textual order.
	 */
	public static final ThrowingMessageHandler INSTANCE = new ThrowingMessageHandler();

	// Field descriptors for tags 1 to 6; the results are not kept.
	static {
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(1, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(2, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(3, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(4, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(5, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(6, IntEncoding.DEFAULT)));
	}

	// Encoding always fails for this type.
	@Override
	public void encode(Object value, Object context) {
		throw Errors.forValue(value);
	}
}
