/*
 * Holds a set of TLS tweak settings as an immutable proto3 message and converts it to and from
 * protobuf bytes and Android parcels. The constructor, copy and decode all end in the same
 * constructor. The companion ADAPTER does the byte work: encodedSize, both encode paths and decode
 * are each keyed on the same six tags. Three fields are nested IntRange messages handled only
 * through IntRange.ADAPTER, and CREATOR reuses ADAPTER for parceling. Every field is a val, which
 * the cached hash code relies on.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

import android.os.Parcelable

import okio.ByteString

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

/**
 * Each field defaults to its proto3 identity value, false or null. Under OMIT_IDENTITY that value
 * is left out when encoding and comes back as the default when decoding, so a message round-trips
 * even though an unset field and a default field cannot be told apart. unknownFields keeps the
 * bytes of any tags outside 1 to 6 read by decode, so they can be written back out unchanged.
 */
class TLSTricks(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableFragment",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val enable_fragment: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
    jsonName = "fragmentSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val fragment_size: IntRange? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
    jsonName = "fragmentSleep",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val fragment_sleep: IntRange? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "mixedSniCase",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  public val mixed_sni_case: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enablePadding",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  public val enable_padding: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
    jsonName = "paddingSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  @JvmField
  public val padding_size: IntRange? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TLSTricks, Nothing>(ADAPTER, unknownFields) {
  // Always throws, because the class declares Nothing as its builder type; build instances with
  // the constructor or copy instead.
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // Compares unknownFields as well as the six declared fields. Two messages with the same
  // settings, decoded from bytes with different unknown tags, are therefore not equal. IntRange
  // fields compare through IntRange's own equals, and two nulls count as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TLSTricks) return false
    if (unknownFields != other.unknownFields) return false
    if (enable_fragment != other.enable_fragment) return false
    if (fragment_size != other.fragment_size) return false
    if (fragment_sleep != other.fragment_sleep) return false
    if (mixed_sni_case != other.mixed_sni_case) return false
    if (enable_padding != other.enable_padding) return false
    if (padding_size != other.padding_size) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
  // that happens to work out to 0 is recomputed on every call. Fields are folded in declaration
  // order with factor 37. Null ranges add 0, which keeps the hash consistent with equals.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enable_fragment.hashCode()
      result = result * 37 + (fragment_size?.hashCode() ?: 0)
      result = result * 37 + (fragment_sleep?.hashCode() ?: 0)
      result = result * 37 + mixed_sni_case.hashCode()
      result = result * 37 + enable_padding.hashCode()
      result = result * 37 + (padding_size?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Booleans are always printed, while ranges appear only when non-null. For example, TLSTricks()
  // prints TLSTricks{enable_fragment=false, mixed_sni_case=false, enable_padding=false}.
  // unknownFields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable_fragment=$enable_fragment"""
    if (fragment_size != null) result += """fragment_size=$fragment_size"""
    if (fragment_sleep != null) result += """fragment_sleep=$fragment_sleep"""
    result += """mixed_sni_case=$mixed_sni_case"""
    result += """enable_padding=$enable_padding"""
    if (padding_size != null) result += """padding_size=$padding_size"""
    return result.joinToString(prefix = "TLSTricks{", separator = ", ", postfix = "}")
  }

  // Returns a new instance and leaves this one unchanged. Each argument defaults to the current
  // value, and unknownFields carry over unless replaced, as redact does with ByteString.EMPTY.
  public fun copy(
    enable_fragment: Boolean = this.enable_fragment,
    fragment_size: IntRange? = this.fragment_size,
    fragment_sleep: IntRange? = this.fragment_sleep,
    mixed_sni_case: Boolean = this.mixed_sni_case,
    enable_padding: Boolean = this.enable_padding,
    padding_size: IntRange? = this.padding_size,
    unknownFields: ByteString = this.unknownFields,
  ): TLSTricks = TLSTricks(enable_fragment, fragment_size, fragment_sleep, mixed_sni_case, enable_padding,
      padding_size, unknownFields)

  public companion object {
    // Declares the message as length-delimited proto3 under the shown type name. The constructor
    // hands this adapter to AndroidMessage, so encoding, parceling and redaction all route through
    // it.
    @JvmField
    public val ADAPTER: ProtoAdapter<TLSTricks> = object : ProtoAdapter<TLSTricks>(
      FieldEncoding.LENGTH_DELIMITED, 
      TLSTricks::class, 
      "type.googleapis.com/hiddifyoptions.TLSTricks", 
      Syntax.PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Must count exactly the bytes the encode methods write, so its skip tests mirror theirs: a
      // field adds to the size only when it is true or non-null. With only enable_fragment set to
      // true and no unknown fields, the result is 2: one key byte for tag 1 plus one value byte. A
      // default message gives 0.
      override fun encodedSize(`value`: TLSTricks): Int {
        var size = value.unknownFields.size
        if (value.enable_fragment != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_fragment)
        if (value.fragment_size != null) size += IntRange.ADAPTER.encodedSizeWithTag(2, value.fragment_size)
        if (value.fragment_sleep != null) size += IntRange.ADAPTER.encodedSizeWithTag(3, value.fragment_sleep)
        if (value.mixed_sni_case != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.mixed_sni_case)
        if (value.enable_padding != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enable_padding)
        if (value.padding_size != null) size += IntRange.ADAPTER.encodedSizeWithTag(6, value.padding_size)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TLSTricks) {
        // Writes tags in ascending order with unknown fields last, and skips every field at its
        // default, matching encodedSize.
        if (value.enable_fragment != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_fragment)
        if (value.fragment_size != null) IntRange.ADAPTER.encodeWithTag(writer, 2, value.fragment_size)
        if (value.fragment_sleep != null) IntRange.ADAPTER.encodeWithTag(writer, 3, value.fragment_sleep)
        if (value.mixed_sni_case != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.mixed_sni_case)
        if (value.enable_padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_padding)
        if (value.padding_size != null) IntRange.ADAPTER.encodeWithTag(writer, 6, value.padding_size)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards. Writing unknownFields first
      // and then tags in descending order therefore yields the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TLSTricks) {
        writer.writeBytes(value.unknownFields)
        if (value.padding_size != null) IntRange.ADAPTER.encodeWithTag(writer, 6, value.padding_size)
        if (value.enable_padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_padding)
        if (value.mixed_sni_case != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.mixed_sni_case)
        if (value.fragment_sleep != null) IntRange.ADAPTER.encodeWithTag(writer, 3, value.fragment_sleep)
        if (value.fragment_size != null) IntRange.ADAPTER.encodeWithTag(writer, 2, value.fragment_size)
        if (value.enable_fragment != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_fragment)
      }

      override fun decode(reader: ProtoReader): TLSTricks {
        // Locals start at the defaults, so any tag absent from the input leaves that field at
        // false or null.
        var enable_fragment: Boolean = false
        var fragment_size: IntRange? = null
        var fragment_sleep: IntRange? = null
        var mixed_sni_case: Boolean = false
        var enable_padding: Boolean = false
        var padding_size: IntRange? = null
        // forEachTag runs the block once per field read and returns the bytes of every tag passed
        // to readUnknownField. When a tag repeats, the later assignment replaces the earlier
        // value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable_fragment = ProtoAdapter.BOOL.decode(reader)
            2 -> fragment_size = IntRange.ADAPTER.decode(reader)
            3 -> fragment_sleep = IntRange.ADAPTER.decode(reader)
            4 -> mixed_sni_case = ProtoAdapter.BOOL.decode(reader)
            5 -> enable_padding = ProtoAdapter.BOOL.decode(reader)
            6 -> padding_size = IntRange.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TLSTricks(
          enable_fragment = enable_fragment,
          fragment_size = fragment_size,
          fragment_sleep = fragment_sleep,
          mixed_sni_case = mixed_sni_case,
          enable_padding = enable_padding,
          padding_size = padding_size,
          unknownFields = unknownFields
        )
      }

      // Keeps the three booleans and replaces each non-null range with IntRange.ADAPTER's redacted
      // form, while null ranges stay null. It also drops unknownFields, whose content cannot be
      // inspected.
      override fun redact(`value`: TLSTricks): TLSTricks = value.copy(
        fragment_size = value.fragment_size?.let(IntRange.ADAPTER::redact),
        fragment_sleep = value.fragment_sleep?.let(IntRange.ADAPTER::redact),
        padding_size = value.padding_size?.let(IntRange.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, so a parceled message follows the same
    // encoding rules as bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<TLSTricks> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
