/*
 * Models a proto3 message that only wraps a repeated list of OutboundGroup entries under tag 1.
 * Its Wire adapter encodes, decodes, sizes and redacts the message by handing each element to
 * OutboundGroup.ADAPTER. Unknown tags are kept in unknownFields and written back, as in the
 * element type. CREATOR parcels the message through the same adapter.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Immutable wrapper; with no arguments it holds an empty list and no unknown bytes.
 */
class OutboundGroupList(
  items: List<OutboundGroup> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.AndroidMessage<OutboundGroupList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.OutboundGroup#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Defensive immutable copy, so mutating the list passed in leaves this message unchanged.
   */
  val items: List<OutboundGroup> = immutableCopyOf("items", items)

  /**
   * Always throws AssertionError; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new wrapper, replacing only the arguments that are given.
   */
  fun copy(items: List<OutboundGroup> = this.items, unknownFields: ByteString =
      this.unknownFields): OutboundGroupList = OutboundGroupList(items, unknownFields)

  /**
   * Equal only when both the retained unknown bytes and the element lists match in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OutboundGroupList) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Cached the same way as in OutboundGroup, so a computed 0 is recomputed on each call. With an
   * unknownFields hash of 1 and a list hash of 3, the result is 1 * 37 + 3 = 40.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list prints as OutboundGroupList{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "OutboundGroupList{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OutboundGroupList> = object : ProtoAdapter<OutboundGroupList>(
      FieldEncoding.LENGTH_DELIMITED, 
      OutboundGroupList::class, 
      "type.googleapis.com/hcore.OutboundGroupList", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // The total is the unknown byte count plus each element's tagged, length-prefixed size; an
      // empty list adds 0.
      override fun encodedSize(`value`: OutboundGroupList): Int {
        var size = value.unknownFields.size
        size += OutboundGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OutboundGroupList) {
        OutboundGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: unknown bytes are written first, so they end up after the items, as in the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OutboundGroupList) {
        writer.writeBytes(value.unknownFields)
        OutboundGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag 1 occurrence appends one decoded group in wire order. Empty input yields an empty
      // list.
      override fun decode(reader: ProtoReader): OutboundGroupList {
        val items = mutableListOf<OutboundGroup>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(OutboundGroup.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return OutboundGroupList(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Strips unknownFields and redacts every group with OutboundGroup.ADAPTER, which in turn
      // redacts their items.
      override fun redact(`value`: OutboundGroupList): OutboundGroupList = value.copy(
        items = value.items.redactElements(OutboundGroup.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android parcel the list through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OutboundGroupList> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
