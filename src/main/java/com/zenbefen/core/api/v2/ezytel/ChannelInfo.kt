/*
 * Defines an immutable protobuf message with eight scalar fields and the companion ProtoAdapter
 * that sizes, writes and reads it in proto3 form. The constructor passes that same ADAPTER to the
 * AndroidMessage base, and CREATOR is built from it too, so byte encoding and Parcelable transport
 * share one encoding. A field is written only when it differs from its default, so a field set to
 * its default and a field never set decode to the same value. Unknown tags found while decoding
 * are kept as raw bytes and written back after the known fields, so a message can pass through
 * without losing data from tags this class does not model.
 */
package com.zenbefen.core.api.v2.ezytel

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
 * Every field defaults to its proto3 zero value. unknownFields holds the raw bytes of tags this
 * class does not model, and it takes part in equality and hashing.
 */
class ChannelInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val description: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "avatarPath",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val avatar_path: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val date: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "dateStr",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val date_str: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val newmsg: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "lastPostId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val last_post_id: Long = 0L,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val ok: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChannelInfo, Nothing>(ADAPTER, unknownFields) {


  // Always throws, so callers must use copy to build a changed message. The Nothing return type
  // tells the compiler that a call never returns.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelInfo) return false
    // Unknown bytes count toward equality, so two messages with the same eight fields are unequal
    // if only one carried extra tags from the wire. redact can be used to drop those bytes before
    // comparing.
    return unknownFields == other.unknownFields &&
        name == other.name &&
        description == other.description &&
        avatar_path == other.avatar_path &&
        date == other.date &&
        date_str == other.date_str &&
        newmsg == other.newmsg &&
        last_post_id == other.last_post_id &&
        ok == other.ok
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed. A message whose hash
    // works out to exactly 0 is therefore rehashed on every call. The cache stays valid only
    // because every field is a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + avatar_path.hashCode()
      result = result * 37 + date.hashCode()
      result = result * 37 + date_str.hashCode()
      result = result * 37 + newmsg.hashCode()
      result = result * 37 + last_post_id.hashCode()
      result = result * 37 + ok.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize, while the numbers and the flag are printed as they are.
    result += """name=${sanitize(name)}"""
    result += """description=${sanitize(description)}"""
    result += """avatar_path=${sanitize(avatar_path)}"""
    result += """date=$date"""
    result += """date_str=${sanitize(date_str)}"""
    result += """newmsg=${sanitize(newmsg)}"""
    result += """last_post_id=$last_post_id"""
    result += """ok=$ok"""
    return result.joinToString(prefix = "ChannelInfo{", separator = ", ", postfix = "}")
  }

  // Returns a new message. unknownFields is carried over unless it is passed explicitly, which is
  // how redact clears it.
  fun copy(
    name: String = this.name,
    description: String = this.description,
    avatar_path: String = this.avatar_path,
    date: Long = this.date,
    date_str: String = this.date_str,
    newmsg: String = this.newmsg,
    last_post_id: Long = this.last_post_id,
    ok: Boolean = this.ok,
    unknownFields: ByteString = this.unknownFields,
  ): ChannelInfo = ChannelInfo(name, description, avatar_path, date, date_str, newmsg, last_post_id, ok, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelInfo> = object : ProtoAdapter<ChannelInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelInfo::class, 
      "type.googleapis.com/ezytel.ChannelInfo", 
      Syntax.PROTO_3, 
      null, 
      "v2/ezytel/ezytel.proto"
    ) {
      override fun encodedSize(value: ChannelInfo): Int {
        // Starts from the unknown bytes, then adds each field under the same condition encode
        // uses. The two must change together, or the length written for this message will not
        // match its body. For example, name "abc" adds 5 bytes: one key byte, one length byte and
        // three UTF-8 bytes. A negative date such as -1 adds 11 bytes, because INT64 writes
        // negatives as ten-byte varints.
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
        if (value.avatar_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_path)
        if (value.date != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.date)
        if (value.date_str != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.date_str)
        if (value.newmsg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.newmsg)
        if (value.last_post_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.last_post_id)
        if (value.ok) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ok)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChannelInfo) {
        // Fields are written in ascending tag order and defaults are skipped, so ok appears only
        // when it is true.
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        if (value.avatar_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_path)
        if (value.date != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.date)
        if (value.date_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.date_str)
        if (value.newmsg != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.newmsg)
        if (value.last_post_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.last_post_id)
        if (value.ok) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ok)
        // Unknown bytes go last, after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChannelInfo) {
        // The reverse writer fills its buffer from the end. Writing the unknown bytes first and
        // then tags 8 down to 1 therefore produces the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.ok) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ok)
        if (value.last_post_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.last_post_id)
        if (value.newmsg != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.newmsg)
        if (value.date_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.date_str)
        if (value.date != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.date)
        if (value.avatar_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_path)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): ChannelInfo {
        // Start every field at its default, so a tag missing from the input leaves that field at
        // its proto3 zero value.
        var name = ""
        var description = ""
        var avatar_path = ""
        var date = 0L
        var date_str = ""
        var newmsg = ""
        var last_post_id = 0L
        var ok = false
        // forEachTag returns the collected bytes of every tag sent to readUnknownField. If a known
        // tag repeats, its later value overwrites the earlier one, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> description = ProtoAdapter.STRING.decode(reader)
            3 -> avatar_path = ProtoAdapter.STRING.decode(reader)
            4 -> date = ProtoAdapter.INT64.decode(reader)
            5 -> date_str = ProtoAdapter.STRING.decode(reader)
            6 -> newmsg = ProtoAdapter.STRING.decode(reader)
            7 -> last_post_id = ProtoAdapter.INT64.decode(reader)
            8 -> ok = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelInfo(
          name = name,
          description = description,
          avatar_path = avatar_path,
          date = date,
          date_str = date_str,
          newmsg = newmsg,
          last_post_id = last_post_id,
          ok = ok,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed. All eight fields are kept, because none is marked for
      // redaction.
      override fun redact(value: ChannelInfo): ChannelInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChannelInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
