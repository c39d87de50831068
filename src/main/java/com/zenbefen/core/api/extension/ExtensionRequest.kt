/*
 * Carries a request aimed at one extension, its id as a string and a string-to-string map of data,
 * encoded as proto3 by the Wire adapter in the companion object. The id is written only when
 * non-empty. The map is written as one tag-2 entry record per key through a lazily built map
 * adapter. Decoding merges every entry record into one map and keeps unmatched tags as raw bytes
 * that encoding writes back. CREATOR reuses the adapter for Android parceling.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ExtensionRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "extensionId", schemaIndex = 0)
    val extension_id: String = "",
    data_: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", declaredName = "data", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1)
    val data_: Map<String, String> = immutableCopyOf("data_", data_)

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtensionRequest) return false
        // Unknown bytes count toward equality, and maps compare by contents regardless of order.
        if (unknownFields != other.unknownFields) return false
        if (extension_id != other.extension_id) return false
        if (data_ != other.data_) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the hash as not yet cached, so a hash that is really zero is recomputed on
        // each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + extension_id.hashCode()
            result = result * 37 + data_.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """extension_id=${sanitize(extension_id)}"""
        // The id always prints, even when empty, while the map is left out when empty.
        if (data_.isNotEmpty()) result += """data_=$data_"""
        return result.joinToString(prefix = "ExtensionRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        extension_id: String = this.extension_id,
        data_: Map<String, String> = this.data_,
        unknownFields: ByteString = this.unknownFields,
    ): ExtensionRequest = ExtensionRequest(extension_id, data_, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExtensionRequest> = object : ProtoAdapter<ExtensionRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ExtensionRequest::class,
            "type.googleapis.com/extension.ExtensionRequest",
            Syntax.PROTO_3,
            null,
            "extension/extension.proto",
        ) {
            // Built on first use and then reused by sizing, both encoders and decoding.
            private val dataAdapter: ProtoAdapter<Map<String, String>> by lazy {
                newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(value: ExtensionRequest): Int {
                var size = value.unknownFields.size
                if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extension_id)
                // Each entry is its own nested record with the key as field 1 and the value as
                // field 2. The entry a to b takes 6 bytes inside and 8 with its tag and length,
                // and an empty map adds nothing.
                size += dataAdapter.encodedSizeWithTag(2, value.data_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ExtensionRequest) {
                if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
                dataAdapter.encodeWithTag(writer, 2, value.data_)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ExtensionRequest) {
                // Written back to front: unknown bytes first, then the map, then the id, so the
                // result reads id, map entries, unknown bytes, like the forward encoder.
                writer.writeBytes(value.unknownFields)
                dataAdapter.encodeWithTag(writer, 2, value.data_)
                if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
            }

            override fun decode(reader: ProtoReader): ExtensionRequest {
                var extension_id: String = ""
                val data_ = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> extension_id = ProtoAdapter.STRING.decode(reader)
                        // Each tag-2 record decodes to a single-entry map, and merging with putAll
                        // means a key sent twice keeps the later value.
                        2 -> data_.putAll(dataAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExtensionRequest(
                    extension_id = extension_id,
                    data_ = data_,
                    unknownFields = unknownFields,
                )
            }

            // Only the unknown bytes are removed, and the id and map data are kept.
            override fun redact(value: ExtensionRequest): ExtensionRequest = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
