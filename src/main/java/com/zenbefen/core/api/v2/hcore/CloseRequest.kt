/*
 * Wire-based protobuf message with a single proto3 enum field, mode, of type SetupMode, and also
 * usable as an Android Parcelable. The companion ADAPTER sizes, encodes and decodes it, writing
 * mode only when it differs from SetupMode.OLD. CREATOR parcels through the same adapter. Unknown
 * tags, and enum numbers this build does not recognise, are kept in unknownFields so that
 * re-encoding carries them along.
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
import okio.ByteString

public class CloseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.SetupMode#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val mode: SetupMode = SetupMode.OLD,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CloseRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(mode: SetupMode = this.mode, unknownFields: ByteString = this.unknownFields):
      CloseRequest = CloseRequest(mode, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CloseRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (mode != other.mode) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Unknown fields seed the hash and mode is folded in with a multiplier of 37, matching the
      // fields equals compares.
      result = result * 37 + mode.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mode=$mode"""
    return result.joinToString(prefix = "CloseRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CloseRequest> = object : ProtoAdapter<CloseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CloseRequest::class, 
      "type.googleapis.com/hcore.CloseRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      public override fun encodedSize(`value`: CloseRequest): Int {
        var size = value.unknownFields.size
        // OLD is the field's default and costs zero bytes, so a message with mode OLD and no
        // unknown fields has an encoded size of 0.
        if (value.mode != SetupMode.OLD) size += SetupMode.ADAPTER.encodedSizeWithTag(1, value.mode)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CloseRequest): Unit {
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 1, value.mode)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: CloseRequest): Unit {
        // Unknown fields go in first because the reverse writer prepends; they end up after tag 1,
        // as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 1, value.mode)
      }

      public override fun decode(reader: ProtoReader): CloseRequest {
        // This starting value matches the constructor default, so an absent tag 1 decodes to OLD.
        var mode: SetupMode = SetupMode.OLD
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no SetupMode constant leaves mode at OLD and records the raw
            // number as a varint under tag 1 in unknownFields, so encode writes it back out.
            1 -> try {
              mode = SetupMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CloseRequest(
          mode = mode,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields and keeps mode.
      public override fun redact(`value`: CloseRequest): CloseRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CloseRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
