/*
 * Holds the proto3 result of an extension action as an immutable Wire message: the extension's id,
 * a ResponseCode and a message. ADAPTER encodes and decodes it, and CREATOR parcels it through
 * ADAPTER. Values equal to their defaults, an empty string or ResponseCode.OK, are left off the
 * wire, so an OK result with no text encodes only its id. Unrecognized tags, and code numbers that
 * ResponseCode has no constant for, are kept in unknownFields and re-emitted on encode.
 */
package com.zenbefen.core.api.extension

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
import com.zenbefen.core.api.v2.hcommon.ResponseCode
import okio.ByteString

class ExtensionActionResult(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "extensionId", schemaIndex = 0)
    val extension_id: String = "",
    @field:WireField(tag = 2, adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val code: ResponseCode = ResponseCode.OK,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionActionResult, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; use copy to change a field.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtensionActionResult) return false
        // Kept unknown bytes count toward equality as well as the three fields.
        if (unknownFields != other.unknownFields) return false
        if (extension_id != other.extension_id) return false
        if (code != other.code) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in hashCode, with 0 meaning not yet computed, so a real hash of 0 is
        // recomputed on each call but with the same value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + extension_id.hashCode()
            result = result * 37 + code.hashCode()
            result = result * 37 + message.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """extension_id=${sanitize(extension_id)}"""
        // code is an enum and goes in unescaped, while the two strings pass through sanitize.
        result += "code=$code"
        result += """message=${sanitize(message)}"""
        return result.joinToString(prefix = "ExtensionActionResult{", separator = ", ", postfix = "}")
    }

    fun copy(
        extension_id: String = this.extension_id,
        code: ResponseCode = this.code,
        message: String = this.message,
        unknownFields: ByteString = this.unknownFields,
    ): ExtensionActionResult = ExtensionActionResult(extension_id, code, message, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExtensionActionResult> = object : ProtoAdapter<ExtensionActionResult>(
            FieldEncoding.LENGTH_DELIMITED,
            ExtensionActionResult::class,
            "type.googleapis.com/extension.ExtensionActionResult",
            Syntax.PROTO_3,
            null,
            "extension/extension.proto",
        ) {
            override fun encodedSize(value: ExtensionActionResult): Int {
                var size = value.unknownFields.size
                if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extension_id)
                // An OK code adds nothing, so ExtensionActionResult("warp") encodes as 6 bytes: a
                // key byte, a length byte and four characters.
                if (value.code != ResponseCode.OK) size += ResponseCode.ADAPTER.encodedSizeWithTag(2, value.code)
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ExtensionActionResult) {
                if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
                if (value.code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.code)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
                writer.writeBytes(value.unknownFields)
            }

            // Fields go in descending tag order because the reverse writer fills from the end,
            // which gives tag 1, then 2, then 3 and then the unknown bytes in the finished output.
            override fun encode(writer: ReverseProtoWriter, value: ExtensionActionResult) {
                writer.writeBytes(value.unknownFields)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
                if (value.code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.code)
                if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
            }

            override fun decode(reader: ProtoReader): ExtensionActionResult {
                var extension_id: String = ""
                var code: ResponseCode = ResponseCode.OK
                var message: String = ""
                // Tags other than 1 to 3 are read into the unknown bytes; a repeated tag keeps its
                // last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> extension_id = ProtoAdapter.STRING.decode(reader)
                        // A code number with no ResponseCode constant, say 99, leaves code at OK
                        // and is stored as a varint unknown field under tag 2, so encoding writes
                        // 99 back instead of dropping it.
                        2 -> try {
                            code = ResponseCode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExtensionActionResult(
                    extension_id = extension_id,
                    code = code,
                    message = message,
                    unknownFields = unknownFields,
                )
            }

            // Only the unknown bytes are cleared; the id, code and message survive redaction.
            override fun redact(value: ExtensionActionResult): ExtensionActionResult = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        // Parcel round trips use the protobuf bytes from ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionActionResult> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
