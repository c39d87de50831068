/*
 * An encoder shared through one INSTANCE whose encode never completes normally. Loading the class
 * first runs seven j_2 calls, one per tag from 1 to 7, each with the default int encoding.
 */
package app.webview.internal;

import core.Errors;
import encoding.ValueEncoder;
import io.flutter.plugins.webviewflutter.j_2;

public final class SevenEntryThrowingHandler implements ValueEncoder {

	/**
	 * Static initializers run in textual order, so this instance is built before the j_2 calls
	 * below.
	 */
	public static final SevenEntryThrowingHandler INSTANCE = new SevenEntryThrowingHandler();

	// Field descriptors for tags 1 to 7; the results are not kept.
	static {
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(1, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(2, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(3, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(4, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(5, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(6, IntEncoding.DEFAULT)));
		j_2.p(j_2.i(FieldTag.class, new FieldTagImpl(7, IntEncoding.DEFAULT)));
	}

	// Encoding always fails for this type.
	@Override
	public void encode(Object value, Object context) {
		// Errors.forValue supplies the exception that every call ends with.
		throw Errors.forValue(value);
	}
}
