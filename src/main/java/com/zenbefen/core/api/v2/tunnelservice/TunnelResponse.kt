/*
 * Holds one string as a proto3 message and converts it to and from bytes through the companion
 * ADAPTER, which the Parcelable CREATOR also uses. Decoding keeps unrecognized tags as raw bytes
 * in unknownFields, and encoding writes them back after the message field, so they survive a round
 * trip. An empty message is never written, and it reads back as the empty default.
 */
package com.zenbefen.core.api.v2.tunnelservice

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class TunnelResponse(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TunnelResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws AssertionError, so build changed values with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TunnelResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means no hash has been cached yet. The computed value is stored in the inherited field
    // so later calls reuse it.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "TunnelResponse{", separator = ", ", postfix = "}")
  }

  fun copy(message: String = this.message, unknownFields: ByteString = this.unknownFields):
      TunnelResponse = TunnelResponse(message, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TunnelResponse> = object : ProtoAdapter<TunnelResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TunnelResponse::class, 
      "type.googleapis.com/tunnelservice.TunnelResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/tunnelservice/tunnel.proto"
    ) {
      override fun encodedSize(value: TunnelResponse): Int {
        var size = value.unknownFields.size
        // For message "ok" this adds 4 bytes: one key byte for tag 1, one length byte and two
        // content bytes.
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TunnelResponse) {
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing unknownFields first places those
      // bytes after the message field, the same order the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, value: TunnelResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): TunnelResponse {
        var message = ""
        // forEachTag returns the bytes gathered by readUnknownField. If tag 1 appears more than
        // once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TunnelResponse(
          message = message,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; the message text is kept.
      override fun redact(value: TunnelResponse): TunnelResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TunnelResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
