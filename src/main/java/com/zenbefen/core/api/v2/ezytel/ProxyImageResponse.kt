/*
 * Holds an immutable proto3 message with one bytes field and two string fields, along with the
 * adapter that sizes, encodes and decodes it. ADAPTER is the single path between objects and wire
 * bytes, and CREATOR reuses it for parceling. Any field equal to its proto3 default (empty bytes
 * or empty string) is never written. Decoding a message where that field is absent returns the
 * same default. Tags other than 1 to 3 are kept verbatim in unknownFields and written back after
 * the known fields.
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
 * Every constructor default is the proto3 default, so ProxyImageResponse() encodes to zero bytes.
 */
class ProxyImageResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data",
    schemaIndex = 0
  )
  val data_: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "contentType",
    schemaIndex = 1
  )
  val content_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "cacheName",
    schemaIndex = 2
  )
  val cache_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProxyImageResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyImageResponse) return false
    // Retained unknown bytes take part in equality, so two messages with identical known fields
    // but different unknown data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    if (content_type != other.content_type) return false
    if (cache_name != other.cache_name) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field with 0 meaning "not yet computed". A message whose
    // real hash is 0 is simply recomputed on each call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + data_.hashCode()
      result = result * 37 + content_type.hashCode()
      result = result * 37 + cache_name.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the string fields pass through sanitize. The bytes field is printed with ByteString's
    // own toString.
    result += "data_=$data_"
    result += """content_type=${sanitize(content_type)}"""
    result += """cache_name=${sanitize(cache_name)}"""
    return result.joinToString(prefix = "ProxyImageResponse{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields carries over unless replaced, so a copy re-encodes any unknown data the original
   * held.
   */
  fun copy(
    data_: ByteString = this.data_,
    content_type: String = this.content_type,
    cache_name: String = this.cache_name,
    unknownFields: ByteString = this.unknownFields,
  ): ProxyImageResponse = ProxyImageResponse(data_, content_type, cache_name, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProxyImageResponse> = object : ProtoAdapter<ProxyImageResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProxyImageResponse::class, 
      "type.googleapis.com/ezytel.ProxyImageResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/ezytel/ezytel.proto"
    ) {
      // For example, a 3-byte data_ with empty strings gives 1 key byte + 1 length byte + 3 = 5,
      // plus the unknown bytes.
      override fun encodedSize(value: ProxyImageResponse): Int {
        var size = value.unknownFields.size
        if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data_)
        if (value.content_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content_type)
        if (value.cache_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cache_name)
        return size
      }

      // Known fields are written in ascending tag order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ProxyImageResponse) {
        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
        if (value.content_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content_type)
        if (value.cache_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cache_name)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run backwards. The result has
      // the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ProxyImageResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.cache_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cache_name)
        if (value.content_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content_type)
        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
      }

      override fun decode(reader: ProtoReader): ProxyImageResponse {
        var data_ = ByteString.EMPTY
        var content_type = ""
        var cache_name = ""
        // forEachTag visits each field and returns whatever readUnknownField collected. If a tag
        // appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = ProtoAdapter.BYTES.decode(reader)
            2 -> content_type = ProtoAdapter.STRING.decode(reader)
            3 -> cache_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxyImageResponse(
          data_ = data_,
          content_type = content_type,
          cache_name = cache_name,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; the bytes and both strings are kept.
      override fun redact(value: ProxyImageResponse): ProxyImageResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ProxyImageResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
