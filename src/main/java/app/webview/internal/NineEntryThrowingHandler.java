/*
 * An encoder shared through one INSTANCE whose encode never completes normally. Loading the class
 * runs nine j_2 calls, one per tag from 1 to 9, each with the default int encoding.
 */
package app.webview.internal;

import core.Errors;
import encoding.ValueEncoder;
import io.flutter.plugins.webviewflutter.j_2;

public final class NineEntryThrowingHandler implements ValueEncoder {

	/**
	 * Static initializers run in textual order, so INSTANCE exists before the j_2 calls below run.
	 */
	public static final NineEntryThrowingHandler INSTANCE = new NineEntryThrowingHandler();

	// Field descriptors for tags 1 to 9; the results are not kept.
	static {
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(1, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(2, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(3, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(4, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(5, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(6, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(7, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(8, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(9, IntEncoding.DEFAULT)));
	}

	// Encoding always fails for this type.
	@Override
	public void encode(Object value, Object context) {
		// The exception comes from Errors.forValue, so callers of encode only ever get that
		// exception.
		throw Errors.forValue(value);
	}
}
