/*
 * Models a proto3 message for one group: a tag, a type, a selected value, two boolean flags and a
 * repeated list of OutboundInfo entries, with a Wire ProtoAdapter that sizes, writes, reads and
 * redacts it. A value is built through the constructor or copy, turned into bytes by
 * ADAPTER.encode and rebuilt by ADAPTER.decode, which gathers fields by tag and then calls the
 * constructor. Fields equal to their proto3 default (empty string or false) are skipped when
 * writing and come back as that default when reading, so a default value and an absent field
 * cannot be told apart. Tags the adapter does not know are kept in unknownFields and written back
 * after the known fields, so they survive a read and write. CREATOR lets Android parcel the
 * message through the same adapter.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Immutable value; every scalar parameter defaults to its proto3 zero value, so leaving it out
 * gives the same object that decoding a message without that field would.
 */
class OutboundGroup(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val tag: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val selected: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val selectable: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "IsExpand",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val `Is_expand`: Boolean = false,
  items: List<OutboundInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.AndroidMessage<OutboundGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    adapter = "com.zenbefen.core.api.v2.hcore.OutboundInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * Copied into an immutable list at construction, so later changes to the caller's list, such as
   * the mutable list built in decode, do not reach this message.
   */
  val items: List<OutboundInfo> = immutableCopyOf("items", items)

  /**
   * Always throws AssertionError; use copy to derive a changed value.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance with only the named arguments replaced; items passes through the
   * constructor again and is copied once more.
   */
  fun copy(
    tag: String = this.tag,
    type: String = this.type,
    selected: String = this.selected,
    selectable: Boolean = this.selectable,
    `Is_expand`: Boolean = this.`Is_expand`,
    items: List<OutboundInfo> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): OutboundGroup = OutboundGroup(tag, type, selected, selectable, `Is_expand`, items, unknownFields)

  /**
   * Retained unknown bytes count too: two groups with identical known fields but different
   * unknownFields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OutboundGroup) return false
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    if (type != other.type) return false
    if (selected != other.selected) return false
    if (selectable != other.selectable) return false
    if (`Is_expand` != other.`Is_expand`) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Cached in super.hashCode, where 0 means not yet computed, so a hash that really works out to 0
   * is recomputed on each call. It starts from the unknownFields hash and folds in each field as
   * result * 37 + hash. For example, an unknownFields hash of 2 and a tag hash of 5 give 2 * 37 +
   * 5 = 79 before type is added. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tag.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + selected.hashCode()
      result = result * 37 + selectable.hashCode()
      result = result * 37 + `Is_expand`.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize. Scalars are printed even at their defaults, and items is printed
   * only when the list is not empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tag=${sanitize(tag)}"""
    result += """type=${sanitize(type)}"""
    result += """selected=${sanitize(selected)}"""
    result += """selectable=$selectable"""
    result += """Is_expand=${`Is_expand`}"""
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "OutboundGroup{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OutboundGroup> = object : ProtoAdapter<OutboundGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      OutboundGroup::class, 
      "type.googleapis.com/hcore.OutboundGroup", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Follows the same skip rules as encode, so the size matches the bytes written. A group with
      // all defaults, no items and no unknown fields sizes to 0.
      override fun encodedSize(`value`: OutboundGroup): Int {
        var size = value.unknownFields.size
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        if (value.selected != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.selected)
        if (value.selectable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.selectable)
        if (value.`Is_expand` != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.`Is_expand`)
        // The repeated adapter adds nothing for an empty list, so no emptiness check is needed
        // here.
        size += OutboundInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.items)
        return size
      }

      // Writes fields in tag order 1 to 6, then appends the retained unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: OutboundGroup) {
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.selected != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.selected)
        if (value.selectable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.selectable)
        if (value.`Is_expand` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.`Is_expand`)
        OutboundInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the same steps run in the opposite
      // order to yield the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OutboundGroup) {
        writer.writeBytes(value.unknownFields)
        OutboundInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.items)
        if (value.`Is_expand` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.`Is_expand`)
        if (value.selectable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.selectable)
        if (value.selected != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.selected)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
      }

      // Starts from proto3 defaults. If a scalar tag appears more than once, the last value read
      // wins. Each tag 6 occurrence appends one OutboundInfo, so items keep their wire order.
      override fun decode(reader: ProtoReader): OutboundGroup {
        var tag: String = ""
        var type: String = ""
        var selected: String = ""
        var selectable: Boolean = false
        var `Is_expand`: Boolean = false
        val items = mutableListOf<OutboundInfo>()
        // forEachTag returns the bytes collected by readUnknownField for tags not listed below.
        val unknownFields = reader.forEachTag { nextTag ->
          when (nextTag) {
            1 -> tag = ProtoAdapter.STRING.decode(reader)
            2 -> type = ProtoAdapter.STRING.decode(reader)
            3 -> selected = ProtoAdapter.STRING.decode(reader)
            4 -> selectable = ProtoAdapter.BOOL.decode(reader)
            5 -> `Is_expand` = ProtoAdapter.BOOL.decode(reader)
            6 -> items.add(OutboundInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(nextTag)
          }
        }
        return OutboundGroup(
          tag = tag,
          type = type,
          selected = selected,
          selectable = selectable,
          `Is_expand` = `Is_expand`,
          items = items,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and redacts each item through OutboundInfo.ADAPTER; the scalar fields
      // are kept as they are.
      override fun redact(`value`: OutboundGroup): OutboundGroup = value.copy(
        items = value.items.redactElements(OutboundInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels by encoding with ADAPTER and unparcels by decoding with it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OutboundGroup> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
