/*
 * Carries a repeated string field, channel_ids, in an immutable message that can be sent through
 * an Android Parcel. ADAPTER does all conversion to and from protobuf bytes, and CREATOR reads
 * parcels back through it. The constructor copies the given list into an immutable one, so later
 * changes to the caller's list do not show in the message. Decode collects one id per tag-1 entry
 * in wire order and keeps other tags as unknownFields, and encode writes both back out.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

class ParseChannelsResponse(
  channel_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ParseChannelsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "channelIds",
    schemaIndex = 0,
  )
  val channel_ids: List<String> = immutableCopyOf("channel_ids", channel_ids)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ParseChannelsResponse> = object : ProtoAdapter<ParseChannelsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ParseChannelsResponse::class, 
      "type.googleapis.com/ezytel.ParseChannelsResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/ezytel/ezytel.proto"
    ) {
      override fun encodedSize(value: ParseChannelsResponse): Int {
        var size = value.unknownFields.size
        // This field has no empty check. The repeated adapter emits one tagged, length-prefixed
        // entry per element and nothing for an empty list, so ["a","b"] adds two entries, while []
        // leaves only the unknownFields size.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.channel_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ParseChannelsResponse) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.channel_ids)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknown fields written first here come out after
      // the ids, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ParseChannelsResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.channel_ids)
      }

      override fun decode(reader: ProtoReader): ParseChannelsResponse {
        val channel_ids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry appends one id. Duplicates are kept, the list follows wire order,
            // and the entries need not be next to each other in the input.
            1 -> channel_ids += ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParseChannelsResponse(channel_ids, unknownFields)
      }

      // Only the unknown fields are dropped, and the id list is carried over unchanged.
      override fun redact(value: ParseChannelsResponse): ParseChannelsResponse = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ParseChannelsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID = 0L
  }
  fun copy(channel_ids: List<String> = this.channel_ids, unknownFields: ByteString = this.unknownFields): ParseChannelsResponse = ParseChannelsResponse(channel_ids, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParseChannelsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (channel_ids != other.channel_ids) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A list's hash depends on element order, so ["a","b"] and ["b","a"] hash differently, in
      // line with equals treating them as different.
      result = result * 37 + channel_ids.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The field is left out when empty, so a response with no ids prints as
    // ParseChannelsResponse{}.
    if (channel_ids.isNotEmpty()) result += """channel_ids=${sanitize(channel_ids)}"""
    return result.joinToString(prefix = "ParseChannelsResponse{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a `javaInterop` build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
