/*
 * Holds a proto3 response with a ResponseCode, a content string and a message string, and converts
 * it to and from protobuf bytes through the companion ADAPTER. The AndroidMessage base and CREATOR
 * also use ADAPTER for Parcel transport. ResponseCode.OK is the default status, so a response
 * carrying OK writes nothing for tag 1, and a decoded message without tag 1 reports OK. A code
 * number this ResponseCode does not define does not fail decoding; it is kept in unknownFields,
 * and response_code stays at its current value.
 */
package com.zenbefen.core.api.v2.hcore

import okio.ByteString

import android.os.Parcelable

import com.zenbefen.core.api.v2.hcommon.ResponseCode
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

/**
 * response_code is read and written through ResponseCode.ADAPTER and defaults to OK. The two
 * strings default to empty.
 */
class ParseResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "responseCode",
        schemaIndex = 0,
    )
    val response_code: ResponseCode = ResponseCode.OK,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val content: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ParseResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so new values must come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * unknownFields is compared too. For example, a response holding an unrecognized code number
     * is not equal to a plain OK response, even though both report response_code OK.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ParseResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (response_code != other.response_code) return false
        if (content != other.content) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Caches the hash in the inherited field, with 0 meaning not computed. Fields are folded in
     * with a factor of 37, so their order matters.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result =
                result * 37 + response_code.hashCode()
            result =
                result * 37 + content.hashCode()
            result =
                result * 37 + message.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * response_code prints through its own toString, while the two strings pass through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """response_code=$response_code"""
        result += """content=${sanitize(content)}"""
        result += """message=${sanitize(message)}"""
        return result.joinToString(prefix = "ParseResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including unknownFields.
     */
    fun copy(
        response_code: ResponseCode = this.response_code,
        content: String = this.content,
        message: String = this.message,
        unknownFields: ByteString = this.unknownFields,
    ): ParseResponse =
        ParseResponse(response_code = response_code, content = content, message = message,
            unknownFields = unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // LENGTH_DELIMITED gives this message a length prefix when nested. CREATOR reads ADAPTER,
        // so ADAPTER must be declared first.
        @JvmField
        public val ADAPTER: ProtoAdapter<ParseResponse> =
            object : ProtoAdapter<ParseResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                ParseResponse::class,
                "type.googleapis.com/hcore.ParseResponse",
                Syntax.PROTO_3,
                null, "v2/hcore/hcore.proto"
            ) {
                // Counts the unknown bytes plus each non-default field. For example, an OK
                // response with empty strings and no unknown fields is 0 bytes.
                override fun encodedSize(`value`: ParseResponse): Int {
                    var size = value.unknownFields.size
                    if (value.response_code != ResponseCode.OK) size +=
                            ResponseCode.ADAPTER.encodedSizeWithTag(1, value.response_code)
                    if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
                    if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
                    return size
                }

                // Writes tags 1, 2, 3 in order, then the unknown bytes. A preserved unrecognized
                // code number is re-emitted here from unknownFields.
                override fun encode(writer: ProtoWriter, `value`: ParseResponse) {
                    if (value.response_code != ResponseCode.OK)
                            ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
                    if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                    if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
                    writer.writeBytes(value.unknownFields)
                }

                // Runs in reverse order because ReverseProtoWriter builds from the end, which
                // gives the same final byte order as the forward encoder.
                override fun encode(writer: ReverseProtoWriter, `value`: ParseResponse) {
                    writer.writeBytes(value.unknownFields)
                    if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
                    if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                    if (value.response_code != ResponseCode.OK)
                            ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
                }

                // Each field begins at its default, so any tag missing from the input keeps OK or
                // the empty string. For a repeated tag, the last value wins.
                override fun decode(reader: ProtoReader): ParseResponse {
                    var response_code: ResponseCode = ResponseCode.OK
                    var content: String = ""
                    var message: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // ResponseCode.ADAPTER throws EnumConstantNotFoundException for a
                            // number it has no constant for. The catch records that number as a
                            // VARINT unknown field under tag 1, so it is written back on
                            // re-encode, and response_code keeps whatever value it held before, OK
                            // if not yet set.
                            1 -> try {
                                response_code = ResponseCode.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> content = ProtoAdapter.STRING.decode(reader)
                            3 -> message = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ParseResponse(
                        response_code = response_code,
                        content = content,
                        message = message,
                        unknownFields = unknownFields
                    )
                }

                // Clears unknownFields, which also drops any preserved unrecognized code number.
                // The declared fields are copied unchanged.
                override fun redact(`value`: ParseResponse): ParseResponse = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        // Lets Android rebuild a ParseResponse from a Parcel by decoding with ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<ParseResponse> = AndroidMessage.newCreator(ADAPTER)
    }
}
