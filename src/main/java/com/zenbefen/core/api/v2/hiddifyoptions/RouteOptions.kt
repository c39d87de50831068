/*
 * Holds four routing switches as a proto3 message and converts them between bytes, Parcels and
 * Kotlin objects through the companion ADAPTER. encodedSize, both encode methods and decode share
 * one rule: a field equal to its default (false, or DomainStrategy.as_is) is left off the wire and
 * comes back as that default when read, so an absent field and an explicit default look the same.
 * Bytes for tags this class doesn't know are kept in unknownFields on decode and written back on
 * encode.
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
import okio.ByteString

/**
 * Each property's WireField tag must match the tag used in ADAPTER's size, encode and decode
 * branches below; changing one without the others corrupts round trips.
 */
public class RouteOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "resolveDestination",
    schemaIndex = 0,
  )
  public val resolve_destination: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.DomainStrategy#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "ipv6Mode",
    schemaIndex = 1,
  )
  public val ipv6_mode: DomainStrategy = DomainStrategy.as_is,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bypassLan",
    schemaIndex = 2,
  )
  public val bypass_lan: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "allowConnectionFromLan",
    schemaIndex = 3,
  )
  public val allow_connection_from_lan: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RouteOptions, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so there is no builder path; build a changed message with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    resolve_destination: Boolean = this.resolve_destination,
    ipv6_mode: DomainStrategy = this.ipv6_mode,
    bypass_lan: Boolean = this.bypass_lan,
    allow_connection_from_lan: Boolean = this.allow_connection_from_lan,
    unknownFields: ByteString = this.unknownFields,
  ): RouteOptions = RouteOptions(resolve_destination, ipv6_mode, bypass_lan,
      allow_connection_from_lan, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RouteOptions) return false
    // Unknown bytes take part in equality, so two messages with identical fields but different
    // leftover tags from decoding compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (resolve_destination != other.resolve_destination) return false
    if (ipv6_mode != other.ipv6_mode) return false
    if (bypass_lan != other.bypass_lan) return false
    if (allow_connection_from_lan != other.allow_connection_from_lan) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class and 0 stands for not yet computed, so a message whose
    // hash really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + resolve_destination.hashCode()
      result = result * 37 + ipv6_mode.hashCode()
      result = result * 37 + bypass_lan.hashCode()
      result = result * 37 + allow_connection_from_lan.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """resolve_destination=$resolve_destination"""
    result += """ipv6_mode=$ipv6_mode"""
    result += """bypass_lan=$bypass_lan"""
    result += """allow_connection_from_lan=$allow_connection_from_lan"""
    return result.joinToString(prefix = "RouteOptions{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RouteOptions> = object : ProtoAdapter<RouteOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      RouteOptions::class, 
      "type.googleapis.com/hiddifyoptions.RouteOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Must agree byte for byte with encode, because ProtoAdapter uses it for the length prefix
      // when this message is nested. Example: only bypass_lan = true gives one key byte (tag 3,
      // varint: 3 shl 3 = 24) plus one value byte, so 2.
      override fun encodedSize(`value`: RouteOptions): Int {
        var size = value.unknownFields.size
        if (value.resolve_destination != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(1, value.resolve_destination)
        if (value.ipv6_mode != DomainStrategy.as_is) size +=
            DomainStrategy.ADAPTER.encodedSizeWithTag(2, value.ipv6_mode)
        if (value.bypass_lan != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.bypass_lan)
        if (value.allow_connection_from_lan != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(4, value.allow_connection_from_lan)
        return size
      }

      // Writes set fields in ascending tag order, then appends unknownFields unchanged so tags
      // this class can't read survive a decode and re-encode.
      override fun encode(writer: ProtoWriter, `value`: RouteOptions) {
        if (value.resolve_destination != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.resolve_destination)
        if (value.ipv6_mode != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 2,
            value.ipv6_mode)
        if (value.bypass_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bypass_lan)
        if (value.allow_connection_from_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.allow_connection_from_lan)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run opposite to the forward encode and
      // the finished bytes still read tag 1 first and unknown fields last.
      override fun encode(writer: ReverseProtoWriter, `value`: RouteOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.allow_connection_from_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.allow_connection_from_lan)
        if (value.bypass_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bypass_lan)
        if (value.ipv6_mode != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 2,
            value.ipv6_mode)
        if (value.resolve_destination != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.resolve_destination)
      }

      @Suppress("DEPRECATION")
      override fun `decode`(reader: ProtoReader): RouteOptions {
        var resolve_destination: Boolean = false
        var ipv6_mode: DomainStrategy = DomainStrategy.as_is
        var bypass_lan: Boolean = false
        var allow_connection_from_lan: Boolean = false
        // forEachTag calls the block once per field and returns the bytes collected by
        // readUnknownField and addUnknownField; a repeated tag overwrites the earlier value, so
        // the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> resolve_destination = ProtoAdapter.BOOL.decode(reader)
            // A number with no DomainStrategy constant doesn't fail the whole decode: ipv6_mode
            // stays at as_is and the raw number is stored as an unknown varint for tag 2, so
            // encoding the message again writes it back.
            2 -> try {
              ipv6_mode = DomainStrategy.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> bypass_lan = ProtoAdapter.BOOL.decode(reader)
            4 -> allow_connection_from_lan = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RouteOptions(
          resolve_destination = resolve_destination,
          ipv6_mode = ipv6_mode,
          bypass_lan = bypass_lan,
          allow_connection_from_lan = allow_connection_from_lan,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all four fields are kept as they are.
      override fun redact(`value`: RouteOptions): RouteOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels hold the ADAPTER encoding, so the same default-omitting and unknown-field rules
     * apply there.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RouteOptions> = AndroidMessage.newCreator(ADAPTER)
  }
}
