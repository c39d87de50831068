/*
 * Defines an immutable proto3 message with seventeen fields, read and written through the Wire
 * runtime. The companion ADAPTER does all of the byte work. encodedSize and both encode overloads
 * must apply the same skip rules for default values. decode rebuilds an instance from tags in any
 * order and keeps unrecognised tags as raw bytes in unknownFields. CREATOR reuses ADAPTER for
 * Android Parcel transport, equals and hashCode cover every field plus unknownFields, and new
 * variants are made with copy because newBuilder always throws.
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

/**
 * Most fields carry OMIT_IDENTITY, which is proto3 implicit presence: a value equal to its default
 * ("", 0, 0L, false) is not written and reads back as that default, so "unset" and "default"
 * cannot be told apart. group_selected_tag and group_selected_tag_display have no label and are
 * nullable. For them, null means absent, while "" is still written and survives a round trip.
 * url_test_time and ipinfo are null when absent. unknownFields holds the bytes of tags this class
 * does not recognise, so they can be written back out.
 */
@Suppress("DEPRECATION")
class OutboundInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val tag: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val type: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "urlTestTime",
        schemaIndex = 2,
    )
    val url_test_time: java.time.Instant? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "urlTestDelay",
        schemaIndex = 3,
    )
    val url_test_delay: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.zenbefen.core.api.v2.hcore.IpInfo#ADAPTER",
        schemaIndex = 4,
    )
    val ipinfo: IpInfo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isSelected",
        schemaIndex = 5,
    )
    val is_selected: Boolean = false,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isGroup",
        schemaIndex = 6,
    )
    val is_group: Boolean = false,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "groupSelectedTag",
        schemaIndex = 7,
    )
    val group_selected_tag: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "groupSelectedTagDisplay",
        schemaIndex = 8,
    )
    val group_selected_tag_display: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isSecure",
        schemaIndex = 9,
    )
    val is_secure: Boolean = false,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isVisible",
        schemaIndex = 10,
    )
    val is_visible: Boolean = false,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val port: Int = 0,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
    )
    val host: String = "",
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tagDisplay",
        schemaIndex = 13,
    )
    val tag_display: String = "",
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 14,
    )
    val upload: Long = 0L,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 15,
    )
    val download: Long = 0L,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 16,
    )
    val detour: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OutboundInfo, Nothing>(ADAPTER, unknownFields) {
    // Every argument defaults to the current value, so copy() alone yields an equal instance and
    // callers override only what changes. unknownFields carries over unless passed explicitly,
    // which redact uses to drop them.
    fun copy(
        tag: String = this.tag,
        type: String = this.type,
        url_test_time: java.time.Instant? = this.url_test_time,
        url_test_delay: Int = this.url_test_delay,
        ipinfo: IpInfo? = this.ipinfo,
        is_selected: Boolean = this.is_selected,
        is_group: Boolean = this.is_group,
        group_selected_tag: String? = this.group_selected_tag,
        group_selected_tag_display: String? = this.group_selected_tag_display,
        is_secure: Boolean = this.is_secure,
        is_visible: Boolean = this.is_visible,
        port: Int = this.port,
        host: String = this.host,
        tag_display: String = this.tag_display,
        upload: Long = this.upload,
        download: Long = this.download,
        detour: String = this.detour,
        unknownFields: ByteString = this.unknownFields,
    ): OutboundInfo =
        OutboundInfo(tag, type, url_test_time, url_test_delay, ipinfo, is_selected, is_group,
            group_selected_tag, group_selected_tag_display, is_secure, is_visible, port, host,
            tag_display, upload, download, detour, unknownFields)

    companion object {
        // ADAPTER is the single codec for this class; the superclass constructor, CREATOR and
        // every method below depend on it. LENGTH_DELIMITED means a nested OutboundInfo is written
        // as a byte length followed by its fields. The type URL and proto path name the message
        // for schema lookup and for google.protobuf.Any packing.
        @JvmField
        val ADAPTER: ProtoAdapter<OutboundInfo> = object : ProtoAdapter<OutboundInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            OutboundInfo::class, 
            "type.googleapis.com/hcore.OutboundInfo", 
            Syntax.PROTO_3, 
            null, 
            "v2/hcore/hcore.proto"
        ) {
            // This must add exactly the bytes that encode writes, under the same conditions,
            // because an enclosing message writes this total as the length prefix. A mismatch
            // would shift every byte after this message. For example, tag "a" with all else
            // default gives 1 key byte, 1 length byte and 1 data byte, for 3 bytes.
            override fun encodedSize(value: OutboundInfo): Int {
                var size = value.unknownFields.size
                if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
                if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
                // INSTANT sizes the value as a nested google.protobuf.Timestamp message.
                if (value.url_test_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.url_test_time)
                // A negative delay still costs a 10-byte varint plus a 1-byte key, because int32
                // negatives are sign-extended to 64 bits.
                if (value.url_test_delay != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.url_test_delay)
                // There is no presence check here: the WithTag call counts zero for null. A
                // non-null but empty IpInfo still costs its key and a zero length.
                size += IpInfo.ADAPTER.encodedSizeWithTag(5, value.ipinfo)
                if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_selected)
                if (value.is_group != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_group)
                // Unlike the OMIT_IDENTITY strings, a non-null empty group_selected_tag is
                // counted: 1 key byte plus 1 zero-length byte, matching encode.
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.group_selected_tag)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.group_selected_tag_display)
                if (value.is_secure != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_secure)
                if (value.is_visible != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_visible)
                // port is an unsigned 32-bit value held in an Int. A negative Int stands for a
                // value above 2147483647 and takes 5 varint bytes.
                if (value.port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.port)
                if (value.host != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.host)
                if (value.tag_display != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.tag_display)
                if (value.upload != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.upload)
                if (value.download != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.download)
                if (value.detour != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.detour)
                return size
            }

            // Fields are written in schemaIndex order, which is why tags 13 and 14 come between 7
            // and 8; unknownFields go last. Decoders accept any tag order, so this order only
            // fixes the exact bytes produced.
            @Suppress("UNCHECKED_CAST")
            override fun encode(writer: ProtoWriter, value: OutboundInfo) {
                // Each default-valued implicit-presence field is skipped, matching the checks in
                // encodedSize.
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
                if (value.url_test_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.url_test_time)
                if (value.url_test_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.url_test_delay)
                // A null ipinfo writes nothing, and a non-null one is written even when all of its
                // own fields are empty.
                IpInfo.ADAPTER.encodeWithTag(writer, 5, value.ipinfo)
                if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_selected)
                if (value.is_group != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_group)
                // Null writes nothing, and "" writes a key with a zero length, which keeps
                // presence.
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.group_selected_tag)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.group_selected_tag_display)
                if (value.is_secure != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_secure)
                if (value.is_visible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_visible)
                if (value.port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.port)
                if (value.host != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.host)
                if (value.tag_display != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tag_display)
                if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.upload)
                if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.download)
                if (value.detour != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.detour)
                // The raw bytes are re-emitted as they were captured in decode, so unrecognised
                // fields survive a decode and encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so this overload makes
            // the same writes in exactly the opposite order. The final bytes then match the
            // forward overload. A new field has to be added in mirrored positions here, in the
            // forward encode and in encodedSize.
            @Suppress("UNCHECKED_CAST")
            override fun encode(writer: ReverseProtoWriter, value: OutboundInfo) {
                // Written first here so that it ends up last, as in the forward overload.
                writer.writeBytes(value.unknownFields)
                if (value.detour != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.detour)
                if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.download)
                if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.upload)
                if (value.tag_display != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tag_display)
                if (value.host != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.host)
                if (value.port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.port)
                if (value.is_visible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_visible)
                if (value.is_secure != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_secure)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.group_selected_tag_display)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.group_selected_tag)
                if (value.is_group != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_group)
                if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_selected)
                IpInfo.ADAPTER.encodeWithTag(writer, 5, value.ipinfo)
                if (value.url_test_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.url_test_delay)
                if (value.url_test_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.url_test_time)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
            }

            // Every local starts at its field default, then forEachTag visits each key in stream
            // order. Absent fields keep their defaults. When a tag repeats, the later value
            // replaces the earlier one; this includes ipinfo, which is assigned, not merged. Tags
            // not listed go through readUnknownField, and forEachTag returns those bytes as
            // unknownFields.
            override fun decode(reader: ProtoReader): OutboundInfo {
                var tag: String = ""
                var type: String = ""
                var url_test_time: java.time.Instant? = null
                var url_test_delay: Int = 0
                var ipinfo: IpInfo? = null
                var is_selected: Boolean = false
                var is_group: Boolean = false
                var group_selected_tag: String? = null
                var group_selected_tag_display: String? = null
                var is_secure: Boolean = false
                var is_visible: Boolean = false
                var port: Int = 0
                var host: String = ""
                var tag_display: String = ""
                var upload: Long = 0L
                var download: Long = 0L
                var detour: String = ""
                // The lambda parameter is tag2 because tag is already the local for field 1.
                val unknownFields = reader.forEachTag { tag2 ->
                    when (tag2) {
                        1 -> tag = ProtoAdapter.STRING.decode(reader)
                        2 -> type = ProtoAdapter.STRING.decode(reader)
                        // The value is read from a nested Timestamp message into a
                        // java.time.Instant.
                        3 -> url_test_time = ProtoAdapter.INSTANT.decode(reader)
                        4 -> url_test_delay = ProtoAdapter.INT32.decode(reader)
                        5 -> ipinfo = IpInfo.ADAPTER.decode(reader)
                        6 -> is_selected = ProtoAdapter.BOOL.decode(reader)
                        7 -> is_group = ProtoAdapter.BOOL.decode(reader)
                        // Once this tag is seen, the field is non-null even if the string is
                        // empty, which keeps presence distinct from "".
                        13 -> group_selected_tag = ProtoAdapter.STRING.decode(reader)
                        14 -> group_selected_tag_display = ProtoAdapter.STRING.decode(reader)
                        8 -> is_secure = ProtoAdapter.BOOL.decode(reader)
                        9 -> is_visible = ProtoAdapter.BOOL.decode(reader)
                        // UINT32 keeps the 32 bits in a signed Int, so a wire value of 3000000000
                        // is stored as -1294967296.
                        10 -> port = ProtoAdapter.UINT32.decode(reader)
                        11 -> host = ProtoAdapter.STRING.decode(reader)
                        12 -> tag_display = ProtoAdapter.STRING.decode(reader)
                        15 -> upload = ProtoAdapter.INT64.decode(reader)
                        16 -> download = ProtoAdapter.INT64.decode(reader)
                        17 -> detour = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag2)
                    }
                }
                // The constructor call is positional, so arguments follow the declaration order,
                // not tag numbers. For example, group_selected_tag (tag 13) is the eighth
                // argument.
                return OutboundInfo(tag, type, url_test_time, url_test_delay, ipinfo, is_selected, is_group, group_selected_tag, group_selected_tag_display, is_secure, is_visible, port, host, tag_display, upload, download, detour, unknownFields)
            }

            // Every scalar and string field is kept as it is. The nested url_test_time and ipinfo
            // are passed through their own adapters' redact, and unknownFields is cleared.
            override fun redact(value: OutboundInfo): OutboundInfo = value.copy(
                url_test_time = value.url_test_time?.let { ProtoAdapter.INSTANT.redact(it) },
                ipinfo = value.ipinfo?.let { IpInfo.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelable support is built from ADAPTER, so a Parcel carries the protobuf encoding,
        // including any unknownFields.
        @JvmField
        val CREATOR: Parcelable.Creator<OutboundInfo> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    // This always throws; the Nothing return type records that no builder exists, so use copy
    // instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // After the identity shortcut, unknownFields is compared first. Two messages with identical
    // known fields but different unrecognised bytes are therefore unequal. url_test_time and
    // ipinfo use their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OutboundInfo) return false
        if (unknownFields != other.unknownFields) return false
        return tag == other.tag && type == other.type && url_test_time == other.url_test_time && url_test_delay == other.url_test_delay && ipinfo == other.ipinfo && is_selected == other.is_selected && is_group == other.is_group && group_selected_tag == other.group_selected_tag && group_selected_tag_display == other.group_selected_tag_display && is_secure == other.is_secure && is_visible == other.is_visible && port == other.port && host == other.host && tag_display == other.tag_display && upload == other.upload && download == other.download && detour == other.detour
    }

    // The result is cached in the superclass's hashCode field, where 0 means not yet computed, and
    // the cache holds because every field is a val. If the computed hash is itself 0, it is
    // recomputed on every call with the same result.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Each step below is result * 37 + field hash, in declaration order, and Int overflow
            // simply wraps.
            result = unknownFields.hashCode()
            result = result * 37 + tag.hashCode()
            result = result * 37 + type.hashCode()
            // A null nullable field contributes 0 at its position.
            result = result * 37 + (url_test_time?.hashCode() ?: 0)
            result = result * 37 + url_test_delay.hashCode()
            result = result * 37 + (ipinfo?.hashCode() ?: 0)
            result = result * 37 + is_selected.hashCode()
            result = result * 37 + is_group.hashCode()
            result = result * 37 + (group_selected_tag?.hashCode() ?: 0)
            result = result * 37 + (group_selected_tag_display?.hashCode() ?: 0)
            result = result * 37 + is_secure.hashCode()
            result = result * 37 + is_visible.hashCode()
            result = result * 37 + port.hashCode()
            result = result * 37 + host.hashCode()
            result = result * 37 + tag_display.hashCode()
            result = result * 37 + upload.hashCode()
            result = result * 37 + download.hashCode()
            result = result * 37 + detour.hashCode()
            // The hash is stored only after every field has been folded in.
            super.hashCode = result
        }
        return result
    }

    // Fields are listed in declaration order inside OutboundInfo{...}. Nullable fields are left
    // out when null, while default scalars and empty strings are still printed. String fields pass
    // through sanitize, and unknownFields are not shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "tag=${sanitize(tag)}"
        result += "type=${sanitize(type)}"
        if (url_test_time != null) result += "url_test_time=${url_test_time}"
        result += "url_test_delay=${url_test_delay}"
        if (ipinfo != null) result += "ipinfo=${ipinfo}"
        result += "is_selected=${is_selected}"
        result += "is_group=${is_group}"
        if (group_selected_tag != null) result += "group_selected_tag=${sanitize(group_selected_tag)}"
        if (group_selected_tag_display != null) result += "group_selected_tag_display=${sanitize(group_selected_tag_display)}"
        result += "is_secure=${is_secure}"
        result += "is_visible=${is_visible}"
        result += "port=${port}"
        result += "host=${sanitize(host)}"
        result += "tag_display=${sanitize(tag_display)}"
        result += "upload=${upload}"
        result += "download=${download}"
        result += "detour=${sanitize(detour)}"
        return result.joinToString(prefix = "OutboundInfo{", separator = ", ", postfix = "}")
    }
}
