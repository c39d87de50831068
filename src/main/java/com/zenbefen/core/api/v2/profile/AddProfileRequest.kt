/*
 * Holds a request to create a profile, made of url, content, name and mark_as_active, as an
 * immutable proto3 message that the companion ADAPTER turns into bytes and back. Every field
 * defaults to its proto3 zero value, "" or false, and the adapter leaves such values off the wire,
 * so a default field and a missing one decode the same way. Tags the adapter does not know are
 * kept in unknownFields when decoding and written back when encoding, so newer fields survive a
 * round trip. equals, hashCode and copy all cover the four fields plus unknownFields.
 */
package com.zenbefen.core.api.v2.profile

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
 * Fields are matched on the wire by tag number, not by property name. Renaming a property keeps
 * old bytes readable, but changing a tag does not.
 */
class AddProfileRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val url: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val content: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val name: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "markAsActive",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val mark_as_active: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AddProfileRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * This call always throws. Build instances through the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any field not passed keeps its current value, including unknownFields. For example, copy(name
   * = "x") still writes any unrecognized tags it holds.
   */
  public fun copy(
    url: String = this.url,
    content: String = this.content,
    name: String = this.name,
    mark_as_active: Boolean = this.mark_as_active,
    unknownFields: ByteString = this.unknownFields,
  ): AddProfileRequest = AddProfileRequest(url, content, name, mark_as_active, unknownFields)

  /**
   * unknownFields take part in equality, so two requests with the same known fields but different
   * preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddProfileRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (content != other.content) return false
    if (name != other.name) return false
    if (mark_as_active != other.mark_as_active) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A mix
   * that happens to come out as 0 is recomputed on every call. Caching is sound only because every
   * field is immutable.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + mark_as_active.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize. The output looks like AddProfileRequest{url=..., content=...,
   * name=..., mark_as_active=false}, and unknownFields are not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """url=${sanitize(url)}"""
    result += """content=${sanitize(content)}"""
    result += """name=${sanitize(name)}"""
    result += """mark_as_active=$mark_as_active"""
    return result.joinToString(prefix = "AddProfileRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AddProfileRequest> = object :
        ProtoAdapter<AddProfileRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddProfileRequest::class, 
      "type.googleapis.com/profile.AddProfileRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/profile/profile_service.proto"
    ) {
      // This must match encode byte for byte. It adds a key, a length and the bytes for each
      // non-empty string, plus the raw unknownFields. For example, a url of "ab" alone gives 1 + 1
      // + 2 = 4.
      override fun encodedSize(value: AddProfileRequest): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        // A true flag adds 2 bytes: one key byte for tag 4 and one varint byte.
        if (value.mark_as_active != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.mark_as_active)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknownFields are appended
      // last.
      override fun encode(writer: ProtoWriter, value: AddProfileRequest) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.mark_as_active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.mark_as_active)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the forward
      // encode and produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: AddProfileRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.mark_as_active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.mark_as_active)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      // Each local starts at its proto3 default. If a tag appears twice, the last value wins.
      // forEachTag collects any other tag into the returned unknownFields.
      override fun decode(reader: ProtoReader): AddProfileRequest {
        var url: String = ""
        var content: String = ""
        var name: String = ""
        var mark_as_active: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> content = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> mark_as_active = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddProfileRequest(
          url = url,
          content = content,
          name = name,
          mark_as_active = mark_as_active,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped. url, content and name come through unchanged because none
      // is marked as redacted.
      override fun redact(value: AddProfileRequest): AddProfileRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android Parcels round-trip the message through ADAPTER's encoding by way of this creator.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AddProfileRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
