/*
 * Carries one routing rule as seven string fields in a proto3 message, with the companion ADAPTER
 * converting it to and from bytes and CREATOR doing the same for Parcels. Every field uses the
 * empty string as both its default and its unset marker: encodedSize and the two encode methods
 * skip any empty field, and decode fills missing ones with "". Tags the class doesn't recognise
 * are kept in unknownFields and written back on encode. Properties are read-only; copy builds
 * modified instances.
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
 * Tags 1 to 7 in the WireField annotations have to match the numbers used in every adapter method;
 * renumbering one side only would put values into the wrong property on the other side.
 */
public class Rule(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "ruleSetUrl",
    schemaIndex = 0,
  )
  public val rule_set_url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val domains: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val ip: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val port: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val network: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val protocol: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val outbound: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Rule, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; there's no builder, so use copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    rule_set_url: String = this.rule_set_url,
    domains: String = this.domains,
    ip: String = this.ip,
    port: String = this.port,
    network: String = this.network,
    protocol: String = this.protocol,
    outbound: String = this.outbound,
    unknownFields: ByteString = this.unknownFields,
  ): Rule = Rule(rule_set_url, domains, ip, port, network, protocol, outbound, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Rule) return false
    // unknownFields is compared as well, so a decoded message carrying extra tags is not equal to
    // one built with the same seven strings.
    if (unknownFields != other.unknownFields) return false
    if (rule_set_url != other.rule_set_url) return false
    if (domains != other.domains) return false
    if (ip != other.ip) return false
    if (port != other.port) return false
    if (network != other.network) return false
    if (protocol != other.protocol) return false
    if (outbound != other.outbound) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class with 0 meaning not yet computed, so a message whose hash happens to
    // be 0 recomputes it each time; fields are folded in constructor order, multiplying the
    // running result by 37 at each step.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rule_set_url.hashCode()
      result = result * 37 + domains.hashCode()
      result = result * 37 + ip.hashCode()
      result = result * 37 + port.hashCode()
      result = result * 37 + network.hashCode()
      result = result * 37 + protocol.hashCode()
      result = result * 37 + outbound.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize before joining, and unknownFields never appear in the text.
    result += """rule_set_url=${sanitize(rule_set_url)}"""
    result += """domains=${sanitize(domains)}"""
    result += """ip=${sanitize(ip)}"""
    result += """port=${sanitize(port)}"""
    result += """network=${sanitize(network)}"""
    result += """protocol=${sanitize(protocol)}"""
    result += """outbound=${sanitize(outbound)}"""
    return result.joinToString(prefix = "Rule{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Rule> = object : ProtoAdapter<Rule>(
      FieldEncoding.LENGTH_DELIMITED, 
      Rule::class, 
      "type.googleapis.com/hiddifyoptions.Rule", 
      Syntax.PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Returns the exact byte count encode will produce, which a length-delimited parent uses as
      // this message's length prefix. Example: only network = "udp" costs 1 key byte (tag 5, wire
      // type 2: 5 shl 3 or 2 = 42) + 1 length byte + 3 UTF-8 bytes = 5.
      override fun encodedSize(`value`: Rule): Int {
        var size = value.unknownFields.size
        if (value.rule_set_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.rule_set_url)
        if (value.domains != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.domains)
        // Each entry grows with its string: a value of 128 UTF-8 bytes or more needs a two-byte
        // length varint instead of one.
        if (value.ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ip)
        if (value.port != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.port)
        if (value.network != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.network)
        if (value.protocol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.protocol)
        if (value.outbound != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.outbound)
        return size
      }

      // Writes non-empty fields in tag order 1 to 7, then the saved unknown bytes untouched, so
      // unread tags end up after the known ones.
      override fun encode(writer: ProtoWriter, `value`: Rule) {
        if (value.rule_set_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_set_url)
        if (value.domains != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domains)
        if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip)
        if (value.port != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.port)
        if (value.network != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.network)
        if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.protocol)
        if (value.outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.outbound)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so this order mirrors the forward encode: unknownFields first
      // and tag 1 last, giving the same final layout of tags 1 to 7 followed by unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: Rule) {
        writer.writeBytes(value.unknownFields)
        if (value.outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.outbound)
        if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.protocol)
        if (value.network != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.network)
        if (value.port != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.port)
        if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip)
        if (value.domains != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domains)
        if (value.rule_set_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_set_url)
      }

      @Suppress("DEPRECATION")
      override fun `decode`(reader: ProtoReader): Rule {
        // Each local starts at "", the value a field keeps when its tag never shows up in the
        // input.
        var rule_set_url: String = ""
        var domains: String = ""
        var ip: String = ""
        var port: String = ""
        var network: String = ""
        var protocol: String = ""
        var outbound: String = ""
        // forEachTag runs the block for every field read and returns the unknown bytes it
        // gathered; if a tag appears twice, the later string replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rule_set_url = ProtoAdapter.STRING.decode(reader)
            2 -> domains = ProtoAdapter.STRING.decode(reader)
            3 -> ip = ProtoAdapter.STRING.decode(reader)
            4 -> port = ProtoAdapter.STRING.decode(reader)
            5 -> network = ProtoAdapter.STRING.decode(reader)
            6 -> protocol = ProtoAdapter.STRING.decode(reader)
            7 -> outbound = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Rule(
          rule_set_url = rule_set_url,
          domains = domains,
          ip = ip,
          port = port,
          network = network,
          protocol = protocol,
          outbound = outbound,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only unknownFields; every rule string is kept, so redacted output still
      // shows rule_set_url, domains, ip and the rest.
      override fun redact(`value`: Rule): Rule = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Unparcelling decodes through ADAPTER, so the same empty-string defaults and unknown-field
     * handling apply to Parcels.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Rule> = AndroidMessage.newCreator(ADAPTER)
  }
}
