/*
 * Holds one set of WARP tunnel settings as an immutable protobuf message and converts it to and
 * from the proto3 wire format, JSON names and Android parcels. Values go out through ADAPTER,
 * which skips fields still at their default, and come back in through ADAPTER.decode, which starts
 * every field at that default and overwrites it as tags arrive. Nested messages for the WireGuard
 * config, the two fake-packet ranges and the account each use their own ADAPTER for size,
 * encoding, decoding and redaction. Bytes under tags this class does not know are kept in
 * unknownFields and written back on encode.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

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
 * Tags run 1, 2, 3, then 5 to 12 with no field for tag 4, so a tag 4 on the wire ends up in
 * unknownFields. Every field uses OMIT_IDENTITY: an empty string, false, 0 or null is not written,
 * so such a value is indistinguishable from an absent field after a round trip.
 */
class WarpOptions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "enableWarp",
        schemaIndex = 1,
    )
    val enable_warp: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val mode: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.WarpWireguardConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "wireguardConfig",
        schemaIndex = 3,
    )
    val wireguard_config: WarpWireguardConfig? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fakePackets",
        schemaIndex = 4,
    )
    val fake_packets: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fakePacketSize",
        schemaIndex = 5,
    )
    val fake_packet_size: IntRange? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fakePacketDelay",
        schemaIndex = 6,
    )
    val fake_packet_delay: IntRange? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fakePacketMode",
        schemaIndex = 7,
    )
    val fake_packet_mode: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "cleanIp",
        schemaIndex = 8,
    )
    val clean_ip: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "cleanPort",
        schemaIndex = 9,
    )
    val clean_port: Int = 0,
    @field:WireField(
        tag = 12,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.WarpAccount#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val account: WarpAccount? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpOptions, Nothing>(ADAPTER, unknownFields) {

    // Always throws, for every call; build changed instances with copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two instances are equal only if their unknownFields bytes match as well, so a message
    // decoded with an extra tag is not equal to one built with the same known values.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WarpOptions) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (enable_warp != other.enable_warp) return false
        if (mode != other.mode) return false
        if (wireguard_config != other.wireguard_config) return false
        if (fake_packets != other.fake_packets) return false
        if (fake_packet_size != other.fake_packet_size) return false
        if (fake_packet_delay != other.fake_packet_delay) return false
        if (fake_packet_mode != other.fake_packet_mode) return false
        if (clean_ip != other.clean_ip) return false
        if (clean_port != other.clean_port) return false
        if (account != other.account) return false
        return true
    }

    // The result is cached in the base class field, and 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on each call.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field, so field order matters: with
            // unknownFields hashing to 0 and id hashing to 5, the running value after id is 0 * 37
            // + 5 = 5.
            result = result * 37 + id.hashCode()
            result = result * 37 + enable_warp.hashCode()
            result = result * 37 + mode.hashCode()
            // A null nested message adds 0, so null and a message hashing to 0 contribute the
            // same.
            result = result * 37 + (wireguard_config?.hashCode() ?: 0)
            result = result * 37 + fake_packets.hashCode()
            result = result * 37 + (fake_packet_size?.hashCode() ?: 0)
            result = result * 37 + (fake_packet_delay?.hashCode() ?: 0)
            result = result * 37 + fake_packet_mode.hashCode()
            result = result * 37 + clean_ip.hashCode()
            result = result * 37 + clean_port.hashCode()
            result = result * 37 + (account?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Strings are passed through sanitize and always printed, even when empty, while null
        // nested messages are left out altogether.
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """enable_warp=$enable_warp"""
        result += """mode=${sanitize(mode)}"""
        if (wireguard_config != null) result += """wireguard_config=$wireguard_config"""
        result += """fake_packets=${sanitize(fake_packets)}"""
        if (fake_packet_size != null) result += """fake_packet_size=$fake_packet_size"""
        if (fake_packet_delay != null) result += """fake_packet_delay=$fake_packet_delay"""
        result += """fake_packet_mode=${sanitize(fake_packet_mode)}"""
        result += """clean_ip=${sanitize(clean_ip)}"""
        result += """clean_port=$clean_port"""
        if (account != null) result += """account=$account"""
        return result.joinToString(prefix = "WarpOptions{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps this instance's value, including unknownFields; redact relies on
    // this to replace only the nested messages and the unknown bytes.
    fun copy(
        id: String = this.id,
        enable_warp: Boolean = this.enable_warp,
        mode: String = this.mode,
        wireguard_config: WarpWireguardConfig? = this.wireguard_config,
        fake_packets: String = this.fake_packets,
        fake_packet_size: IntRange? = this.fake_packet_size,
        fake_packet_delay: IntRange? = this.fake_packet_delay,
        fake_packet_mode: String = this.fake_packet_mode,
        clean_ip: String = this.clean_ip,
        clean_port: Int = this.clean_port,
        account: WarpAccount? = this.account,
        unknownFields: ByteString = this.unknownFields,
    ): WarpOptions = WarpOptions(id, enable_warp, mode, wireguard_config, fake_packets, fake_packet_size, fake_packet_delay, fake_packet_mode, clean_ip, clean_port, account, unknownFields)

    // ADAPTER is declared before CREATOR because CREATOR is built from it during companion
    // initialisation.
    companion object {
        // ADAPTER is exposed as a static field so Java code and WireField adapter strings such as
        // this class's ADAPTER can reach it by name.
        @JvmField
        val ADAPTER: ProtoAdapter<WarpOptions> = object : ProtoAdapter<WarpOptions>(
            FieldEncoding.LENGTH_DELIMITED,
            WarpOptions::class,
            "type.googleapis.com/hiddifyoptions.WarpOptions",
            Syntax.PROTO_3,
            null,
            "v2/hiddifyoptions/zenbefen_options.proto"
        ) {
            // Must count exactly the fields encode writes, under the same default checks, or a
            // length prefix would disagree with the bytes that follow. For example id "ab" adds 4
            // bytes (key, length, two characters), enable_warp true adds 2, and clean_port 443
            // adds 3, since 443 needs a two-byte varint plus a one-byte key.
            override fun encodedSize(value: WarpOptions): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.enable_warp != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_warp)
                if (value.mode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mode)
                if (value.wireguard_config != null) size += WarpWireguardConfig.ADAPTER.encodedSizeWithTag(5, value.wireguard_config)
                if (value.fake_packets != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.fake_packets)
                if (value.fake_packet_size != null) size += IntRange.ADAPTER.encodedSizeWithTag(7, value.fake_packet_size)
                if (value.fake_packet_delay != null) size += IntRange.ADAPTER.encodedSizeWithTag(8, value.fake_packet_delay)
                if (value.fake_packet_mode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.fake_packet_mode)
                if (value.clean_ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.clean_ip)
                // clean_port is written as UINT32 from a signed Int, so its size depends on the
                // Int's bit pattern rather than its sign.
                if (value.clean_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.clean_port)
                if (value.account != null) size += WarpAccount.ADAPTER.encodedSizeWithTag(12, value.account)
                return size
            }

            // Fields go out in ascending tag order, and the preserved unknown bytes are appended
            // after all known fields.
            override fun encode(writer: ProtoWriter, value: WarpOptions) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.enable_warp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_warp)
                if (value.mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mode)
                if (value.wireguard_config != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 5, value.wireguard_config)
                if (value.fake_packets != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.fake_packets)
                if (value.fake_packet_size != null) IntRange.ADAPTER.encodeWithTag(writer, 7, value.fake_packet_size)
                if (value.fake_packet_delay != null) IntRange.ADAPTER.encodeWithTag(writer, 8, value.fake_packet_delay)
                if (value.fake_packet_mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.fake_packet_mode)
                if (value.clean_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.clean_ip)
                if (value.clean_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.clean_port)
                if (value.account != null) WarpAccount.ADAPTER.encodeWithTag(writer, 12, value.account)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so fields are written from the
            // highest tag down, with the unknown bytes first; the resulting bytes come out in the
            // same order as the forward encode above.
            override fun encode(writer: ReverseProtoWriter, value: WarpOptions) {
                writer.writeBytes(value.unknownFields)
                if (value.account != null) WarpAccount.ADAPTER.encodeWithTag(writer, 12, value.account)
                if (value.clean_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.clean_port)
                if (value.clean_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.clean_ip)
                if (value.fake_packet_mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.fake_packet_mode)
                if (value.fake_packet_delay != null) IntRange.ADAPTER.encodeWithTag(writer, 8, value.fake_packet_delay)
                if (value.fake_packet_size != null) IntRange.ADAPTER.encodeWithTag(writer, 7, value.fake_packet_size)
                if (value.fake_packets != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.fake_packets)
                if (value.wireguard_config != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 5, value.wireguard_config)
                if (value.mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mode)
                if (value.enable_warp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_warp)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Each local starts at the value the encoder omits, so a field missing from the input
            // decodes to its default and never to null for strings, booleans or numbers.
            override fun decode(reader: ProtoReader): WarpOptions {
                var id: String = ""
                var enable_warp: Boolean = false
                var mode: String = ""
                var wireguard_config: WarpWireguardConfig? = null
                var fake_packets: String = ""
                var fake_packet_size: IntRange? = null
                var fake_packet_delay: IntRange? = null
                var fake_packet_mode: String = ""
                var clean_ip: String = ""
                var clean_port: Int = 0
                var account: WarpAccount? = null
                // forEachTag reads tags until the message ends and returns the bytes of every tag
                // passed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag occurs more than once, each arm simply assigns, so the last
                        // occurrence wins; for nested messages the later one replaces the earlier
                        // one rather than being merged into it.
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> enable_warp = ProtoAdapter.BOOL.decode(reader)
                        3 -> mode = ProtoAdapter.STRING.decode(reader)
                        5 -> wireguard_config = WarpWireguardConfig.ADAPTER.decode(reader)
                        6 -> fake_packets = ProtoAdapter.STRING.decode(reader)
                        7 -> fake_packet_size = IntRange.ADAPTER.decode(reader)
                        8 -> fake_packet_delay = IntRange.ADAPTER.decode(reader)
                        9 -> fake_packet_mode = ProtoAdapter.STRING.decode(reader)
                        10 -> clean_ip = ProtoAdapter.STRING.decode(reader)
                        // A UINT32 value above Int.MAX_VALUE is stored in the signed Int, so it
                        // reads back as negative; 4294967295 becomes -1.
                        11 -> clean_port = ProtoAdapter.UINT32.decode(reader)
                        12 -> account = WarpAccount.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each decoded local tied to its field regardless of
                // constructor parameter order.
                return WarpOptions(
                    id = id,
                    enable_warp = enable_warp,
                    mode = mode,
                    wireguard_config = wireguard_config,
                    fake_packets = fake_packets,
                    fake_packet_size = fake_packet_size,
                    fake_packet_delay = fake_packet_delay,
                    fake_packet_mode = fake_packet_mode,
                    clean_ip = clean_ip,
                    clean_port = clean_port,
                    account = account,
                    unknownFields = unknownFields
                )
            }

            // Only the four nested messages are passed to their own redact, and unknown bytes are
            // cleared because their content cannot be inspected. No string or number field here is
            // marked for redaction, so id, mode, fake_packets, fake_packet_mode, clean_ip and
            // clean_port come back unchanged.
            override fun redact(value: WarpOptions): WarpOptions = value.copy(
                wireguard_config = value.wireguard_config?.let(WarpWireguardConfig.ADAPTER::redact),
                fake_packet_size = value.fake_packet_size?.let(IntRange.ADAPTER::redact),
                fake_packet_delay = value.fake_packet_delay?.let(IntRange.ADAPTER::redact),
                account = value.account?.let(WarpAccount.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels carry the message as its encoded bytes via ADAPTER, so the same default-omission
        // rules apply when an instance crosses a process boundary.
        @JvmField
        val CREATOR: Parcelable.Creator<WarpOptions> = AndroidMessage.newCreator(ADAPTER)

        // A fixed serialization version lets Java serialization of this message stay stable across
        // changes that do not touch its encoded form.
        private const val serialVersionUID: Long = 0L
    }
}
