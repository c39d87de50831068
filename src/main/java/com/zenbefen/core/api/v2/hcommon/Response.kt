/*
 * Carries a ResponseCode status and a text message, with the adapter that sizes, encodes and
 * decodes them as a proto3 message. ResponseCode.OK and an empty message are the defaults and are
 * left out of the wire form. A default Response therefore encodes to zero bytes, and input without
 * field 1 decodes to OK. Enum numbers outside ResponseCode do not fail decoding; they are kept as
 * unknown fields, and code keeps its earlier value.
 */
package com.zenbefen.core.api.v2.hcommon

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
 * Because code defaults to OK and OK is never written, a missing status cannot be told apart from
 * an explicit OK.
 */
class Response(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val code: ResponseCode = ResponseCode.OK,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Response, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Response) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (message != other.message) return false
    return true
  }

  /**
   * Cached in the inherited field once computed; 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "code=$code"
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "Response{", separator = ", ", postfix = "}")
  }

  fun copy(
    code: ResponseCode = this.code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): Response = Response(code, message, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Response> = object : ProtoAdapter<Response>(
      FieldEncoding.LENGTH_DELIMITED, 
      Response::class, 
      "type.googleapis.com/hcommon.Response", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcommon/common.proto"
    ) {
      override fun encodedSize(value: Response): Int {
        var size = value.unknownFields.size
        // For example, FAILED adds 1 key byte + 1 varint byte = 2, while OK adds nothing.
        if (value.code != ResponseCode.OK) size += ResponseCode.ADAPTER.encodedSizeWithTag(1, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Response) {
        if (value.code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer works from the end of the buffer, so message goes before code here. The
      // output matches the forward encode: code, message, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: Response) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.code)
      }

      override fun decode(reader: ProtoReader): Response {
        var code: ResponseCode = ResponseCode.OK
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 carries, say, 7, the enum adapter rejects it. code keeps its prior value
            // (OK if first seen), and 7 is stored as varint field 1 in unknownFields so
            // re-encoding still sends it.
            1 -> try {
              code = ResponseCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are preserved as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Response(
          code = code,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; code and message stay as they are.
      override fun redact(value: Response): Response = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Response> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
