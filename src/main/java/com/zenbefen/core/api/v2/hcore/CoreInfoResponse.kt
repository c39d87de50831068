/*
 * Wire-based protobuf response with three proto3 fields: a CoreStates state under tag 1, a
 * MessageType under tag 2 and a text message under tag 3, and also parcelable on Android. The
 * companion ADAPTER handles all bytes. Encode skips each field while it holds its default
 * (STOPPED, EMPTY, empty string), and decode restores that default when a field is absent. Enum
 * numbers without a matching constant, and unknown tags, are kept in unknownFields, which take
 * part in equality and hashing and are written after the known fields in the forward encode.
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
 * Field values are fixed at construction; copy builds a changed instance and keeps unknownFields
 * unless a new value is given.
 */
public class CoreInfoResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.CoreStates#ADAPTER",
    jsonName = "coreState",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val core_state: CoreStates = CoreStates.STOPPED,
  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.hcore.MessageType#ADAPTER",
    jsonName = "messageType",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val message_type: MessageType = MessageType.EMPTY,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CoreInfoResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    core_state: CoreStates = this.core_state,
    message_type: MessageType = this.message_type,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): CoreInfoResponse = CoreInfoResponse(core_state, message_type, message, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CoreInfoResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (core_state != other.core_state) return false
    if (message_type != other.message_type) return false
    if (message != other.message) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed once and cached in the base class; each field is folded in tag order
    // with a multiplier of 37 after the unknown-field hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + core_state.hashCode()
      result = result * 37 + message_type.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """core_state=$core_state"""
    result += """message_type=$message_type"""
    // Only the free text passes through sanitize; the two enums are inserted through their own
    // toString.
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "CoreInfoResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CoreInfoResponse> = object : ProtoAdapter<CoreInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CoreInfoResponse::class, 
      "type.googleapis.com/hcore.CoreInfoResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      public override fun encodedSize(`value`: CoreInfoResponse): Int {
        var size = value.unknownFields.size
        // Example: STARTED (value 2) adds one key byte for tag 1 and one varint byte for 2, so 2
        // bytes; STOPPED adds nothing.
        if (value.core_state != CoreStates.STOPPED) size +=
            CoreStates.ADAPTER.encodedSizeWithTag(1, value.core_state)
        if (value.message_type != MessageType.EMPTY) size +=
            MessageType.ADAPTER.encodedSizeWithTag(2, value.message_type)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CoreInfoResponse): Unit {
        if (value.core_state != CoreStates.STOPPED) CoreStates.ADAPTER.encodeWithTag(writer, 1,
            value.core_state)
        if (value.message_type != MessageType.EMPTY) MessageType.ADAPTER.encodeWithTag(writer, 2,
            value.message_type)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: CoreInfoResponse): Unit {
        // The reverse writer prepends, so this writes unknown fields first and then tags 3, 2 and
        // 1, giving bytes in the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.message_type != MessageType.EMPTY) MessageType.ADAPTER.encodeWithTag(writer, 2,
            value.message_type)
        if (value.core_state != CoreStates.STOPPED) CoreStates.ADAPTER.encodeWithTag(writer, 1,
            value.core_state)
      }

      public override fun decode(reader: ProtoReader): CoreInfoResponse {
        // These defaults match the constructor's, so any tag missing from the input yields the
        // same value as an omitted argument.
        var core_state: CoreStates = CoreStates.STOPPED
        var message_type: MessageType = MessageType.EMPTY
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised state number leaves core_state at STOPPED and keeps the raw number
            // as a varint under tag 1 in unknownFields; tag 2 is handled the same way for
            // message_type.
            1 -> try {
              core_state = CoreStates.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              message_type = MessageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag overwrites the earlier value, so the last occurrence wins for every
            // field.
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CoreInfoResponse(
          core_state = core_state,
          message_type = message_type,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only unknown fields; core_state, message_type and message are all kept.
      public override fun redact(`value`: CoreInfoResponse): CoreInfoResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling reuses ADAPTER, so parceled bytes are the protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CoreInfoResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
