/*
 * Holds the per-profile options as a proto3 message with a single 64-bit update_interval, which
 * ProfileEntity nests under tag 6. ProfileOptions holds the value plus any unrecognised bytes. Its
 * companion ADAPTER reads and writes the protobuf form, and CREATOR parcels instances through that
 * adapter.
 */
package com.zenbefen.core.api.v2.profile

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

/**
 * An update_interval of 0 is the default and is never written. An encoded instance that is empty
 * apart from unknown fields therefore decodes back to 0.
 */
class ProfileOptions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "updateInterval",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val update_interval: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProfileOptions, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so the copy method is the only way to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(update_interval: Long = this.update_interval, unknownFields: ByteString =
        this.unknownFields): ProfileOptions = ProfileOptions(update_interval, unknownFields)

    /**
     * unknownFields takes part in the comparison, so equal intervals alone do not make two
     * instances equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProfileOptions) return false
        if (unknownFields != other.unknownFields) return false
        if (update_interval != other.update_interval) return false
        return true
    }

    /**
     * The hash is cached after the first call, with 0 meaning not computed. The interval is mixed
     * in as unknownFields.hashCode() * 37 + update_interval.hashCode().
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + update_interval.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Unknown fields are not printed, so two unequal instances can have the same text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """update_interval=$update_interval"""
        return result.joinToString(prefix = "ProfileOptions{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProfileOptions> = object : ProtoAdapter<ProfileOptions>(
            FieldEncoding.LENGTH_DELIMITED,
            ProfileOptions::class,
            "type.googleapis.com/profile.ProfileOptions",
            Syntax.PROTO_3,
            null,
            "v2/profile/profile.proto"
        ) {
            // Only a nonzero interval adds to the size, matching the condition in both encode
            // methods. For 0 the size is just the unknown bytes.
            override fun encodedSize(`value`: ProfileOptions): Int {
                var size = value.unknownFields.size
                if (value.update_interval != 0L) size +=
                        ProtoAdapter.INT64.encodedSizeWithTag(1, value.update_interval)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ProfileOptions) {
                if (value.update_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                    value.update_interval)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go in first because this writer builds the output backwards, so they
            // still end up after tag 1.
            override fun encode(writer: ReverseProtoWriter, `value`: ProfileOptions) {
                writer.writeBytes(value.unknownFields)
                if (value.update_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                    value.update_interval)
            }

            override fun decode(reader: ProtoReader): ProfileOptions {
                var update_interval: Long = 0L
                // Tags other than 1 are not dropped: readUnknownField collects them into the
                // returned bytes. If tag 1 appears more than once, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> update_interval = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProfileOptions(
                    update_interval = update_interval,
                    unknownFields = unknownFields
                )
            }

            // The interval is kept as it is, and only the unknown bytes are cleared.
            override fun redact(`value`: ProfileOptions): ProfileOptions = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileOptions> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
