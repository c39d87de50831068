/*
 * Defines an immutable protobuf message holding one boolean, is_enabled, with the Wire
 * ProtoAdapter in ADAPTER doing size calculation, encoding and decoding. A false value is never
 * written, so a default request encodes to just its unknown bytes. Decoding starts from false, so
 * an absent field reads as false. Unknown field bytes are preserved, compared in equals and
 * hashCode, and written back out. CREATOR reuses the adapter for Android Parcel transport.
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

class SetSystemProxyEnabledRequest(
    @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "isEnabled", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val is_enabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetSystemProxyEnabledRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; use copy to get an instance with a changed value.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetSystemProxyEnabledRequest) return false
        // Preserved unknown bytes count toward equality as well as is_enabled.
        if (unknownFields != other.unknownFields) return false
        if (is_enabled != other.is_enabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cached hash as not yet computed; the result is stored once and relies on
        // the fields never changing afterwards.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + is_enabled.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The boolean is printed directly without sanitize, giving for example
     * SetSystemProxyEnabledRequest{is_enabled=true}.
     */
    override fun toString(): String =
            buildList(1) { add("is_enabled=${is_enabled}") }
                .joinToString(prefix = "SetSystemProxyEnabledRequest{", separator = ", ", postfix = "}")

    fun copy(
        is_enabled: Boolean = this.is_enabled,
        unknownFields: ByteString = this.unknownFields,
    ): SetSystemProxyEnabledRequest = SetSystemProxyEnabledRequest(is_enabled, unknownFields)

    companion object {
        // Length-delimited proto3 adapter registered under the type URL for
        // hcore.SetSystemProxyEnabledRequest in v2/hcore/hcore.proto.
        @JvmField
        val ADAPTER: ProtoAdapter<SetSystemProxyEnabledRequest> = object : ProtoAdapter<SetSystemProxyEnabledRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SetSystemProxyEnabledRequest::class,
            "type.googleapis.com/hcore.SetSystemProxyEnabledRequest",
            Syntax.PROTO_3,
            null,
            "v2/hcore/hcore.proto"
        ) {
            override fun encodedSize(value: SetSystemProxyEnabledRequest): Int  {
                var size = value.unknownFields.size
                // True costs one tag byte plus one varint byte, so true with no unknown fields
                // sizes to 2 bytes; false adds nothing.
                if (value.is_enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_enabled)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SetSystemProxyEnabledRequest) {
                if (value.is_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enabled)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SetSystemProxyEnabledRequest) {
                // Unknown bytes are written first because the reverse writer fills from the end,
                // so they land after field 1, matching the forward layout.
                writer.writeBytes(value.unknownFields)
                if (value.is_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enabled)
            }

            override fun decode(reader: ProtoReader): SetSystemProxyEnabledRequest  {
                // Starts at false so a message lacking field 1 decodes as disabled; if field 1
                // repeats, the last value read is kept.
                var is_enabled: Boolean? = false
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> is_enabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must come after the loop, pairing with beginMessage; it returns the bytes
                // collected by readUnknownField.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return SetSystemProxyEnabledRequest(
                    is_enabled = is_enabled!!,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops unknownFields and keeps is_enabled unchanged.
            override fun redact(value: SetSystemProxyEnabledRequest): SetSystemProxyEnabledRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Unparcels through ADAPTER, so parceling uses the same encoding as the wire form.
        @JvmField
        val CREATOR: Parcelable.Creator<SetSystemProxyEnabledRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
