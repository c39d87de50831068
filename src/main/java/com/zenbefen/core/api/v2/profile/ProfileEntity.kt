/*
 * Holds one profile record as a proto3 message that Wire can serialize. The record has an id, a
 * name, a url, a last-update time and three optional nested messages, and ProfileEntity carries
 * the data. Its companion ADAPTER turns it into protobuf bytes and back: encodedSize, both encode
 * methods and decode share one field-by-field rule. CREATOR parcels the record through that same
 * ADAPTER. Tags the adapter does not know are kept in unknownFields, so they survive a decode
 * followed by an encode.
 */
package com.zenbefen.core.api.v2.profile

import android.os.Parcelable
import com.zenbefen.core.api.v2.hiddifyoptions.ZenbefenOptions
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
 * Immutable message. With OMIT_IDENTITY, an empty string, 0L or null field is not written, so an
 * empty id and an id that was never set decode the same way. Tag 2 has no field here: a tag 2 on
 * the wire is treated as unknown and kept in unknownFields.
 */
class ProfileEntity(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val name: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val url: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "lastUpdate",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val last_update: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.zenbefen.core.api.v2.profile.ProfileOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val options: ProfileOptions? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.zenbefen.core.api.v2.profile.SubscriptionInfo#ADAPTER",
        jsonName = "subInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val sub_info: SubscriptionInfo? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.ZenbefenOptions#ADAPTER",
        jsonName = "overrideZenbefenOptions",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val override_zenbefen_options: ZenbefenOptions? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProfileEntity, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so callers must build changed instances with copy instead.
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Builds a new instance with the given fields replaced. Nested messages and unknownFields are
    // passed to it as given.
    fun copy(
        id: String = this.id,
        name: String = this.name,
        url: String = this.url,
        last_update: Long = this.last_update,
        options: ProfileOptions? = this.options,
        sub_info: SubscriptionInfo? = this.sub_info,
        override_zenbefen_options: ZenbefenOptions? = this.override_zenbefen_options,
        unknownFields: ByteString = this.unknownFields,
    ): ProfileEntity = ProfileEntity(id, name, url, last_update, options, sub_info, override_zenbefen_options, unknownFields)

    // Compares unknownFields as well as the declared fields. Two entities with the same fields but
    // different unrecognised bytes are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProfileEntity) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (last_update != other.last_update) return false
        if (options != other.options) return false
        if (sub_info != other.sub_info) return false
        if (override_zenbefen_options != other.override_zenbefen_options) return false
        return true
    }

    // Caches the hash in the inherited hashCode slot, where 0 means not yet computed. A result
    // that happens to be 0 is recomputed on every call but stays correct. Each field is folded in
    // as result * 37 + fieldHash, and a null nested message adds 0.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + last_update.hashCode()
            result = result * 37 + (options?.hashCode() ?: 0)
            result = result * 37 + (sub_info?.hashCode() ?: 0)
            result = result * 37 + (override_zenbefen_options?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // The three strings pass through sanitize, and last_update is always shown. Null nested
    // messages are left out, so an empty entity prints id, name, url and last_update=0.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """name=${sanitize(name)}"""
        result += """url=${sanitize(url)}"""
        result += """last_update=$last_update"""
        options?.let { result += """options=$it""" }
        sub_info?.let { result += """sub_info=$it""" }
        override_zenbefen_options?.let { result += """override_zenbefen_options=$it""" }
        return result.joinToString(prefix = "ProfileEntity{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProfileEntity> = object : ProtoAdapter<ProfileEntity>(
            FieldEncoding.LENGTH_DELIMITED,
            ProfileEntity::class,
            "type.googleapis.com/profile.ProfileEntity",
            Syntax.PROTO_3,
            null,
            "v2/profile/profile.proto"
        ) {
            // Must apply exactly the same skip rules as encode, or the length prefix written for
            // this message would not match its bytes.
            override fun encodedSize(`value`: ProfileEntity): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
                if (value.last_update != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
                    value.last_update)
                if (value.options != null) size += ProfileOptions.ADAPTER.encodedSizeWithTag(6,
                    value.options)
                if (value.sub_info != null) size += SubscriptionInfo.ADAPTER.encodedSizeWithTag(7,
                    value.sub_info)
                if (value.override_zenbefen_options != null) size +=
                        ZenbefenOptions.ADAPTER.encodedSizeWithTag(8, value.override_zenbefen_options)
                return size
            }

            // Writes the fields in ascending tag order, then appends the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: ProfileEntity) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
                if (value.last_update != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
                    value.last_update)
                if (value.options != null) ProfileOptions.ADAPTER.encodeWithTag(writer, 6,
                    value.options)
                if (value.sub_info != null) SubscriptionInfo.ADAPTER.encodeWithTag(writer, 7,
                    value.sub_info)
                if (value.override_zenbefen_options != null)
                    ZenbefenOptions.ADAPTER.encodeWithTag(writer, 8, value.override_zenbefen_options)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its output from the end. Writing unknownFields first and
            // then tags 8 down to 1 gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: ProfileEntity) {
                writer.writeBytes(value.unknownFields)
                if (value.override_zenbefen_options != null)
                    ZenbefenOptions.ADAPTER.encodeWithTag(writer, 8, value.override_zenbefen_options)
                if (value.sub_info != null) SubscriptionInfo.ADAPTER.encodeWithTag(writer, 7,
                    value.sub_info)
                if (value.options != null) ProfileOptions.ADAPTER.encodeWithTag(writer, 6,
                    value.options)
                if (value.last_update != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
                    value.last_update)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Each local starts at the same default the constructor uses, so a field missing from
            // the input keeps that default.
            override fun decode(reader: ProtoReader): ProfileEntity {
                var id: String = ""
                var name: String = ""
                var url: String = ""
                var last_update: Long = 0L
                var options: ProfileOptions? = null
                var sub_info: SubscriptionInfo? = null
                var override_zenbefen_options: ZenbefenOptions? = null
                // If a tag repeats, the later value replaces the earlier one, and that includes
                // nested messages. Any other tag, such as 2, is read into the returned
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        3 -> name = ProtoAdapter.STRING.decode(reader)
                        4 -> url = ProtoAdapter.STRING.decode(reader)
                        5 -> last_update = ProtoAdapter.INT64.decode(reader)
                        6 -> options = ProfileOptions.ADAPTER.decode(reader)
                        7 -> sub_info = SubscriptionInfo.ADAPTER.decode(reader)
                        8 -> override_zenbefen_options = ZenbefenOptions.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProfileEntity(
                    id = id,
                    name = name,
                    url = url,
                    last_update = last_update,
                    options = options,
                    sub_info = sub_info,
                    override_zenbefen_options = override_zenbefen_options,
                    unknownFields = unknownFields
                )
            }

            // Keeps id, name, url and last_update unchanged. It redacts the nested messages
            // through their own adapters and drops all unknown bytes.
            override fun redact(`value`: ProfileEntity) = value.copy(
                options = value.options?.let(ProfileOptions.ADAPTER::redact),
                sub_info = value.sub_info?.let(SubscriptionInfo.ADAPTER::redact),
                override_zenbefen_options =
                        value.override_zenbefen_options?.let(ZenbefenOptions.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelling goes through ADAPTER, so a parcel carries the same protobuf bytes that encode
         * produces.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileEntity> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
