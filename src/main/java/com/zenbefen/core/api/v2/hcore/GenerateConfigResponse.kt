/*
 * Carries one text field, config_content, between protobuf bytes and Kotlin, keeping unrecognised
 * tags in unknownFields so they survive a decode and re-encode. ADAPTER handles sizing, forward
 * and reverse encoding, decoding and redaction, and CREATOR reuses it for Android parceling. An
 * empty config_content is never written, so a default response with no unknown bytes encodes to
 * zero bytes and decodes back to an equal instance.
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

class GenerateConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "configContent",
    schemaIndex = 0,
  )
  public val config_content: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateConfigResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use copy to get an instance with changed values.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(config_content: String = this.config_content, unknownFields: ByteString =
      this.unknownFields): GenerateConfigResponse = GenerateConfigResponse(config_content,
      unknownFields)

  /**
   * Unknown bytes take part in equality, so the same content with different retained unknown
   * fields compares unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateConfigResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (config_content != other.config_content) return false
    return true
  }

  /**
   * A result of 0 means not yet computed; for empty content the value is the unknownFields hash *
   * 37, since an empty string hashes to 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + config_content.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """config_content=${sanitize(config_content)}"""
    return result.joinToString(prefix = "GenerateConfigResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateConfigResponse> = object :
        ProtoAdapter<GenerateConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateConfigResponse::class, 
      "type.googleapis.com/hcore.GenerateConfigResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Example: a 3-byte content adds 1 tag byte + 1 length byte + 3 = 5; empty content adds
      // nothing, matching the skip in both encode methods.
      public override fun encodedSize(`value`: GenerateConfigResponse): Int {
        var size = value.unknownFields.size
        if (value.config_content != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.config_content)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenerateConfigResponse) {
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.config_content)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes written here first still end up after
      // field 1 in the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenerateConfigResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.config_content)
      }

      // A repeated tag 1 leaves the last value read; any other tag is saved into the unknown bytes
      // that forEachTag returns.
      public override fun decode(reader: ProtoReader): GenerateConfigResponse {
        var config_content: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> config_content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateConfigResponse(
          config_content = config_content,
          unknownFields = unknownFields
        )
      }

      // Keeps config_content and clears only unknownFields.
      public override fun redact(`value`: GenerateConfigResponse): GenerateConfigResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateConfigResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
