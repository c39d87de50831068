/*
 * Holds five string settings and converts them to and from proto3 bytes: private_key, the local
 * IPv4 and IPv6 addresses, peer_public_key and client_id. The companion ADAPTER sizes, writes,
 * reads and redacts the message. WarpGenerationResponse.ADAPTER calls it for its config field, tag
 * 3. Empty strings count as unset: encoding skips them and decoding leaves absent tags empty, so
 * an empty value and a missing one cannot be told apart after a round trip. The class adds value
 * equality, a cached hash, text output and copy, and CREATOR lets the message pass through an
 * Android Parcel as its encoded bytes.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The five strings use tags 1 to 5 in declaration order, and jsonName gives each a hyphenated JSON
 * key such as "private-key". unknownFields keeps unrecognised tags for re-encoding.
 */
class WarpWireguardConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "private-key",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val private_key: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "local-address-ipv4",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val local_address_ipv4: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "local-address-ipv6",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val local_address_ipv6: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "peer-public-key",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val peer_public_key: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "client-id",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val client_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpWireguardConfig, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WarpWireguardConfig) return false
    // The check on unknown bytes runs before the string fields, so messages that differ only in
    // unrecognised tags are still unequal.
    if (unknownFields != other.unknownFields) return false
    if (private_key != other.private_key) return false
    if (local_address_ipv4 != other.local_address_ipv4) return false
    if (local_address_ipv6 != other.local_address_ipv6) return false
    if (peer_public_key != other.peer_public_key) return false
    if (client_id != other.client_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is folded in the order unknownFields, private_key, local_address_ipv4,
    // local_address_ipv6, peer_public_key, client_id, multiplying by 37 before each addition. It
    // is cached in the inherited hashCode field, so a computed value of 0 is recalculated on each
    // call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + private_key.hashCode()
      result = result * 37 + local_address_ipv4.hashCode()
      result = result * 37 + local_address_ipv6.hashCode()
      result = result * 37 + peer_public_key.hashCode()
      result = result * 37 + client_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike encoding, the text lists every field even when it is empty, each passed through
    // sanitize.
    result += """private_key=${sanitize(private_key)}"""
    result += """local_address_ipv4=${sanitize(local_address_ipv4)}"""
    result += """local_address_ipv6=${sanitize(local_address_ipv6)}"""
    result += """peer_public_key=${sanitize(peer_public_key)}"""
    result += """client_id=${sanitize(client_id)}"""
    return result.joinToString(prefix = "WarpWireguardConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, and unknownFields is carried over unless replaced,
   * which redact relies on.
   */
  fun copy(
    private_key: String = this.private_key,
    local_address_ipv4: String = this.local_address_ipv4,
    local_address_ipv6: String = this.local_address_ipv6,
    peer_public_key: String = this.peer_public_key,
    client_id: String = this.client_id,
    unknownFields: ByteString = this.unknownFields,
  ): WarpWireguardConfig = WarpWireguardConfig(private_key, local_address_ipv4, local_address_ipv6,
      peer_public_key, client_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WarpWireguardConfig> = object :
        ProtoAdapter<WarpWireguardConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      WarpWireguardConfig::class, 
      "type.googleapis.com/hcore.WarpWireguardConfig", 
      PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(value: WarpWireguardConfig): Int {
        // The count must match encode byte for byte, because the size prefix written for a nested
        // config comes from here. For example client_id "abcd" adds 1 key byte (5 shl 3 or 2 =
        // 42), 1 length byte and 4 data bytes, which is 6; a string of 128 or more UTF-8 bytes
        // needs a 2-byte length.
        var size = value.unknownFields.size
        if (value.private_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.private_key)
        if (value.local_address_ipv4 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.local_address_ipv4)
        if (value.local_address_ipv6 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.local_address_ipv6)
        if (value.peer_public_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.peer_public_key)
        if (value.client_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WarpWireguardConfig) {
        // Fields are written in ascending tag order, and unknown bytes are appended after them.
        if (value.private_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.private_key)
        if (value.local_address_ipv4 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.local_address_ipv4)
        if (value.local_address_ipv6 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.local_address_ipv6)
        if (value.peer_public_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.peer_public_key)
        if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: WarpWireguardConfig) {
        // The reverse writer prepends, so writing unknown bytes first and tags from 5 down to 1
        // yields the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
        if (value.peer_public_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.peer_public_key)
        if (value.local_address_ipv6 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.local_address_ipv6)
        if (value.local_address_ipv4 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.local_address_ipv4)
        if (value.private_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.private_key)
      }

      override fun decode(reader: ProtoReader): WarpWireguardConfig {
        var private_key: String = ""
        var local_address_ipv4: String = ""
        var local_address_ipv6: String = ""
        var peer_public_key: String = ""
        var client_id: String = ""
        // Tags may arrive in any order; a repeated tag keeps the last value, and tags outside 1 to
        // 5 are collected into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> private_key = ProtoAdapter.STRING.decode(reader)
            2 -> local_address_ipv4 = ProtoAdapter.STRING.decode(reader)
            3 -> local_address_ipv6 = ProtoAdapter.STRING.decode(reader)
            4 -> peer_public_key = ProtoAdapter.STRING.decode(reader)
            5 -> client_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WarpWireguardConfig(
          private_key = private_key,
          local_address_ipv4 = local_address_ipv4,
          local_address_ipv6 = local_address_ipv6,
          peer_public_key = peer_public_key,
          client_id = client_id,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknown bytes; all five strings are copied through unchanged.
      override fun redact(value: WarpWireguardConfig): WarpWireguardConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // The fixed serial version identifies the Serializable form of the message.
    private const val serialVersionUID: Long = 0L

    // The creator parcels the message as its ADAPTER encoding and rebuilds it through decode.
    @JvmField
    val CREATOR: Parcelable.Creator<WarpWireguardConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
