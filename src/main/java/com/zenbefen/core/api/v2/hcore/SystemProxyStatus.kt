/*
 * Defines an immutable protobuf message with two flags, available and enabled, plus unrecognized
 * wire bytes kept in unknownFields. The companion ADAPTER does the byte work through encodedSize,
 * the two encode overloads and decode, and CREATOR reuses it so Android parceling shares that
 * encoding. A flag holding false is not written, so an all-false message encodes to just its
 * unknown bytes, and decode restores false when a tag is absent.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * OMIT_IDENTITY on both flags means a false value cannot be told apart from a missing field after
 * a round trip.
 */
class SystemProxyStatus(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val available: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val enabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SystemProxyStatus, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        available: Boolean = this.available,
        enabled: Boolean = this.enabled,
        unknownFields: ByteString = this.unknownFields,
    ): SystemProxyStatus = SystemProxyStatus(available, enabled, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SystemProxyStatus) return false
        // Unknown bytes count toward equality, so two messages with the same flags but different
        // preserved unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (available != other.available) return false
        if (enabled != other.enabled) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cache as empty, so a hash that truly comes out as zero is recomputed on
        // every call. With true hashing to 1231 and false to 1237, unknownFields hash h, available
        // true and enabled false give (h*37+1231)*37+1237, with Int overflow wrapping.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + available.hashCode()
            result = result * 37 + enabled.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """available=$available"""
        result += """enabled=$enabled"""
        return result.joinToString(prefix = "SystemProxyStatus{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Exposed to Java as a static field; the type URL is the name used when this message is
         * packed into a protobuf Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SystemProxyStatus> = object : ProtoAdapter<SystemProxyStatus>(
            FieldEncoding.LENGTH_DELIMITED, 
            SystemProxyStatus::class, 
            "type.googleapis.com/hcore.SystemProxyStatus", 
            Syntax.PROTO_3, 
            null, 
            "v2/hcore/hcore.proto"
        ) {
            public override fun encodedSize(value: SystemProxyStatus): Int {
                var size = value.unknownFields.size
                // Each true flag costs two bytes, one key byte for its tag and one varint byte for
                // the value, so both flags true add 4 to the unknown bytes' size.
                if (value.available) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.available)
                if (value.enabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: SystemProxyStatus) {
                if (value.available) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
                if (value.enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer back to front, so the steps run opposite to the
            // forward encode and still yield the tag 1, tag 2, unknown bytes layout.
            public override fun encode(writer: ReverseProtoWriter, value: SystemProxyStatus) {
                writer.writeBytes(value.unknownFields)
                if (value.enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
                if (value.available) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
            }

            public override fun decode(reader: ProtoReader): SystemProxyStatus {
                var available: Boolean = false
                var enabled: Boolean = false
                // forEachTag reads every field and returns the bytes of tags other than 1 and 2 as
                // unknownFields; if a tag repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> available = ProtoAdapter.BOOL.decode(reader)
                        2 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SystemProxyStatus(
                    available = available,
                    enabled = enabled,
                    unknownFields = unknownFields
                )
            }

            // Only unknown bytes are dropped; both flags are carried over.
            public override fun redact(value: SystemProxyStatus): SystemProxyStatus = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SystemProxyStatus> = AndroidMessage.newCreator(ADAPTER)
    }
}
