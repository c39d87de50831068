/*
 * Carries four multiplexing settings as an immutable proto3 message for Wire serialization and
 * Android parcelling: two flags, a stream count and a protocol string. The companion ADAPTER owns
 * the byte path. encodedSize and the two encode methods write only fields that differ from their
 * defaults (false, 0, empty string), plus any kept unknown bytes. decode reads them back and uses
 * the defaults for missing tags. copy, equals and hashCode all cover the same four fields together
 * with unknownFields, so a new field must be added to each of them and to every adapter method.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class MuxOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val enable: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val padding: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "maxStreams",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val max_streams: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val protocol: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MuxOptions, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so changed values have to be built with copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(enable = true) keeps padding,
   * max_streams, protocol and the unknown bytes unchanged.
   */
  public fun copy(
    enable: Boolean = this.enable,
    padding: Boolean = this.padding,
    max_streams: Int = this.max_streams,
    protocol: String = this.protocol,
    unknownFields: ByteString = this.unknownFields,
  ): MuxOptions = MuxOptions(enable, padding, max_streams, protocol, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MuxOptions) return false
    // Kept unknown bytes count toward equality and are compared before the four declared fields.
    if (unknownFields != other.unknownFields) return false
    if (enable != other.enable) return false
    if (padding != other.padding) return false
    if (max_streams != other.max_streams) return false
    if (protocol != other.protocol) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in super.hashCode, where 0 means not yet computed. Each step multiplies
    // by 37 before adding the next field, in declaration order, so reordering fields changes the
    // hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enable.hashCode()
      result = result * 37 + padding.hashCode()
      result = result * 37 + max_streams.hashCode()
      result = result * 37 + protocol.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable=$enable"""
    result += """padding=$padding"""
    result += """max_streams=$max_streams"""
    // Only protocol, the one string field, goes through sanitize; the other fields print as they
    // are.
    result += """protocol=${sanitize(protocol)}"""
    return result.joinToString(prefix = "MuxOptions{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<MuxOptions> = object : ProtoAdapter<MuxOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      MuxOptions::class, 
      "type.googleapis.com/hiddifyoptions.MuxOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      public override fun encodedSize(`value`: MuxOptions): Int {
        var size = value.unknownFields.size
        // Example: enable = true, max_streams = 8, protocol = "h2" measures 2 + 2 + 4 = 8 bytes.
        // Each scalar takes a key byte and a one-byte varint, and the string takes a key byte, a
        // length byte and two UTF-8 bytes; padding = false adds nothing.
        if (value.enable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable)
        if (value.padding != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.padding)
        if (value.max_streams != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.max_streams)
        if (value.protocol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.protocol)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MuxOptions) {
        if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
        if (value.padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.padding)
        if (value.max_streams != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_streams)
        if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.protocol)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: MuxOptions) {
        // Written back to front, with unknown bytes first and tags in descending order, so the
        // finished buffer matches the forward encode: tags 1 to 4, then unknown fields.
        writer.writeBytes(value.unknownFields)
        if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.protocol)
        if (value.max_streams != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_streams)
        if (value.padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.padding)
        if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
      }

      public override fun decode(reader: ProtoReader): MuxOptions {
        var enable: Boolean = false
        var padding: Boolean = false
        var max_streams: Int = 0
        var protocol: String = ""
        // A repeated tag overwrites its earlier value. Tags outside 1 to 4 are kept as
        // unknownFields so that re-encoding writes them out again.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable = ProtoAdapter.BOOL.decode(reader)
            2 -> padding = ProtoAdapter.BOOL.decode(reader)
            3 -> max_streams = ProtoAdapter.INT32.decode(reader)
            4 -> protocol = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MuxOptions(
          enable = enable,
          padding = padding,
          max_streams = max_streams,
          protocol = protocol,
          unknownFields = unknownFields
        )
      }

      // Drops only unknownFields; none of the four declared fields is cleared.
      public override fun redact(`value`: MuxOptions): MuxOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are turned back into values through ADAPTER, so a parcelled value goes through the
     * same decode path as other serialized bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<MuxOptions> = AndroidMessage.newCreator(ADAPTER)
  }
}
