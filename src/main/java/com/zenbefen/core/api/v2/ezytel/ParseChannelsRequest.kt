/*
 * Holds a single proto3 string field, raw, in an immutable message that can be sent through an
 * Android Parcel, and converts it to and from protobuf bytes through ADAPTER in the companion.
 * Sizing, both encode paths and decode all live in ADAPTER, and CREATOR reads parcels back through
 * it. On decode, fields with tags other than 1 are kept as unknownFields bytes. Encode writes them
 * back unchanged, and equals and hashCode take them into account.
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

class ParseChannelsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val raw: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ParseChannelsRequest, Nothing>(ADAPTER, unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ParseChannelsRequest> = object : ProtoAdapter<ParseChannelsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ParseChannelsRequest::class, 
      "type.googleapis.com/ezytel.ParseChannelsRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/ezytel/ezytel.proto"
    ) {
      override fun encodedSize(value: ParseChannelsRequest): Int {
        var size = value.unknownFields.size
        // An empty raw is the proto3 default and is left off the wire, so sizing must skip it
        // exactly as encode does, or the reported size would not match the bytes written.
        if (value.raw != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.raw)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ParseChannelsRequest) {
        if (value.raw != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse order:
      // writing unknown fields first here places them after field 1 in the output, the same layout
      // the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, value: ParseChannelsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.raw != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw)
      }

      override fun decode(reader: ProtoReader): ParseChannelsRequest {
        var raw = ""
        // forEachTag reads until the message ends and returns the bytes of every field handed to
        // readUnknownField. If tag 1 appears twice, the last value wins, so "a" then "b" gives raw
        // "b".
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> raw = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParseChannelsRequest(raw, unknownFields)
      }

      // Redaction drops only the unknown fields, and raw is kept as it is.
      override fun redact(value: ParseChannelsRequest): ParseChannelsRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ParseChannelsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID = 0L
  }
  fun copy(raw: String = this.raw, unknownFields: ByteString = this.unknownFields): ParseChannelsRequest = ParseChannelsRequest(raw, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParseChannelsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (raw != other.raw) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on each call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + raw.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // raw is listed even when it is empty, and it is passed through sanitize before joining.
    result += """raw=${sanitize(raw)}"""
    return result.joinToString(prefix = "ParseChannelsRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a `javaInterop` build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
