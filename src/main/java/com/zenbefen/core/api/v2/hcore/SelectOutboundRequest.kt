/*
 * Defines an immutable protobuf message carrying two string tags, a group tag and an outbound tag,
 * read and written through the Wire ProtoAdapter held in ADAPTER. Encoding skips any field equal
 * to the empty string, so default values take no bytes. Decoding starts both fields at empty, so
 * absent fields come back as defaults. Bytes for field numbers the adapter does not know are kept
 * in unknownFields, count in equality and hashing, and are written back on encode. CREATOR builds
 * on the same adapter so the message can pass through an Android Parcel.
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

class SelectOutboundRequest(
    @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "groupTag", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val group_tag: String = "",
    @field:WireField(2, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "outboundTag", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val outbound_tag: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SelectOutboundRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; to change a field, call copy, which returns a new instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectOutboundRequest) return false
        // Preserved unknown bytes are compared too, so two messages with equal tags but different
        // unknownFields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (group_tag != other.group_tag) return false
        if (outbound_tag != other.outbound_tag) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache field in the message base class where zero means not yet computed,
        // so a message whose real hash is zero is recomputed on each call but still returns the
        // same value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result times 37 plus its own hash, in declaration order, so
            // swapping the two tag values usually changes the hash.
            result = result * 37 + group_tag.hashCode()
            result = result * 37 + outbound_tag.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String =
            buildList(2) {
                    // String values pass through sanitize before being placed in the text, giving
                    // output shaped like SelectOutboundRequest{group_tag=..., outbound_tag=...}.
                    add("group_tag=${sanitize(group_tag)}")
                    add("outbound_tag=${sanitize(outbound_tag)}")
                }
                .joinToString(prefix = "SelectOutboundRequest{", separator = ", ", postfix = "}")

    /**
     * Returns a new instance and leaves this one unchanged; unknownFields carry over unless a
     * replacement is passed.
     */
    fun copy(
        group_tag: String = this.group_tag,
        outbound_tag: String = this.outbound_tag,
        unknownFields: ByteString = this.unknownFields,
    ): SelectOutboundRequest = SelectOutboundRequest(group_tag, outbound_tag, unknownFields)

    companion object {
        // Length-delimited proto3 adapter registered under the type URL for
        // hcore.SelectOutboundRequest in v2/hcore/hcore.proto.
        @JvmField
        val ADAPTER: ProtoAdapter<SelectOutboundRequest> = object : ProtoAdapter<SelectOutboundRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SelectOutboundRequest::class,
            "type.googleapis.com/hcore.SelectOutboundRequest",
            Syntax.PROTO_3,
            null,
            "v2/hcore/hcore.proto"
        ) {
            override fun encodedSize(value: SelectOutboundRequest): Int  {
                // Starts from the preserved unknown bytes and adds tag, length prefix and UTF-8
                // bytes for each non-empty tag; for example group_tag "ab" alone adds 1 tag byte,
                // 1 length byte and 2 data bytes, for a total of 4.
                var size = value.unknownFields.size
                if (value.group_tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_tag)
                if (value.outbound_tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.outbound_tag)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SelectOutboundRequest) {
                // The empty-string checks here must match those in encodedSize, so the announced
                // length equals the bytes actually written.
                if (value.group_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_tag)
                if (value.outbound_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.outbound_tag)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SelectOutboundRequest) {
                // The reverse writer fills from the end, so unknown bytes go first and field 2
                // before field 1 to give the same byte layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.outbound_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.outbound_tag)
                if (value.group_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_tag)
            }

            override fun decode(reader: ProtoReader): SelectOutboundRequest  {
                // Declared nullable but started as empty strings, so a missing field decodes to
                // the proto3 default and the !! below never meets null.
                var group_tag: String? = ""
                var outbound_tag: String? = ""
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If a field number appears more than once, the last value read replaces
                        // the earlier one.
                        1 -> group_tag = ProtoAdapter.STRING.decode(reader)
                        2 -> outbound_tag = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must follow the loop, pairing with beginMessage; it returns the bytes gathered
                // by readUnknownField for unrecognised tags.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return SelectOutboundRequest(
                    group_tag = group_tag!!,
                    outbound_tag = outbound_tag!!,
                    unknownFields = unknownFields
                )
            }

            // Redaction here only drops unknownFields; both tags are kept as they are.
            override fun redact(value: SelectOutboundRequest): SelectOutboundRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Unparcels through ADAPTER, so parcel contents follow the same encoding as the wire form.
        @JvmField
        val CREATOR: Parcelable.Creator<SelectOutboundRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
