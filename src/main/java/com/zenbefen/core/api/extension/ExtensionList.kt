/*
 * Holds a proto3 list of ExtensionMsg entries under field 1 and converts it to and from protobuf
 * bytes through the Wire adapter in the companion object. Decoding reads each tag-1 record into an
 * ExtensionMsg via ExtensionMsg.ADAPTER. It keeps unrecognised tags as raw bytes, which encoding
 * writes back after the list so they survive a round trip. The same adapter backs Android
 * parceling through CREATOR, so a parcel holds the protobuf form.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class ExtensionList(
    extensions: List<ExtensionMsg> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionList, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(tag = 1, label = WireField.Label.REPEATED, adapter = "com.zenbefen.core.api.extension.ExtensionMsg#ADAPTER", schemaIndex = 0)
    val extensions: List<ExtensionMsg> = immutableCopyOf("extensions", extensions)

    /**
     * Always throws, so new values must come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtensionList) return false
        // Unknown bytes count toward equality, so two lists with the same entries but different
        // unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (extensions != other.extensions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cached hash as not yet computed, so a hash that really comes out as zero
        // is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + extensions.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as ExtensionList{}.
        if (extensions.isNotEmpty()) result += """extensions=$extensions"""
        return result.joinToString(prefix = "ExtensionList{", separator = ", ", postfix = "}")
    }

    fun copy(
        extensions: List<ExtensionMsg> = this.extensions,
        unknownFields: ByteString = this.unknownFields,
    ): ExtensionList = ExtensionList(extensions, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExtensionList> = object : ProtoAdapter<ExtensionList>(
            FieldEncoding.LENGTH_DELIMITED,
            ExtensionList::class,
            "type.googleapis.com/extension.ExtensionList",
            Syntax.PROTO_3,
            null,
            "extension/extension.proto",
        ) {
            override fun encodedSize(value: ExtensionList): Int {
                var size = value.unknownFields.size
                // Entries are not packed: each one costs its own tag byte, a length varint and its
                // body, so a single default ExtensionMsg adds 2 bytes.
                size += ExtensionMsg.ADAPTER.asRepeated().encodedSizeWithTag(1, value.extensions)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ExtensionList) {
                ExtensionMsg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.extensions)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ExtensionList) {
                // The reverse writer fills its buffer from the end, so unknown bytes go first here
                // to land after field 1 in the output, matching the forward encoder.
                writer.writeBytes(value.unknownFields)
                ExtensionMsg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.extensions)
            }

            override fun decode(reader: ProtoReader): ExtensionList {
                val extensions = mutableListOf<ExtensionMsg>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record appends one element, so entries keep their wire order
                        // and repeated records are all kept.
                        1 -> extensions.add(ExtensionMsg.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExtensionList(
                    extensions = extensions,
                    unknownFields = unknownFields,
                )
            }

            // Each entry goes through ExtensionMsg's own redaction, and the list's own unknown
            // bytes are dropped.
            override fun redact(value: ExtensionList): ExtensionList = value.copy(
                extensions = value.extensions.redactElements(ExtensionMsg.ADAPTER),
                unknownFields = ByteString.EMPTY,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionList> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
