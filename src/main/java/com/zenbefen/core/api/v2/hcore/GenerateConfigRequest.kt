/*
 * Holds a proto3 message with two strings and a flag, plus the bytes of any fields it does not
 * recognise, and converts it to and from protobuf bytes through the companion ADAPTER. The encode
 * methods and encodedSize skip each field that equals its default, so all three must test the same
 * conditions or the declared length will not match the bytes written. decode starts every field at
 * its default, rebuilds an instance and keeps unknown tags so they are written back on re-encode.
 * CREATOR is built from the same ADAPTER for Android parceling.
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

class GenerateConfigRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val path: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tempPath",
    schemaIndex = 1,
  )
  public val temp_path: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val debug: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateConfigRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so a changed instance has to come from copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    path: String = this.path,
    temp_path: String = this.temp_path,
    debug: Boolean = this.debug,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateConfigRequest = GenerateConfigRequest(path, temp_path, debug, unknownFields)

  /**
   * Checks unknownFields before the declared fields, so two messages with equal path, temp_path
   * and debug but different retained unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (path != other.path) return false
    if (temp_path != other.temp_path) return false
    if (debug != other.debug) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that itself comes out as 0 is recomputed on every call. Each field is folded in as result * 37
   * + its hash, in declaration order.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + path.hashCode()
      result = result * 37 + temp_path.hashCode()
      result = result * 37 + debug.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize while debug is printed as is; unknownFields are left out of the
   * text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """path=${sanitize(path)}"""
    result += """temp_path=${sanitize(temp_path)}"""
    result += """debug=$debug"""
    return result.joinToString(prefix = "GenerateConfigRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateConfigRequest> = object :
        ProtoAdapter<GenerateConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateConfigRequest::class, 
      "type.googleapis.com/hcore.GenerateConfigRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Example: path "ab" alone costs one tag byte, one length byte and two data bytes, so 4 plus
      // the unknown bytes; debug true adds 2 more, while false adds nothing.
      public override fun encodedSize(`value`: GenerateConfigRequest): Int {
        var size = value.unknownFields.size
        if (value.path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.path)
        if (value.temp_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.temp_path)
        if (value.debug != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.debug)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenerateConfigRequest) {
        if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
        if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.temp_path)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.debug)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown bytes first and tags
      // from 3 down to 1 gives the same final byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenerateConfigRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.debug)
        if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.temp_path)
        if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
      }

      // If a tag appears more than once, the last value read wins, because each branch just
      // overwrites its local.
      public override fun decode(reader: ProtoReader): GenerateConfigRequest {
        var path: String = ""
        var temp_path: String = ""
        var debug: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> path = ProtoAdapter.STRING.decode(reader)
            2 -> temp_path = ProtoAdapter.STRING.decode(reader)
            3 -> debug = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateConfigRequest(
          path = path,
          temp_path = temp_path,
          debug = debug,
          unknownFields = unknownFields
        )
      }

      // Only drops the unknown bytes; path, temp_path and debug are kept unchanged in the returned
      // copy.
      public override fun redact(`value`: GenerateConfigRequest): GenerateConfigRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateConfigRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
