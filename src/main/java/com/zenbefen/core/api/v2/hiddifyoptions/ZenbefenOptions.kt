/*
 * Defines an immutable proto3 options message and the Wire ProtoAdapter that sizes, writes, reads
 * and redacts it, plus an Android Parcelable creator built on that same adapter. Scalar fields use
 * implicit presence: a value equal to its default (false, "" or 0) is skipped when encoding and
 * decodes back to that default, while nested messages are nullable and written only when non-null.
 * encodedSize, both encode methods and decode must share one tag-to-field mapping, 1 through 18,
 * with rules as the only repeated field at tag 10. Bytes under unrecognised tags are kept in
 * unknownFields and written back out, so a decode-then-encode round trip keeps them.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every constructor parameter except rules and unknownFields becomes a property directly. rules is
 * a plain parameter so that the body can store a processed copy of it. Each WireField annotation
 * records the field's tag, adapter, label and schema position. jsonName gives the camel-case JSON
 * key. region has no jsonName because its camel-case form is the same as its field name. The
 * OMIT_IDENTITY label marks proto3 fields that are left out when they hold their default value.
 */
class ZenbefenOptions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "enableFullConfig",
        schemaIndex = 0,
    )
    public val enable_full_config: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "logLevel",
        schemaIndex = 1,
    )
    public val log_level: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "logFile",
        schemaIndex = 2,
    )
    public val log_file: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "enableClashApi",
        schemaIndex = 3,
    )
    public val enable_clash_api: Boolean = false,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "clashApiPort",
        schemaIndex = 4,
    )
    public val clash_api_port: Int = 0,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "webSecret",
        schemaIndex = 5,
    )
    public val web_secret: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    public val region: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "blockAds",
        schemaIndex = 7,
    )
    public val block_ads: Boolean = false,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "useXrayCoreWhenPossible",
        schemaIndex = 8,
    )
    public val use_xray_core_when_possible: Boolean = false,
    rules: List<Rule> = emptyList(),
    @field:WireField(
        tag = 11,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.WarpOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    public val warp: WarpOptions? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.WarpOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    public val warp2: WarpOptions? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.MuxOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
    )
    public val mux: MuxOptions? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.TLSTricks#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tlsTricks",
        schemaIndex = 13,
    )
    public val tls_tricks: TLSTricks? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.DNSOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "dnsOptions",
        schemaIndex = 14,
    )
    public val dns_options: DNSOptions? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.InboundOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "inboundOptions",
        schemaIndex = 15,
    )
    public val inbound_options: InboundOptions? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.URLTestOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "urlTestOptions",
        schemaIndex = 16,
    )
    public val url_test_options: URLTestOptions? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.RouteOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "routeOptions",
        schemaIndex = 17,
    )
    public val route_options: RouteOptions? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZenbefenOptions, Nothing>(ADAPTER, unknownFields) {
    // rules is declared in the body instead of the constructor so that its annotation sits on the
    // stored, processed list. Its tag 10 and schemaIndex 9 fill the gap between
    // use_xray_core_when_possible (tag 9) and warp (tag 11). It is the only field labelled
    // REPEATED, so it is the only one that can occur many times on the wire.
    @field:WireField(
        tag = 10,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.Rule#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 9,
    )
    // The stored list is the result of immutableCopyOf over the parameter, not the parameter
    // itself. decode passes a MutableList here, and copy passes the current list back through the
    // same call.
    public val rules: List<Rule> = immutableCopyOf("rules", rules)

    // The HIDDEN level keeps Kotlin callers from seeing newBuilder at all. Java callers that reach
    // it get an AssertionError. To derive a changed message, use copy with named arguments.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    // The check against unknownFields runs first, so two messages with identical known fields but
    // different unknown bytes are unequal. rules is compared as a list, so order and duplicates
    // both count. Each nested message is compared with its own equals, and null matches only null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZenbefenOptions) return false
        if (unknownFields != other.unknownFields) return false
        if (enable_full_config != other.enable_full_config) return false
        if (log_level != other.log_level) return false
        if (log_file != other.log_file) return false
        if (enable_clash_api != other.enable_clash_api) return false
        if (clash_api_port != other.clash_api_port) return false
        if (web_secret != other.web_secret) return false
        if (region != other.region) return false
        if (block_ads != other.block_ads) return false
        if (use_xray_core_when_possible != other.use_xray_core_when_possible) return false
        if (rules != other.rules) return false
        if (warp != other.warp) return false
        if (warp2 != other.warp2) return false
        if (mux != other.mux) return false
        if (tls_tricks != other.tls_tricks) return false
        if (dns_options != other.dns_options) return false
        if (inbound_options != other.inbound_options) return false
        if (url_test_options != other.url_test_options) return false
        if (route_options != other.route_options) return false
        return true
    }

    // The result is cached in the base message's hashCode slot, and 0 there means "not computed
    // yet". A message whose hash really works out to 0 is therefore recomputed on every call, and
    // it gets the same value each time. Each step multiplies the running result by 37 and adds the
    // next field's hash, wrapping on Int overflow. An absent nested message adds 0. Because the
    // fields are folded in the same order equals checks them, equal messages give equal hashes.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + enable_full_config.hashCode()
            result = result * 37 + log_level.hashCode()
            result = result * 37 + log_file.hashCode()
            result = result * 37 + enable_clash_api.hashCode()
            result = result * 37 + clash_api_port.hashCode()
            result = result * 37 + web_secret.hashCode()
            result = result * 37 + region.hashCode()
            result = result * 37 + block_ads.hashCode()
            result = result * 37 + use_xray_core_when_possible.hashCode()
            result = result * 37 + rules.hashCode()
            result = result * 37 + (warp?.hashCode() ?: 0)
            result = result * 37 + (warp2?.hashCode() ?: 0)
            result = result * 37 + (mux?.hashCode() ?: 0)
            result = result * 37 + (tls_tricks?.hashCode() ?: 0)
            result = result * 37 + (dns_options?.hashCode() ?: 0)
            result = result * 37 + (inbound_options?.hashCode() ?: 0)
            result = result * 37 + (url_test_options?.hashCode() ?: 0)
            result = result * 37 + (route_options?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // All nine scalar fields are always listed, even at their defaults, and each string goes
    // through sanitize before it is added. rules appears only when non-empty, and each nested
    // message only when non-null. For example, a message with only warp set prints the nine scalar
    // entries, then warp=..., and nothing for the other nested fields. The entries are joined with
    // ", " inside "ZenbefenOptions{" and "}".
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """enable_full_config=$enable_full_config"""
        result += """log_level=${sanitize(log_level)}"""
        result += """log_file=${sanitize(log_file)}"""
        result += """enable_clash_api=$enable_clash_api"""
        result += """clash_api_port=$clash_api_port"""
        result += """web_secret=${sanitize(web_secret)}"""
        result += """region=${sanitize(region)}"""
        result += """block_ads=$block_ads"""
        result += """use_xray_core_when_possible=$use_xray_core_when_possible"""
        if (rules.isNotEmpty()) result += """rules=$rules"""
        if (warp != null) result += """warp=$warp"""
        if (warp2 != null) result += """warp2=$warp2"""
        if (mux != null) result += """mux=$mux"""
        if (tls_tricks != null) result += """tls_tricks=$tls_tricks"""
        if (dns_options != null) result += """dns_options=$dns_options"""
        if (inbound_options != null) result += """inbound_options=$inbound_options"""
        if (url_test_options != null) result += """url_test_options=$url_test_options"""
        if (route_options != null) result += """route_options=$route_options"""
        return result.joinToString(prefix = "ZenbefenOptions{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so a call such as copy(block_ads = true)
    // changes just that field. The result is built through the primary constructor, which means
    // rules goes through immutableCopyOf again. unknownFields is carried over unless a new value
    // is passed, and redact relies on that parameter to clear it.
    public fun copy(
        enable_full_config: Boolean = this.enable_full_config,
        log_level: String = this.log_level,
        log_file: String = this.log_file,
        enable_clash_api: Boolean = this.enable_clash_api,
        clash_api_port: Int = this.clash_api_port,
        web_secret: String = this.web_secret,
        region: String = this.region,
        block_ads: Boolean = this.block_ads,
        use_xray_core_when_possible: Boolean = this.use_xray_core_when_possible,
        rules: List<Rule> = this.rules,
        warp: WarpOptions? = this.warp,
        warp2: WarpOptions? = this.warp2,
        mux: MuxOptions? = this.mux,
        tls_tricks: TLSTricks? = this.tls_tricks,
        dns_options: DNSOptions? = this.dns_options,
        inbound_options: InboundOptions? = this.inbound_options,
        url_test_options: URLTestOptions? = this.url_test_options,
        route_options: RouteOptions? = this.route_options,
        unknownFields: ByteString = this.unknownFields,
    ): ZenbefenOptions = ZenbefenOptions(enable_full_config, log_level, log_file, enable_clash_api,
            clash_api_port, web_secret, region, block_ads, use_xray_core_when_possible, rules, warp,
            warp2, mux, tls_tricks, dns_options, inbound_options, url_test_options, route_options,
            unknownFields)

    // ADAPTER must exist before any instance is built, because the class header hands it to the
    // AndroidMessage superclass. CREATOR is also derived from ADAPTER.
    public companion object {
        // The message is LENGTH_DELIMITED because, when embedded in another message, it is written
        // as a length prefix followed by its bytes. The type URL, Syntax.PROTO_3 and the .proto
        // path only identify the schema. They take no part in the byte layout chosen below.
        @JvmField
        public val ADAPTER: ProtoAdapter<ZenbefenOptions> = object : ProtoAdapter<ZenbefenOptions>(
            FieldEncoding.LENGTH_DELIMITED, 
            ZenbefenOptions::class, 
            "type.googleapis.com/hiddifyoptions.ZenbefenOptions", 
            Syntax.PROTO_3, 
            null, 
            "v2/hiddifyoptions/zenbefen_options.proto"
        ) {
            // Starts from the raw length of unknownFields and adds each field under exactly the
            // condition that encode uses to write it, so the size matches the bytes produced. If a
            // condition changes here, it must change in both encode methods too. Example:
            // clash_api_port = 9090 adds 3 bytes, one for the tag-5 varint key and two for the
            // varint of 9090, which lies between 128 and 16383. enable_full_config = true adds 2
            // bytes. For rules, each element is sized with its own tag, so an empty list adds
            // nothing.
            public override fun encodedSize(`value`: ZenbefenOptions): Int {
                var size = value.unknownFields.size
                if (value.enable_full_config != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_full_config)
                if (value.log_level != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.log_level)
                if (value.log_file != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.log_file)
                if (value.enable_clash_api != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_clash_api)
                if (value.clash_api_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.clash_api_port)
                if (value.web_secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.web_secret)
                if (value.region != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.region)
                if (value.block_ads != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.block_ads)
                if (value.use_xray_core_when_possible != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.use_xray_core_when_possible)
                size += Rule.ADAPTER.asRepeated().encodedSizeWithTag(10, value.rules)
                if (value.warp != null) size += WarpOptions.ADAPTER.encodedSizeWithTag(11, value.warp)
                if (value.warp2 != null) size += WarpOptions.ADAPTER.encodedSizeWithTag(12, value.warp2)
                if (value.mux != null) size += MuxOptions.ADAPTER.encodedSizeWithTag(13, value.mux)
                if (value.tls_tricks != null) size += TLSTricks.ADAPTER.encodedSizeWithTag(14, value.tls_tricks)
                if (value.dns_options != null) size += DNSOptions.ADAPTER.encodedSizeWithTag(15, value.dns_options)
                if (value.inbound_options != null) size += InboundOptions.ADAPTER.encodedSizeWithTag(16, value.inbound_options)
                if (value.url_test_options != null) size += URLTestOptions.ADAPTER.encodedSizeWithTag(17, value.url_test_options)
                if (value.route_options != null) size += RouteOptions.ADAPTER.encodedSizeWithTag(18, value.route_options)
                return size
            }

            // Fields are written in ascending tag order, and the unknown bytes are appended at the
            // end. rules is written without a guard because an empty list emits no records. Each
            // scalar guard skips defaults, so ZenbefenOptions() with empty unknownFields encodes
            // to zero bytes.
            public override fun encode(writer: ProtoWriter, `value`: ZenbefenOptions) {
                if (value.enable_full_config != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_full_config)
                if (value.log_level != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log_level)
                if (value.log_file != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.log_file)
                if (value.enable_clash_api != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_clash_api)
                if (value.clash_api_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.clash_api_port)
                if (value.web_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.web_secret)
                if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.region)
                if (value.block_ads != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.block_ads)
                if (value.use_xray_core_when_possible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.use_xray_core_when_possible)
                Rule.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.rules)
                if (value.warp != null) WarpOptions.ADAPTER.encodeWithTag(writer, 11, value.warp)
                if (value.warp2 != null) WarpOptions.ADAPTER.encodeWithTag(writer, 12, value.warp2)
                if (value.mux != null) MuxOptions.ADAPTER.encodeWithTag(writer, 13, value.mux)
                if (value.tls_tricks != null) TLSTricks.ADAPTER.encodeWithTag(writer, 14, value.tls_tricks)
                if (value.dns_options != null) DNSOptions.ADAPTER.encodeWithTag(writer, 15, value.dns_options)
                if (value.inbound_options != null) InboundOptions.ADAPTER.encodeWithTag(writer, 16, value.inbound_options)
                if (value.url_test_options != null) URLTestOptions.ADAPTER.encodeWithTag(writer, 17, value.url_test_options)
                if (value.route_options != null) RouteOptions.ADAPTER.encodeWithTag(writer, 18, value.route_options)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter builds its output from the end backwards. Writing unknownFields
            // first and then tags 18 down to 1 therefore yields the same byte order as the forward
            // encode. Reordering these calls would change the encoded bytes.
            public override fun encode(writer: ReverseProtoWriter, `value`: ZenbefenOptions) {
                writer.writeBytes(value.unknownFields)
                if (value.route_options != null) RouteOptions.ADAPTER.encodeWithTag(writer, 18, value.route_options)
                if (value.url_test_options != null) URLTestOptions.ADAPTER.encodeWithTag(writer, 17, value.url_test_options)
                if (value.inbound_options != null) InboundOptions.ADAPTER.encodeWithTag(writer, 16, value.inbound_options)
                if (value.dns_options != null) DNSOptions.ADAPTER.encodeWithTag(writer, 15, value.dns_options)
                if (value.tls_tricks != null) TLSTricks.ADAPTER.encodeWithTag(writer, 14, value.tls_tricks)
                if (value.mux != null) MuxOptions.ADAPTER.encodeWithTag(writer, 13, value.mux)
                if (value.warp2 != null) WarpOptions.ADAPTER.encodeWithTag(writer, 12, value.warp2)
                if (value.warp != null) WarpOptions.ADAPTER.encodeWithTag(writer, 11, value.warp)
                Rule.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.rules)
                if (value.use_xray_core_when_possible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.use_xray_core_when_possible)
                if (value.block_ads != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.block_ads)
                if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.region)
                if (value.web_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.web_secret)
                if (value.clash_api_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.clash_api_port)
                if (value.enable_clash_api != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_clash_api)
                if (value.log_file != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.log_file)
                if (value.log_level != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log_level)
                if (value.enable_full_config != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_full_config)
            }

            // The locals start at the same proto3 defaults as the constructor. An absent field
            // therefore decodes to the same value as an unset one, and empty input decodes to a
            // message equal to ZenbefenOptions().
            public override fun decode(reader: ProtoReader): ZenbefenOptions {
                var enable_full_config: Boolean = false
                var log_level: String = ""
                var log_file: String = ""
                var enable_clash_api: Boolean = false
                var clash_api_port: Int = 0
                var web_secret: String = ""
                var region: String = ""
                var block_ads: Boolean = false
                var use_xray_core_when_possible: Boolean = false
                // Each tag-10 record appends one Rule, so rules keeps the order in which the
                // records appear on the wire, and duplicates are kept.
                val rules = mutableListOf<Rule>()
                var warp: WarpOptions? = null
                var warp2: WarpOptions? = null
                var mux: MuxOptions? = null
                var tls_tricks: TLSTricks? = null
                var dns_options: DNSOptions? = null
                var inbound_options: InboundOptions? = null
                var url_test_options: URLTestOptions? = null
                var route_options: RouteOptions? = null
                // forEachTag calls the block once for each field key until the message ends, then
                // returns the bytes saved by readUnknownField as unknownFields. Each branch must
                // consume exactly its own field's value, or the reader loses its place.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    // Each scalar branch assigns rather than accumulates, so when a tag appears
                    // more than once the last value read wins.
                    1 -> enable_full_config = ProtoAdapter.BOOL.decode(reader)
                    2 -> log_level = ProtoAdapter.STRING.decode(reader)
                    3 -> log_file = ProtoAdapter.STRING.decode(reader)
                    4 -> enable_clash_api = ProtoAdapter.BOOL.decode(reader)
                    // UINT32 is read into a signed Int, so wire values above Int.MAX_VALUE show up
                    // as negative numbers in clash_api_port.
                    5 -> clash_api_port = ProtoAdapter.UINT32.decode(reader)
                    6 -> web_secret = ProtoAdapter.STRING.decode(reader)
                    7 -> region = ProtoAdapter.STRING.decode(reader)
                    8 -> block_ads = ProtoAdapter.BOOL.decode(reader)
                    9 -> use_xray_core_when_possible = ProtoAdapter.BOOL.decode(reader)
                    10 -> rules.add(Rule.ADAPTER.decode(reader))
                    // Each branch assigns the newly decoded message, so a second record for the
                    // same tag replaces the first instead of being merged into it.
                    11 -> warp = WarpOptions.ADAPTER.decode(reader)
                    12 -> warp2 = WarpOptions.ADAPTER.decode(reader)
                    13 -> mux = MuxOptions.ADAPTER.decode(reader)
                    14 -> tls_tricks = TLSTricks.ADAPTER.decode(reader)
                    15 -> dns_options = DNSOptions.ADAPTER.decode(reader)
                    16 -> inbound_options = InboundOptions.ADAPTER.decode(reader)
                    17 -> url_test_options = URLTestOptions.ADAPTER.decode(reader)
                    18 -> route_options = RouteOptions.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // The message is built with named arguments, so the argument order here cannot
                // drift from the constructor's. rules is passed as the mutable list from decoding
                // and is processed by immutableCopyOf in the body.
                return ZenbefenOptions(
                  enable_full_config = enable_full_config,
                  log_level = log_level,
                  log_file = log_file,
                  enable_clash_api = enable_clash_api,
                  clash_api_port = clash_api_port,
                  web_secret = web_secret,
                  region = region,
                  block_ads = block_ads,
                  use_xray_core_when_possible = use_xray_core_when_possible,
                  rules = rules,
                  warp = warp,
                  warp2 = warp2,
                  mux = mux,
                  tls_tricks = tls_tricks,
                  dns_options = dns_options,
                  inbound_options = inbound_options,
                  url_test_options = url_test_options,
                  route_options = route_options,
                  unknownFields = unknownFields
                )
            }

            // Each rule and each non-null nested message is passed through its own adapter's
            // redact, and unknownFields is cleared to EMPTY. No field in this message carries a
            // redacted marker in its WireField annotation, so all scalar fields, web_secret among
            // them, are copied unchanged.
            public override fun redact(`value`: ZenbefenOptions): ZenbefenOptions = value.copy(
              rules = value.rules.redactElements(Rule.ADAPTER),
              warp = value.warp?.let(WarpOptions.ADAPTER::redact),
              warp2 = value.warp2?.let(WarpOptions.ADAPTER::redact),
              mux = value.mux?.let(MuxOptions.ADAPTER::redact),
              tls_tricks = value.tls_tricks?.let(TLSTricks.ADAPTER::redact),
              dns_options = value.dns_options?.let(DNSOptions.ADAPTER::redact),
              inbound_options = value.inbound_options?.let(InboundOptions.ADAPTER::redact),
              url_test_options = value.url_test_options?.let(URLTestOptions.ADAPTER::redact),
              route_options = value.route_options?.let(RouteOptions.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

        // AndroidMessage.newCreator bases the Parcelable support on ADAPTER, so reading a message
        // from a Parcel uses the same protobuf decoding as decode above.
        @JvmField
        public val CREATOR: Parcelable.Creator<ZenbefenOptions> = AndroidMessage.newCreator(ADAPTER)

        // Fixes the Java serialization version of this class at 0, so the value stays the same
        // when the class itself changes.
        private const val serialVersionUID: Long = 0L
    }
}
