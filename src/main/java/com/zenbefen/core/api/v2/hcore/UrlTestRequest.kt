/*
 * Defines an immutable protobuf message carrying one string, tag, plus preserved unknown bytes;
 * ADAPTER sizes, writes and reads it, and CREATOR reuses ADAPTER for Android parceling. An empty
 * tag is never written, so decoding bytes without field 1 gives back the empty default.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * OMIT_IDENTITY makes an empty tag and an absent field decode to the same value.
 */
class UrlTestRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val tag: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UrlTestRequest, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(tag: String = this.tag, unknownFields: ByteString = this.unknownFields):
            UrlTestRequest = UrlTestRequest(tag, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UrlTestRequest) return false
        // Unknown bytes take part in equality, not just tag.
        if (unknownFields != other.unknownFields) return false
        if (tag != other.tag) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means no cached hash yet; the result is stored in super.hashCode so later calls
        // skip hashing the string again.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tag.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // The tag passes through sanitize before being placed inside the braces.
        result += """tag=${sanitize(tag)}"""
        return result.joinToString(prefix = "UrlTestRequest{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<UrlTestRequest> = object :
                ProtoAdapter<UrlTestRequest>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    UrlTestRequest::class, 
                    "type.googleapis.com/hcore.UrlTestRequest",
                    Syntax.PROTO_3,
                    null,
                    "v2/hcore/hcore.proto"
                ) {
            public override fun encodedSize(value: UrlTestRequest): Int {
                var size = value.unknownFields.size
                // The size is one key byte, a varint length and the UTF-8 bytes, so a 7-byte tag
                // such as proxy-a adds 1+1+7 = 9; tags longer than 127 bytes need a two-byte
                // length.
                if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: UrlTestRequest) {
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writing runs back to front, so unknown bytes go first here and end up after
            // field 1, matching the forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: UrlTestRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
            }

            public override fun decode(reader: ProtoReader): UrlTestRequest {
                var tag: String = ""
                // The lambda parameter is named tag1 because tag would shadow the local var and
                // the assignment below could not reach it; a repeated field 1 keeps its last
                // value, and other tags become unknownFields.
                val unknownFields = reader.forEachTag { tag1 ->
                    when (tag1) {
                        1 -> tag = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag1)
                    }
                }
                return UrlTestRequest(
                    tag = tag, 
                    unknownFields = unknownFields
                )
            }

            // Drops only unknown bytes; tag is kept as is.
            public override fun redact(value: UrlTestRequest): UrlTestRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<UrlTestRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
