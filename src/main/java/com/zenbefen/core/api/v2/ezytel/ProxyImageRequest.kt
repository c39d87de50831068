/*
 * Wraps a single proto3 string field, hex_url, with tag 1 and JSON name hexUrl, in an immutable
 * message that can be sent through an Android Parcel. ADAPTER handles sizing, forward and reverse
 * encoding, and decoding, and CREATOR restores parcels through it. Tags other than 1 are kept as
 * unknownFields on decode and written back on encode, so they count in equals and hashCode.
 */
package com.zenbefen.core.api.v2.ezytel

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

class ProxyImageRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hexUrl",
    schemaIndex = 0,
  )
  val hex_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProxyImageRequest, Nothing>(ADAPTER, unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProxyImageRequest> = object : ProtoAdapter<ProxyImageRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProxyImageRequest::class, 
      "type.googleapis.com/ezytel.ProxyImageRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/ezytel/ezytel.proto"
    ) {
      override fun encodedSize(value: ProxyImageRequest): Int {
        var size = value.unknownFields.size
        // An empty hex_url is the proto3 default and is omitted, and this check must mirror the
        // one in encode so the computed size matches the bytes written.
        if (value.hex_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hex_url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProxyImageRequest) {
        if (value.hex_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hex_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so unknown fields are written first here to
      // land after field 1.
      override fun encode(writer: ReverseProtoWriter, value: ProxyImageRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.hex_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hex_url)
      }

      override fun decode(reader: ProtoReader): ProxyImageRequest {
        var hex_url = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, each occurrence overwrites the last, so only the
            // final value is kept.
            1 -> hex_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxyImageRequest(hex_url, unknownFields)
      }

      // Redaction clears the unknown fields only, and hex_url stays visible.
      override fun redact(value: ProxyImageRequest): ProxyImageRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ProxyImageRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID = 0L
  }
  /**
   * Defaults keep the current values, so copy() with no arguments yields an equal message that has
   * its own, not yet computed, hash cache.
   */
  fun copy(hex_url: String = this.hex_url, unknownFields: ByteString = this.unknownFields): ProxyImageRequest = ProxyImageRequest(hex_url, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyImageRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (hex_url != other.hex_url) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash of unknownFields is multiplied by 37 and hex_url's hash is added, covering the
      // same two fields that equals compares.
      result = result * 37 + hex_url.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // hex_url is always printed, even when empty, and goes through sanitize first.
    result += """hex_url=${sanitize(hex_url)}"""
    return result.joinToString(prefix = "ProxyImageRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a `javaInterop` build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
