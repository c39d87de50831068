/*
 * Holds a proto3 message with a response kind, an extension id and a JSON UI string, plus any
 * unrecognized bytes. Its companion ADAPTER encodes and decodes it, and the AndroidMessage base
 * and CREATOR both delegate to that adapter. A field equal to its default (NOTHING or an empty
 * string) is never written, and decode starts from those same defaults, so an absent field and a
 * default field read back identically. Unrecognized tags and unrecognized enum numbers are kept as
 * unknown fields and written back out on encode.
 */
package com.zenbefen.core.api.extension

import android.os.Parcelable
import com.zenbefen.core.api.extension.ExtensionResponseType.NOTHING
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

public class ExtensionResponse(
  @WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.extension.ExtensionResponseType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: ExtensionResponseType = NOTHING,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "extensionId",
    schemaIndex = 1,
  )
  public val extension_id: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "jsonUi",
    schemaIndex = 2,
  )
  public val json_ui: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed instance can only be derived through copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so two messages with the same three known fields but
   * different retained unknown data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtensionResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (extension_id != other.extension_id) return false
    if (json_ui != other.json_ui) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really is 0 is recomputed on every call. Each field folds in as result * 37
   * + fieldHash, in the same order that equals checks them.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + extension_id.hashCode()
      result = result * 37 + json_ui.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // String fields go through sanitize before printing, while type prints as its enum constant
    // name.
    result += """extension_id=${sanitize(extension_id)}"""
    result += """json_ui=${sanitize(json_ui)}"""
    return result.joinToString(prefix = "ExtensionResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Unless a new value is passed, the retained unknown bytes carry over to the copy.
   */
  public fun copy(
    type: ExtensionResponseType = this.type,
    extension_id: String = this.extension_id,
    json_ui: String = this.json_ui,
    unknownFields: ByteString = this.unknownFields,
  ): ExtensionResponse = ExtensionResponse(type, extension_id, json_ui, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExtensionResponse> = object :
        ProtoAdapter<ExtensionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtensionResponse::class, 
      "type.googleapis.com/extension.ExtensionResponse", 
      Syntax.PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      // Must agree byte for byte with both encode overloads, so it uses the same skip rules. For
      // example, extension_id "ab" under tag 2 costs 1 tag byte, 1 length byte and 2 data bytes,
      // which is 4.
      override fun encodedSize(value: ExtensionResponse): Int {
        var size = value.unknownFields.size
        if (value.type != NOTHING) size += ExtensionResponseType.ADAPTER.encodedSizeWithTag(1,
            value.type)
        if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.extension_id)
        if (value.json_ui != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.json_ui)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExtensionResponse) {
        if (value.type != NOTHING) ExtensionResponseType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.extension_id)
        if (value.json_ui != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.json_ui)
        // Unknown bytes are appended after the known fields, so a round trip keeps data that this
        // schema does not know.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter writes from the end of the buffer toward the front. The steps therefore
      // run backwards (unknown bytes, then tag 3, 2, 1) so that the final byte order matches the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ExtensionResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.json_ui != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.json_ui)
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.extension_id)
        if (value.type != NOTHING) ExtensionResponseType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      override fun decode(reader: ProtoReader): ExtensionResponse {
        var type: ExtensionResponseType = NOTHING
        var extension_id: String = ""
        var json_ui: String = ""
        // Each field starts at its default and is overwritten when its tag appears. If a tag
        // repeats, the last value wins. Any tag other than 1 to 3 is captured into the
        // unknownFields that this call returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = ExtensionResponseType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> extension_id = ProtoAdapter.STRING.decode(reader)
            3 -> json_ui = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExtensionResponse(
          type = type,
          extension_id = extension_id,
          json_ui = json_ui,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; all three known fields survive redaction.
      override fun redact(value: ExtensionResponse): ExtensionResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelling runs through ADAPTER, so the parcel holds this message's protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<ExtensionResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
