/*
 * Wire-based protobuf message carrying one proto3 string field, tag 1, holding settings text, and
 * also usable as an Android Parcelable. The companion ADAPTER does all byte work: encodedSize,
 * encode and decode read and write the field plus the preserved unknown-field bytes. CREATOR
 * parcels instances through that same adapter. An empty string is the field's default and is never
 * written, so a decoded message with no tag 1 equals one built with the default.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Instances are immutable; unknownFields holds the bytes of tags this schema does not know, and
 * encode appends them verbatim so they survive a decode and re-encode round trip.
 */
public class ChangeZenbefenSettingsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "zenbefenSettingsJson",
  )
  public val zenbefen_settings_json: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChangeZenbefenSettingsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so Kotlin callers build instances with the constructor or copy; the HIDDEN
   * deprecation keeps this method out of reach from Kotlin source.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(zenbefen_settings_json: String = this.zenbefen_settings_json, unknownFields:
      ByteString = this.unknownFields): ChangeZenbefenSettingsRequest =
      ChangeZenbefenSettingsRequest(zenbefen_settings_json, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChangeZenbefenSettingsRequest) return false
    // Unknown fields take part in equality, so two messages with the same settings text but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (zenbefen_settings_json != other.zenbefen_settings_json) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed; a hash that
    // happens to work out to 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + zenbefen_settings_json.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """zenbefen_settings_json=${sanitize(zenbefen_settings_json)}"""
    return result.joinToString(prefix = "ChangeZenbefenSettingsRequest{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ChangeZenbefenSettingsRequest> = object :
        ProtoAdapter<ChangeZenbefenSettingsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChangeZenbefenSettingsRequest::class, 
      "type.googleapis.com/hcore.ChangeZenbefenSettingsRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      public override fun encodedSize(`value`: ChangeZenbefenSettingsRequest): Int {
        // The count starts from the raw unknown-field length because those bytes are appended
        // unchanged. Example: text "{}" adds one key byte, one length byte and two data bytes, 4
        // in total.
        var size = value.unknownFields.size
        if (value.zenbefen_settings_json != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.zenbefen_settings_json)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ChangeZenbefenSettingsRequest): Unit {
        if (value.zenbefen_settings_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.zenbefen_settings_json)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ChangeZenbefenSettingsRequest):
          Unit {
        // ReverseProtoWriter fills its buffer from the end, so unknown fields are written first
        // here to land after tag 1, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.zenbefen_settings_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.zenbefen_settings_json)
      }

      public override fun decode(reader: ProtoReader): ChangeZenbefenSettingsRequest {
        var zenbefen_settings_json: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            1 -> zenbefen_settings_json = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChangeZenbefenSettingsRequest(
          zenbefen_settings_json = zenbefen_settings_json,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; the settings text is kept as is.
      public override fun redact(`value`: ChangeZenbefenSettingsRequest):
          ChangeZenbefenSettingsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so the parceled data is the protobuf encoding of the
     * message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ChangeZenbefenSettingsRequest> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
