/*
 * Holds a proto3 request as an immutable Wire message: it names an extension by id and says
 * whether to enable it. ADAPTER turns it to and from protobuf bytes, and CREATOR parcels it
 * through that same adapter, so both paths share one encoding. Fields left at their defaults, an
 * empty id and false, are never written, and decoding restores them as those defaults. Tags it
 * does not know are kept in unknownFields and written back on encode.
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
import okio.ByteString

class EditExtensionRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "extensionId", schemaIndex = 0)
    val extension_id: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val enable: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EditExtensionRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; derive changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EditExtensionRequest) return false
        // unknownFields take part in equality, so two requests with the same id and flag but
        // different kept bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (extension_id != other.extension_id) return false
        if (enable != other.enable) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // hashCode caches the result, and 0 means not yet computed, so a hash that truly comes out
        // 0 is recomputed on each call, still with the same value.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + extension_id.hashCode()
            result = result * 37 + enable.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """extension_id=${sanitize(extension_id)}"""
        result += """enable=$enable"""
        return result.joinToString(prefix = "EditExtensionRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        extension_id: String = this.extension_id,
        enable: Boolean = this.enable,
        unknownFields: ByteString = this.unknownFields,
    ): EditExtensionRequest = EditExtensionRequest(extension_id, enable, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EditExtensionRequest> = object : ProtoAdapter<EditExtensionRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            EditExtensionRequest::class,
            "type.googleapis.com/extension.EditExtensionRequest",
            Syntax.PROTO_3,
            null,
            "extension/extension.proto",
        ) {
            override fun encodedSize(value: EditExtensionRequest): Int {
                var size = value.unknownFields.size
                // For EditExtensionRequest("warp", true) this gives 6 bytes for tag 1 (key, length
                // and four characters) plus 2 for tag 2 (key and value), 8 in all, plus any kept
                // unknown bytes.
                if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extension_id)
                if (value.enable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable)
                return size
            }

            override fun encode(writer: ProtoWriter, value: EditExtensionRequest) {
                if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
                if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds the output back to front, so writing the unknown bytes
            // first and tag 1 last yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: EditExtensionRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable)
                if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
            }

            override fun decode(reader: ProtoReader): EditExtensionRequest {
                var extension_id: String = ""
                var enable: Boolean = false
                // forEachTag reads every tag and returns the bytes of those passed to
                // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> extension_id = ProtoAdapter.STRING.decode(reader)
                        2 -> enable = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EditExtensionRequest(
                    extension_id = extension_id,
                    enable = enable,
                    unknownFields = unknownFields,
                )
            }

            // Redaction drops only the kept unknown bytes; the id and flag stay as they are.
            override fun redact(value: EditExtensionRequest): EditExtensionRequest = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EditExtensionRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
