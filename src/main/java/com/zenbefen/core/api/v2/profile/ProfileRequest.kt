/*
 * Holds a proto3 request of three strings, id, name and url, along with any unrecognised field
 * bytes. It carries a ProtoAdapter that writes it to and reads it from the wire format, and a
 * Parcelable creator built on that adapter. Empty strings count as unset, so no method writes
 * them. The object is immutable, and copy is the only way to change it.
 */
package com.zenbefen.core.api.v2.profile

import okio.ByteString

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

/**
 * The request has no required fields, so one built with no arguments encodes to nothing but the
 * unknownFields passed in.
 */
class ProfileRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val `id`: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProfileRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws AssertionError, and the HIDDEN deprecation keeps Kotlin callers from seeing
   * it.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality includes unknownFields, so two requests with the same id, name and url but different
   * retained bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfileRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (url != other.url) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on each call. If the component hashes were 1, 2, 3 and
    // 4, the result would be ((1*37+2)*37+3)*37+4 = 53506, and larger values wrap on Int overflow.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + url.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "ProfileRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    `id`: String = this.id,
    name: String = this.name,
    url: String = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): ProfileRequest = ProfileRequest(id, name, url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProfileRequest> = object : ProtoAdapter<ProfileRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProfileRequest::class, 
      "type.googleapis.com/profile.ProfileRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/profile/profile_service.proto"
    ) {
      // This must use exactly the same non-empty checks as both encode methods, or the reported
      // size will not match the bytes written.
      public override fun encodedSize(`value`: ProfileRequest): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ProfileRequest): Unit {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in opposite order here to produce the
      // same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ProfileRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): ProfileRequest {
        var `id`: String = ""
        var name: String = ""
        var url: String = ""
        // A tag that never arrives keeps its empty default, and a tag seen twice keeps its last
        // value. Every other tag goes into the bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> `id` = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProfileRequest(
          id = `id`,
          name = name,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Only the retained unknown bytes are dropped, and id, name and url are kept unchanged.
      public override fun redact(`value`: ProfileRequest): ProfileRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel contents are written and read through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<ProfileRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
