/*
 * Holds a proto3 message with four Long values and two URL strings, and converts it to and from
 * protobuf bytes through the companion ADAPTER. Fields left at zero or empty are never written,
 * and the decoder restores those same defaults, so an absent field and a default field read back
 * the same. Tags the decoder does not know are kept as raw bytes in unknownFields and are written
 * out again when the message is encoded. CREATOR lets Android parcel the message through ADAPTER,
 * so ADAPTER has to be set up first, and the declaration order in the companion ensures that.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Every property is a val, so new values come only through copy or decode. unknownFields takes
 * part in equals and hashCode, so two messages with the same six fields but different unknown
 * bytes are unequal.
 */
class SubscriptionInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val upload: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val download: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val total: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val expire: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "webPageUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val web_page_url: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "supportUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val support_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SubscriptionInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so callers must use copy to change a field.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Checks unknownFields first and then each declared field, and returns false on the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (upload != other.upload) return false
        if (download != other.download) return false
        if (total != other.total) return false
        if (expire != other.expire) return false
        if (web_page_url != other.web_page_url) return false
        if (support_url != other.support_url) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * message whose combined hash really is 0 is therefore recomputed on every call, which still
     * gives the right value.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + upload.hashCode()
            result = result * 37 + download.hashCode()
            result = result * 37 + total.hashCode()
            result = result * 37 + expire.hashCode()
            result = result * 37 + web_page_url.hashCode()
            result = result * 37 + support_url.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Defaults are printed too, so the output always has six entries inside SubscriptionInfo{...}.
     * Only the two strings pass through sanitize before they are joined.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "upload=$upload"
        result += "download=$download"
        result += "total=$total"
        result += "expire=$expire"
        result += """web_page_url=${sanitize(web_page_url)}"""
        result += """support_url=${sanitize(support_url)}"""
        return result.joinToString(prefix = "SubscriptionInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(total = 0L) changes only total and
     * carries over unknownFields unchanged.
     */
    fun copy(
        upload: Long = this.upload,
        download: Long = this.download,
        total: Long = this.total,
        expire: Long = this.expire,
        web_page_url: String = this.web_page_url,
        support_url: String = this.support_url,
        unknownFields: ByteString = this.unknownFields,
    ): SubscriptionInfo = SubscriptionInfo(upload, download, total, expire, web_page_url, support_url, unknownFields)

    companion object {
        // ADAPTER is passed to the superclass constructor and used by CREATOR, and it registers
        // the proto3 syntax, type URL and schema path.
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionInfo> = object : ProtoAdapter<SubscriptionInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            SubscriptionInfo::class,
            "type.googleapis.com/profile.SubscriptionInfo",
            Syntax.PROTO_3,
            null,
            "v2/profile/profile.proto"
        ) {
            // Must match what encode writes byte for byte, so it uses the same zero and empty
            // checks plus the size of the raw unknown bytes. For example, upload = 1 with nothing
            // else gives 1 tag byte plus 1 varint byte, for 2 bytes. upload = -1 gives 1 + 10 =
            // 11, because a negative int64 takes ten varint bytes.
            override fun encodedSize(value: SubscriptionInfo): Int {
                var size = value.unknownFields.size
                if (value.upload != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.upload)
                if (value.download != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.download)
                if (value.total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.total)
                if (value.expire != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.expire)
                if (value.web_page_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.web_page_url)
                if (value.support_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.support_url)
                return size
            }

            // The forward writer emits fields in ascending tag order and appends the unknown bytes
            // last.
            override fun encode(writer: ProtoWriter, value: SubscriptionInfo) {
                if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.upload)
                if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.download)
                if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
                if (value.expire != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expire)
                if (value.web_page_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.web_page_url)
                if (value.support_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.support_url)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end, so the steps run backward,
            // unknownFields first and then tags 6 down to 1. This yields the same byte order as
            // the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: SubscriptionInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.support_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.support_url)
                if (value.web_page_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.web_page_url)
                if (value.expire != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expire)
                if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
                if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.download)
                if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.upload)
            }

            // Each local starts at its default, so a tag missing from the input leaves 0L or "".
            // If a tag repeats, the later occurrence overwrites the earlier one.
            override fun decode(reader: ProtoReader): SubscriptionInfo {
                var upload: Long = 0L
                var download: Long = 0L
                var total: Long = 0L
                var expire: Long = 0L
                var web_page_url: String = ""
                var support_url: String = ""
                // forEachTag returns the bytes collected by readUnknownField for every unmatched
                // tag, and these become unknownFields on the result.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> upload = ProtoAdapter.INT64.decode(reader)
                        2 -> download = ProtoAdapter.INT64.decode(reader)
                        3 -> total = ProtoAdapter.INT64.decode(reader)
                        4 -> expire = ProtoAdapter.INT64.decode(reader)
                        5 -> web_page_url = ProtoAdapter.STRING.decode(reader)
                        6 -> support_url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionInfo(
                    upload = upload,
                    download = download,
                    total = total,
                    expire = expire,
                    web_page_url = web_page_url,
                    support_url = support_url,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is dropped. The six declared fields are kept as they are.
            override fun redact(value: SubscriptionInfo): SubscriptionInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel reads and writes go through ADAPTER, so the parcel form is the same protobuf
        // encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfo> = AndroidMessage.newCreator(ADAPTER)

        // A fixed value of 0 for Java serialization.
        private const val serialVersionUID: Long = 0L
    }
}
