/*
 * Defines an immutable three-field protobuf message (a channel_id string, a last_read number and a
 * disable_inline_images flag) with the companion ProtoAdapter that sizes, writes and reads it in
 * proto3 form. The class, its AndroidMessage base and the Parcelable CREATOR all use that one
 * ADAPTER, so byte and Parcel transport encode the same way. Fields equal to their defaults are
 * left out of the output. Tags outside 1 to 3 are kept as raw bytes and written back after the
 * known fields.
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

class ChannelInfoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "channelId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val channel_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "lastRead",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val last_read: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "disableInlineImages",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val disable_inline_images: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChannelInfoRequest, Nothing>(ADAPTER, unknownFields) {


  /**
   * Always throws, so changed requests must be built with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelInfoRequest) return false
    // Equality covers the unknown bytes as well as the three fields, so the same request received
    // with extra tags compares unequal.
    return unknownFields == other.unknownFields &&
        channel_id == other.channel_id &&
        last_read == other.last_read &&
        disable_inline_images == other.disable_inline_images
  }

  override fun hashCode(): Int {
    // Cached in the base class, with 0 meaning not computed, so a hash that is exactly 0 is
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + channel_id.hashCode()
      result = result * 37 + last_read.hashCode()
      result = result * 37 + disable_inline_images.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only channel_id goes through sanitize. The number and the flag are printed directly.
    result += """channel_id=${sanitize(channel_id)}"""
    result += """last_read=$last_read"""
    result += """disable_inline_images=$disable_inline_images"""
    return result.joinToString(prefix = "ChannelInfoRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    channel_id: String = this.channel_id,
    last_read: Long = this.last_read,
    disable_inline_images: Boolean = this.disable_inline_images,
    unknownFields: ByteString = this.unknownFields,
  ): ChannelInfoRequest = ChannelInfoRequest(channel_id, last_read, disable_inline_images, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelInfoRequest> = object : ProtoAdapter<ChannelInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelInfoRequest::class, 
      "type.googleapis.com/ezytel.ChannelInfoRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/ezytel/ezytel.proto"
    ) {
      override fun encodedSize(value: ChannelInfoRequest): Int {
        // Must use the same conditions as encode. For example, channel_id "42" with last_read 7,
        // the flag false and no unknown bytes gives 6 bytes. That is 4 for the string (key, length
        // and two characters) plus 2 for last_read (key and a one-byte varint).
        var size = value.unknownFields.size
        if (value.channel_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id)
        if (value.last_read != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.last_read)
        if (value.disable_inline_images) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disable_inline_images)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChannelInfoRequest) {
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
        if (value.last_read != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.last_read)
        // The flag is written only when true, since false is its default and is omitted.
        if (value.disable_inline_images) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disable_inline_images)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChannelInfoRequest) {
        // Writing the unknown bytes first and then tags 3 down to 1 into the back-filled buffer
        // gives the same final order as the forward encode: fields ascending, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.disable_inline_images) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disable_inline_images)
        if (value.last_read != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.last_read)
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
      }

      override fun decode(reader: ProtoReader): ChannelInfoRequest {
        var channel_id = ""
        var last_read = 0L
        var disable_inline_images = false
        // Missing tags keep their defaults, and a repeated tag overwrites the earlier value, so
        // the last one wins. Any other tag is gathered into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> channel_id = ProtoAdapter.STRING.decode(reader)
            2 -> last_read = ProtoAdapter.INT64.decode(reader)
            3 -> disable_inline_images = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelInfoRequest(
          channel_id = channel_id,
          last_read = last_read,
          disable_inline_images = disable_inline_images,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes. channel_id, last_read and the flag are all kept.
      override fun redact(value: ChannelInfoRequest): ChannelInfoRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChannelInfoRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
