/*
 * Supplies a FieldTag built from plain values, usable wherever the annotation type is expected.
 * Its equals accepts any FieldTag with the same tag and encoding, so it also matches annotation
 * instances read by reflection.
 */
package app.webview.internal;

import java.lang.annotation.Annotation;

/** A {@link FieldTag} made at run time, for a field descriptor. */
public final class FieldTagImpl implements FieldTag {

    private final int tag;
    private final IntEncoding intEncoding;

    public FieldTagImpl(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldTag
                && ((FieldTag) other).tag() == tag
                && ((FieldTag) other).intEncoding() == intEncoding;
    }

    @Override
    public int hashCode() {
        // Each member is XORed with a fixed constant and the two results are summed, so an equal
        // tag and encoding always hash alike.
        return (14552422 ^ tag) + (2041407134 ^ intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@FieldTag(tag=" + tag + ", intEncoding=" + intEncoding + ")";
    }
}
