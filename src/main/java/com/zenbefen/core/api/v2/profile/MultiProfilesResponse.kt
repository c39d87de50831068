/*
 * Holds the result of listing profiles as a proto3 message: a repeated list of ProfileEntity
 * messages, a ResponseCode status and a message text, all serialized by the companion ADAPTER. The
 * constructor stores its own read-only copy of the list. The status OK and an empty message are
 * treated as defaults and left off the wire. The list is written one element at a time, so an
 * empty list writes nothing. When decoding, an enum number the client does not know is kept in
 * unknownFields instead of failing, and response_code stays at its default.
 */
package com.zenbefen.core.api.v2.profile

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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class MultiProfilesResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.zenbefen.core.api.v2.profile.ProfileEntity#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    profiles: List<ProfileEntity> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
        jsonName = "responseCode",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val response_code: ResponseCode = ResponseCode.OK,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MultiProfilesResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * The copy keeps later changes to the caller's list from reaching this message, which keeps
   * equals and the cached hash stable.
   */
  public val profiles: List<ProfileEntity> = immutableCopyOf("profiles", profiles)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Passing this.profiles back through the constructor copies the list again.
   */
  public fun copy(
    profiles: List<ProfileEntity> = this.profiles,
    response_code: ResponseCode = this.response_code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): MultiProfilesResponse = MultiProfilesResponse(profiles, response_code, message, unknownFields)

  /**
   * List equality compares elements in order, so the same profiles in a different order are not
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultiProfilesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (profiles != other.profiles) return false
    if (response_code != other.response_code) return false
    if (message != other.message) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. This
   * works only because every field is immutable.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + profiles.hashCode()
      result = result * 37 + response_code.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * profiles is omitted when empty, while response_code and message are always printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (profiles.isNotEmpty()) result += """profiles=$profiles"""
    result += """response_code=$response_code"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "MultiProfilesResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultiProfilesResponse> = object :
        ProtoAdapter<MultiProfilesResponse>(FieldEncoding.LENGTH_DELIMITED, 
        MultiProfilesResponse::class, 
        "type.googleapis.com/profile.MultiProfilesResponse", 
        Syntax.PROTO_3, 
        null, 
        "v2/profile/profile_service.proto") {
      // Each list element is sized with its own key and length prefix, and an empty list adds 0.
      // For example, two profiles that each encode to 10 bytes add 2 × (1 + 1 + 10) = 24.
      override fun encodedSize(value: MultiProfilesResponse): Int {
        var size = value.unknownFields.size
        size += ProfileEntity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.profiles)
        if (value.response_code != ResponseCode.OK) size +=
            ResponseCode.ADAPTER.encodedSizeWithTag(2, value.response_code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      // Profiles are written first in list order, then the non-default status and message, then
      // the preserved unknownFields.
      override fun encode(writer: ProtoWriter, value: MultiProfilesResponse) {
        ProfileEntity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.profiles)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2,
            value.response_code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed because ReverseProtoWriter fills from the end. The list still comes
      // out in its original element order.
      override fun encode(writer: ReverseProtoWriter, value: MultiProfilesResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2,
            value.response_code)
        ProfileEntity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.profiles)
      }

      // Each tag-1 record appends one entity, so the list keeps wire order, and separate records
      // for the same tag accumulate.
      override fun decode(reader: ProtoReader): MultiProfilesResponse {
        val profiles = mutableListOf<ProfileEntity>()
        var response_code: ResponseCode = ResponseCode.OK
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> profiles.add(ProfileEntity.ADAPTER.decode(reader))
            // A number missing from ResponseCode throws EnumConstantNotFoundException. The catch
            // stores the raw number as a VARINT unknown field under tag 2, so re-encoding keeps
            // it, and response_code keeps its prior value.
            2 -> try {
              response_code = ResponseCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MultiProfilesResponse(
          profiles = profiles,
          response_code = response_code,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Each profile goes through ProfileEntity's own redact, and unknownFields are dropped.
      // response_code and message are kept as they are.
      override fun redact(value: MultiProfilesResponse): MultiProfilesResponse = value.copy(
        profiles = value.profiles.redactElements(ProfileEntity.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android Parcels round-trip the message through ADAPTER's encoding by way of this creator.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<MultiProfilesResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
