/*
 * Represents a proto3 request for one channel's messages as an immutable, parcelable message with
 * three fields: a channel id, a `before` number and an inline-image switch. The companion ADAPTER
 * does all byte work. encodedSize and both encode methods skip any field left at its default
 * value. decode rebuilds an instance from tags 1 to 3 and keeps every other tag as unknownFields.
 * equals, hashCode, toString, copy and the adapter each list the same fields, so adding a field
 * means updating all of them together.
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

/**
 * Each field defaults to its proto3 identity value (empty string, 0, false). OMIT_IDENTITY means
 * such a value is never written, so a field at its default and a field missing from the input
 * decode to the same instance.
 */
public class ChannelMessagesRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "channelId",
  )
  public val channel_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val before: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "disableInlineImages",
  )
  public val disable_inline_images: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChannelMessagesRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so a changed instance has to come from copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    channel_id: String = this.channel_id,
    before: Long = this.before,
    disable_inline_images: Boolean = this.disable_inline_images,
    unknownFields: ByteString = this.unknownFields,
  ): ChannelMessagesRequest = ChannelMessagesRequest(channel_id, before, disable_inline_images,
      unknownFields)

  /**
   * unknownFields count toward equality, so two requests with the same three fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelMessagesRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (channel_id != other.channel_id) return false
    if (before != other.before) return false
    if (disable_inline_images != other.disable_inline_images) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning "not computed yet". A message whose
   * real hash is 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + channel_id.hashCode()
      result = result * 37 + before.hashCode()
      result = result * 37 + disable_inline_images.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the string goes through sanitize. The number and boolean print raw, for example
    // before=0, disable_inline_images=false.
    result += """channel_id=${sanitize(channel_id)}"""
    result += """before=$before"""
    result += """disable_inline_images=$disable_inline_images"""
    return result.joinToString(prefix = "ChannelMessagesRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChannelMessagesRequest> = object :
        ProtoAdapter<ChannelMessagesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelMessagesRequest::class, 
      "type.googleapis.com/ezytel.ChannelMessagesRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/ezytel/ezytel.proto"
    ) {
      // This must agree byte for byte with encode: each field adds its tagged size only when it is
      // non-default, and the length of unknownFields is added as is.
      override fun encodedSize(`value`: ChannelMessagesRequest): Int {
        var size = value.unknownFields.size
        if (value.channel_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id)
        if (value.before != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.before)
        if (value.disable_inline_images != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disable_inline_images)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChannelMessagesRequest) {
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
        if (value.before != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.before)
        if (value.disable_inline_images != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.disable_inline_images)
        // Unknown bytes go after the known fields, so data kept from decode survives a round trip
        // unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the order is reversed here (unknownFields first,
      // tag 1 last) to give the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ChannelMessagesRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.disable_inline_images != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.disable_inline_images)
        if (value.before != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.before)
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
      }

      // Locals start at the defaults, so any tag absent from the input stays default. If a tag
      // appears twice, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): ChannelMessagesRequest {
        var channel_id: String = ""
        var before: Long = 0L
        var disable_inline_images: Boolean = false
        // Every tag not matched below is passed to readUnknownField, and forEachTag returns those
        // bytes as the unknownFields of the result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> channel_id = ProtoAdapter.STRING.decode(reader)
            2 -> before = ProtoAdapter.INT64.decode(reader)
            3 -> disable_inline_images = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelMessagesRequest(
          channel_id = channel_id,
          before = before,
          disable_inline_images = disable_inline_images,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields; channel_id, before and disable_inline_images are kept
      // unchanged.
      override fun redact(`value`: ChannelMessagesRequest): ChannelMessagesRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator is built from ADAPTER, so parcelling uses the same encoding as the
     * wire format.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ChannelMessagesRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
