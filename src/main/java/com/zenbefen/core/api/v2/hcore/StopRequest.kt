/*
 * Holds a proto3 message that declares no fields, so its only content is whatever unrecognised
 * bytes it carries in unknownFields. The adapter reads those bytes in and writes them back out
 * unchanged, which means a default instance encodes to zero bytes. Equality and hashing depend on
 * those bytes alone, and the Parcelable creator reuses the same adapter.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import okio.ByteString

class StopRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StopRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Any call throws AssertionError; copy is the only way to derive another instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(unknownFields: ByteString = this.unknownFields): StopRequest =
      StopRequest(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StopRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with fields, this hash is not cached and is recomputed from unknownFields on
   * every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so the result is always "StopRequest{}" and unknown bytes never
    // appear in it.
    return result.joinToString(prefix = "StopRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StopRequest> = object : ProtoAdapter<StopRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      StopRequest::class, 
      "type.googleapis.com/hcore.StopRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // The size is just the length of unknownFields, which matches the single writeBytes call in
      // each encode method.
      override fun encodedSize(value: StopRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: StopRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: StopRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StopRequest {
        // No tag is recognised here, so every tag goes to readUnknownField and ends up in the
        // returned bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return StopRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping unknownFields removes everything the message holds, so the result equals a
      // default StopRequest.
      override fun redact(value: StopRequest): StopRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This must stay below ADAPTER, because the companion initializes its members in declaration
     * order.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<StopRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
