/*
 * Carries a form submission made of an extension id, the pressed button and a string-to-string
 * data map, along with retained unknown bytes. The companion ADAPTER encodes and decodes it and
 * also backs the Parcelable CREATOR. Empty strings are skipped on encode, and each map entry is
 * written as its own tag-3 record. Decode merges every such record into a single map before
 * building the message.
 */
package com.zenbefen.core.api.extension

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class SendExtensionDataRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "extensionId",
    schemaIndex = 0,
  )
  public val extension_id: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val button: String = "",
  data_: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendExtensionDataRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The annotation sits on the property, not on the constructor parameter; declaredName keeps the
   * schema field name "data" while the Kotlin name is data_.
   */
  @field:WireField(
    tag = 3,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "data",
    schemaIndex = 2,
  )
  /**
   * Equality, hashing, encoding and toString all read this property rather than the raw
   * constructor argument.
   */
  public val data_: Map<String, String> = immutableCopyOf("data_", data_)

  /**
   * Always throws, so a modified request can only be made with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendExtensionDataRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (extension_id != other.extension_id) return false
    if (button != other.button) return false
    // Map equality compares entries regardless of insertion order.
    if (data_ != other.data_) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 meaning not yet computed. The fields fold in
   * as result * 37 + fieldHash, in the order that equals checks them.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + extension_id.hashCode()
      result = result * 37 + button.hashCode()
      result = result * 37 + data_.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """extension_id=${sanitize(extension_id)}"""
    result += """button=${sanitize(button)}"""
    // The map appears only when it has entries, and its keys and values are printed without
    // sanitize.
    if (data_.isNotEmpty()) result += """data_=$data_"""
    return result.joinToString(prefix = "SendExtensionDataRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    extension_id: String = this.extension_id,
    button: String = this.button,
    data_: Map<String, String> = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): SendExtensionDataRequest = SendExtensionDataRequest(extension_id, button, data_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SendExtensionDataRequest> = object :
        ProtoAdapter<SendExtensionDataRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendExtensionDataRequest::class, 
      "type.googleapis.com/extension.SendExtensionDataRequest", 
      Syntax.PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      // Built lazily on first use. It encodes each entry as a nested message with the key in field
      // 1 and the value in field 2.
      private val dataAdapter: ProtoAdapter<Map<String, String>> by lazy { 
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(value: SendExtensionDataRequest): Int {
        var size = value.unknownFields.size
        if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.extension_id)
        if (value.button != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.button)
        // There is no emptiness check here; the size is the sum over entries. For example, the
        // entry "k"→"v" needs 3 bytes for the key field and 3 for the value field, plus a tag byte
        // and a length byte, which is 8.
        size += dataAdapter.encodedSizeWithTag(3, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendExtensionDataRequest) {
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.extension_id)
        if (value.button != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.button)
        // Map entries are written between the known string fields and the trailing unknown bytes,
        // in the same order that encodedSize counts them.
        dataAdapter.encodeWithTag(writer, 3, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed because ReverseProtoWriter fills its buffer from the end; this
      // yields the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SendExtensionDataRequest) {
        writer.writeBytes(value.unknownFields)
        dataAdapter.encodeWithTag(writer, 3, value.data_)
        if (value.button != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.button)
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.extension_id)
      }

      override fun decode(reader: ProtoReader): SendExtensionDataRequest {
        var extension_id: String = ""
        var button: String = ""
        // The map starts mutable because each tag-3 record decodes to a one-entry map that is
        // merged here.
        val data_ = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> extension_id = ProtoAdapter.STRING.decode(reader)
            2 -> button = ProtoAdapter.STRING.decode(reader)
            // putAll lets a later record override an earlier one with the same key, so "k"→"a"
            // followed by "k"→"b" leaves "b".
            3 -> data_.putAll(dataAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SendExtensionDataRequest(
          extension_id = extension_id,
          button = button,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only unknown bytes; extension_id, button and every data entry are kept.
      override fun redact(value: SendExtensionDataRequest): SendExtensionDataRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelling goes through ADAPTER, so the parcel stores the protobuf encoding of the request.
    @JvmField
    public val CREATOR: Parcelable.Creator<SendExtensionDataRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
