/*
 * Carries one extension's id, title, description and enable flag as a proto3 message, with a Wire
 * adapter that encodes, decodes, sizes and redacts it. Each field is written only when it differs
 * from its default (empty string or false), so a default message encodes to just its unknown
 * bytes. Decoding starts every field at that default and overwrites it for each matching tag.
 * Other tags are kept as raw bytes that are written back on encode. ExtensionList embeds these
 * messages through ADAPTER, and CREATOR reuses the same adapter for Android parceling.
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

class ExtensionMsg(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val id: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val title: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val description: String = "",
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val enable: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionMsg, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtensionMsg) return false
        // Unrecognised bytes take part in equality along with the four fields.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (enable != other.enable) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A zero cache value means not yet computed, so a message whose hash is zero recomputes it
        // on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + description.hashCode()
            result = result * 37 + enable.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through sanitize so characters in them cannot clash with the braces and
        // commas of this format, and unlike ExtensionList every field prints even when it holds
        // its default.
        result += """id=${sanitize(id)}"""
        result += """title=${sanitize(title)}"""
        result += """description=${sanitize(description)}"""
        result += """enable=$enable"""
        return result.joinToString(prefix = "ExtensionMsg{", separator = ", ", postfix = "}")
    }

    fun copy(
        id: String = this.id,
        title: String = this.title,
        description: String = this.description,
        enable: Boolean = this.enable,
        unknownFields: ByteString = this.unknownFields,
    ): ExtensionMsg = ExtensionMsg(id, title, description, enable, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExtensionMsg> = object : ProtoAdapter<ExtensionMsg>(
            FieldEncoding.LENGTH_DELIMITED,
            ExtensionMsg::class,
            "type.googleapis.com/extension.ExtensionMsg",
            Syntax.PROTO_3,
            null,
            "extension/extension.proto",
        ) {
            override fun encodedSize(value: ExtensionMsg): Int {
                var size = value.unknownFields.size
                // For example, id "ab" adds 4 bytes: one tag byte, one length byte and two bytes
                // of UTF-8.
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
                // A true flag adds 2 bytes, the tag and a one-byte varint.
                if (value.enable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ExtensionMsg) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
                if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ExtensionMsg) {
                // The reverse writer builds output back to front, so unknown bytes go first and
                // fields follow in descending order. This yields the same byte sequence as the
                // forward encoder: fields 1 to 4, then unknown bytes.
                writer.writeBytes(value.unknownFields)
                if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable)
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): ExtensionMsg {
                var id: String = ""
                var title: String = ""
                var description: String = ""
                var enable: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats, the last value read wins, since each match overwrites
                        // the variable.
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        3 -> description = ProtoAdapter.STRING.decode(reader)
                        4 -> enable = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExtensionMsg(
                    id = id,
                    title = title,
                    description = description,
                    enable = enable,
                    unknownFields = unknownFields,
                )
            }

            // No field is marked redacted, so only the unknown bytes are cleared and id, title,
            // description and enable stay as they are.
            override fun redact(value: ExtensionMsg): ExtensionMsg = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionMsg> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
