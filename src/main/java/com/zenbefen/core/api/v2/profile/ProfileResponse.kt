/*
 * Holds a proto3 response made of an optional nested ProfileEntity, a ResponseCode and a message
 * string, plus retained unknown field bytes. It carries a ProtoAdapter that encodes and decodes
 * it, and a Parcelable creator built on that adapter. Fields at their defaults (a null profile,
 * ResponseCode.OK and an empty message) are skipped when writing and restored when absent on
 * reading. The nested profile is sized, written, read and redacted only by ProfileEntity.ADAPTER.
 */
package com.zenbefen.core.api.v2.profile

import okio.ByteString

import android.os.Parcelable

import com.zenbefen.core.api.v2.hcommon.ResponseCode
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

@SuppressWarnings("MissingFieldCheck")
class ProfileResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.profile.ProfileEntity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val profile: ProfileEntity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseCode",
    schemaIndex = 1,
  )
  public val response_code: ResponseCode = ResponseCode.OK,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProfileResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws AssertionError, so use copy to derive a changed response.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality includes unknownFields, and profile is compared with ProfileEntity's own equals, so
   * any nested difference makes two responses unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfileResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (profile != other.profile) return false
    if (response_code != other.response_code) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, and a
    // null profile adds 0 to the 37-multiplier chain.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (profile?.hashCode() ?: 0)
      result = result * 37 + response_code.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null profile is left out of the text entirely, and only message is passed through
    // sanitize.
    if (profile != null) result += """profile=$profile"""
    result += """response_code=$response_code"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "ProfileResponse{", separator = ", ", postfix = "}")
  }

  @SuppressWarnings("UnnecessaryParentheses")
  fun copy(
    profile: ProfileEntity? = this.profile,
    response_code: ResponseCode = this.response_code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): ProfileResponse = ProfileResponse(profile, response_code, message, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProfileResponse> = object : ProtoAdapter<ProfileResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ProfileResponse::class,
      "type.googleapis.com/profile.ProfileResponse",
      Syntax.PROTO_3,
      null,
      "v2/profile/profile_service.proto"
    ) {
      // ResponseCode.OK is the default and is not counted, matching both encode methods. A
      // non-null profile is always counted, even when all of its own fields are empty, because
      // only null is skipped.
      override fun encodedSize(`value`: ProfileResponse): Int {
        var size = value.unknownFields.size
        if (value.profile != null) size += ProfileEntity.ADAPTER.encodedSizeWithTag(1, value.profile)
        if (value.response_code != ResponseCode.OK) size += ResponseCode.ADAPTER.encodedSizeWithTag(2, value.response_code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProfileResponse) {
        if (value.profile != null) ProfileEntity.ADAPTER.encodeWithTag(writer, 1, value.profile)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.response_code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written back to front so the final bytes match the forward encode: profile,
      // response_code, message, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ProfileResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.response_code)
        if (value.profile != null) ProfileEntity.ADAPTER.encodeWithTag(writer, 1, value.profile)
      }

      override fun decode(reader: ProtoReader): ProfileResponse {
        var profile: ProfileEntity? = null
        var response_code: ResponseCode = ResponseCode.OK
        var message: String = ""
        // A repeated tag 1 replaces the earlier profile rather than merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> profile = ProfileEntity.ADAPTER.decode(reader)
            // An enum number with no ResponseCode constant does not fail decoding. Instead,
            // response_code keeps its prior value and the raw number is stored as an unknown
            // varint under tag 2, so re-encoding writes it back. For example, if 99 had no
            // constant, it would decode to response_code OK with 99 kept in unknownFields.
            2 -> try { response_code = ResponseCode.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProfileResponse(profile = profile, response_code = response_code, message = message, unknownFields = unknownFields)
      }

      // This differs from the request's redact in that it also redacts the nested profile, while
      // response_code and message are kept.
      override fun redact(`value`: ProfileResponse): ProfileResponse = value.copy(
        profile = value.profile?.let { ProfileEntity.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so the same default-skipping and unknown-field rules apply
    // to a parcelled response.
    @JvmField
    val CREATOR: Parcelable.Creator<ProfileResponse> =
        com.squareup.wire.AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
