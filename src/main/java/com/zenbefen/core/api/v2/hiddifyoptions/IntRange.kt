/*
 * Holds a pair of 32-bit integers, from and to, as an immutable proto3 message that Wire can
 * serialize and Android can parcel. The companion ADAPTER does all the byte work: encodedSize
 * measures a value, either encode method writes it, decode rebuilds it, and CREATOR reuses ADAPTER
 * for parcels. Both fields default to zero, so a zero is never written and a missing field reads
 * back as zero. Tags this class does not know are kept in unknownFields and survive a decode and
 * re-encode.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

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

public class IntRange(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val from: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val to: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IntRange, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so changed values have to come from the constructor or from copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    from: Int = this.from,
    to: Int = this.to,
    unknownFields: ByteString = this.unknownFields,
  ): IntRange = IntRange(from, to, unknownFields)

  /**
   * Unknown field bytes count toward equality, so two ranges with the same from and to but
   * different kept unknown tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntRange) return false
    if (unknownFields != other.unknownFields) return false
    if (from != other.from) return false
    if (to != other.to) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in super.hashCode, where 0 means not yet computed, so a hash that
    // really is 0 is worked out again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + from.hashCode()
      result = result * 37 + to.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """from=$from"""
    result += """to=$to"""
    return result.joinToString(prefix = "IntRange{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<IntRange> = object : ProtoAdapter<IntRange>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntRange::class, 
      "type.googleapis.com/hiddifyoptions.IntRange", 
      Syntax.PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      public override fun encodedSize(`value`: IntRange): Int {
        var size = value.unknownFields.size
        // Example: IntRange(from = 1, to = 0) measures 2 bytes, one key byte for tag 1 and one
        // varint byte. A negative from costs 11 bytes, because INT32 writes negatives as 10-byte
        // varints.
        if (value.from != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.from)
        if (value.to != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.to)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: IntRange) {
        if (value.from != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.from)
        if (value.to != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.to)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode and produce the same bytes: tag 1, tag 2, then the unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: IntRange) {
        writer.writeBytes(value.unknownFields)
        if (value.to != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.to)
        if (value.from != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.from)
      }

      public override fun decode(reader: ProtoReader): IntRange {
        var from: Int = 0
        var to: Int = 0
        // If a tag appears twice, the last value wins. Tags that match neither field are copied
        // into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> from = ProtoAdapter.INT32.decode(reader)
            2 -> to = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntRange(
          from = from,
          to = to,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; from and to are kept.
      public override fun redact(`value`: IntRange): IntRange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<IntRange> = AndroidMessage.newCreator(ADAPTER)
  }
}
