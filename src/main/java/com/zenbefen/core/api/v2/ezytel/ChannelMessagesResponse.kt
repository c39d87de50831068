/*
 * Represents a proto3 response for a channel's messages: an HTML body, an avatar string and a last
 * post id, wrapped as an immutable, parcelable message. All serialization goes through the
 * companion ADAPTER. It writes only non-default fields, measures size by the same rule, and reads
 * tags 1 to 3 while saving any other tag in unknownFields. The value methods and the adapter each
 * enumerate the same three fields, so a new field has to be added to each of them in step.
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
 * With OMIT_IDENTITY, an empty html or channel_avatar and a last_post_id of 0 are left off the
 * wire, so they cannot be told apart from absent fields after decoding.
 */
public class ChannelMessagesResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val html: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "channelAvatar",
  )
  public val channel_avatar: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lastPostId",
  )
  public val last_post_id: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChannelMessagesResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * This never returns; use copy to derive a modified response.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    html: String = this.html,
    channel_avatar: String = this.channel_avatar,
    last_post_id: Long = this.last_post_id,
    unknownFields: ByteString = this.unknownFields,
  ): ChannelMessagesResponse = ChannelMessagesResponse(html, channel_avatar, last_post_id,
      unknownFields)

  /**
   * Unrecognised bytes are compared as well, so responses that differ only in unknownFields are
   * not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelMessagesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (html != other.html) return false
    if (channel_avatar != other.channel_avatar) return false
    if (last_post_id != other.last_post_id) return false
    return true
  }

  /**
   * The result is stored in the base class hashCode field and reused. A computed value of exactly
   * 0 is indistinguishable from "unset" and gets recalculated each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + html.hashCode()
      result = result * 37 + channel_avatar.hashCode()
      result = result * 37 + last_post_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings pass through sanitize before printing, while last_post_id is printed as a plain
    // number.
    result += """html=${sanitize(html)}"""
    result += """channel_avatar=${sanitize(channel_avatar)}"""
    result += """last_post_id=$last_post_id"""
    return result.joinToString(prefix = "ChannelMessagesResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChannelMessagesResponse> = object :
        ProtoAdapter<ChannelMessagesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelMessagesResponse::class, 
      "type.googleapis.com/ezytel.ChannelMessagesResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/ezytel/ezytel.proto"
    ) {
      // The size must match what encode produces: the unknownFields length plus the tagged size of
      // each field that differs from its default.
      override fun encodedSize(`value`: ChannelMessagesResponse): Int {
        var size = value.unknownFields.size
        if (value.html != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.html)
        if (value.channel_avatar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.channel_avatar)
        if (value.last_post_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.last_post_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChannelMessagesResponse) {
        if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
        if (value.channel_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.channel_avatar)
        if (value.last_post_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_post_id)
        // Unknown bytes are written last, after the known fields, which keeps them intact across a
        // decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // Because this writer builds output backwards, fields are written in reverse (unknownFields,
      // then tag 3, then tag 1) to match the forward layout.
      override fun encode(writer: ReverseProtoWriter, `value`: ChannelMessagesResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.last_post_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_post_id)
        if (value.channel_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.channel_avatar)
        if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
      }

      // Missing tags leave the locals at their defaults. A repeated tag keeps only its last value,
      // since each occurrence overwrites the local.
      override fun decode(reader: ProtoReader): ChannelMessagesResponse {
        var html: String = ""
        var channel_avatar: String = ""
        var last_post_id: Long = 0L
        // Any tag outside 1 to 3 goes to readUnknownField, and forEachTag returns those captured
        // bytes for unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> html = ProtoAdapter.STRING.decode(reader)
            2 -> channel_avatar = ProtoAdapter.STRING.decode(reader)
            3 -> last_post_id = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelMessagesResponse(
          html = html,
          channel_avatar = channel_avatar,
          last_post_id = last_post_id,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only unknownFields; html, channel_avatar and last_post_id are returned
      // untouched.
      override fun redact(`value`: ChannelMessagesResponse): ChannelMessagesResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support reuses ADAPTER, so parcelled data has the same encoding as the wire format.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ChannelMessagesResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
