/*
 * Describes a proto3 setup message with nine scalar and enum fields, and converts it between
 * objects, protobuf bytes and Android parcels. The companion ADAPTER does all the converting.
 * encodedSize and both encode methods write only fields that differ from their defaults. decode
 * rebuilds an instance, fills absent tags with those same defaults and keeps unmodelled tags as
 * raw unknownFields. CREATOR passes that adapter to Android's Parcelable machinery, so a parcel
 * carries the same bytes. Instances are immutable, and copy is how a changed one is derived.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * Every field defaults to its proto3 identity value (empty string, 0, false, SetupMode.OLD), and
 * OMIT_IDENTITY keeps such values off the wire, so an absent field and a default field decode
 * identically. unknownFields holds bytes for tags this class does not model, so they survive a
 * decode and re-encode.
 */
class SetupRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "basePath",
    schemaIndex = 0,
  )
  val base_path: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workingDir",
    schemaIndex = 1,
  )
  val working_dir: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tempDir",
    schemaIndex = 2,
  )
  val temp_dir: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "flutterStatusPort",
    schemaIndex = 3,
  )
  val flutter_status_port: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val listen: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val secret: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val debug: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.zenbefen.core.api.v2.hcore.SetupMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val mode: SetupMode = SetupMode.OLD,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fixAndroidStack",
    schemaIndex = 8,
  )
  val fix_android_stack: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetupRequest, Nothing>(ADAPTER, unknownFields) {
  // Always throws; instances are built through the constructor or copy instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields as well as all nine fields, so two requests with equal fields but
  // different unread tags are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetupRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (base_path != other.base_path) return false
    if (working_dir != other.working_dir) return false
    if (temp_dir != other.temp_dir) return false
    if (flutter_status_port != other.flutter_status_port) return false
    if (listen != other.listen) return false
    if (secret != other.secret) return false
    if (debug != other.debug) return false
    if (mode != other.mode) return false
    if (fix_android_stack != other.fix_android_stack) return false
    return true
  }

  // The hash is cached in the inherited hashCode slot, where 0 means not yet computed; a result
  // that happens to be 0 is simply recomputed on each call. unknownFields comes first, then each
  // field is folded in with the multiplier 37 in declaration order.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + base_path.hashCode()
      result = result * 37 + working_dir.hashCode()
      result = result * 37 + temp_dir.hashCode()
      result = result * 37 + flutter_status_port.hashCode()
      result = result * 37 + listen.hashCode()
      result = result * 37 + secret.hashCode()
      result = result * 37 + debug.hashCode()
      result = result * 37 + mode.hashCode()
      result = result * 37 + fix_android_stack.hashCode()
      super.hashCode = result
    }
    return result
  }

  // String values pass through Wire's sanitize helper before joining, giving
  // SetupRequest{base_path=..., ..., fix_android_stack=false}; unknownFields are not printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """base_path=${sanitize(base_path)}"""
    result += """working_dir=${sanitize(working_dir)}"""
    result += """temp_dir=${sanitize(temp_dir)}"""
    result += """flutter_status_port=$flutter_status_port"""
    result += """listen=${sanitize(listen)}"""
    result += """secret=${sanitize(secret)}"""
    result += """debug=$debug"""
    result += """mode=$mode"""
    result += """fix_android_stack=$fix_android_stack"""
    return result.joinToString(prefix = "SetupRequest{", separator = ", ", postfix = "}")
  }

  // Omitted arguments keep current values, unknownFields included, so a copy re-encodes any unread
  // tags unless told otherwise.
  public fun copy(
    base_path: String = this.base_path,
    working_dir: String = this.working_dir,
    temp_dir: String = this.temp_dir,
    flutter_status_port: Long = this.flutter_status_port,
    listen: String = this.listen,
    secret: String = this.secret,
    debug: Boolean = this.debug,
    mode: SetupMode = this.mode,
    fix_android_stack: Boolean = this.fix_android_stack,
    unknownFields: ByteString = this.unknownFields,
  ): SetupRequest = SetupRequest(base_path, working_dir, temp_dir, flutter_status_port, listen,
      secret, debug, mode, fix_android_stack, unknownFields)

  public companion object {
    // Uses length-delimited encoding when nested in another message and is registered under the
    // type URL and proto path shown, with proto3 syntax.
    @JvmField
    public val ADAPTER: ProtoAdapter<SetupRequest> = object : ProtoAdapter<SetupRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetupRequest::class, 
      "type.googleapis.com/hcore.SetupRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Must agree byte for byte with both encode methods, since the length prefix written for a
      // nested message comes from it. Each non-default field costs a one-byte key (tags 1 to 9 all
      // fit) plus its payload: base_path "ab" adds 1 + 1 length byte + 2 = 4 bytes,
      // flutter_status_port 8080 adds 1 + 2 varint bytes = 3, and a negative port needs a 10-byte
      // varint.
      public override fun encodedSize(`value`: SetupRequest): Int {
        var size = value.unknownFields.size
        if (value.base_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.base_path)
        if (value.working_dir != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.working_dir)
        if (value.temp_dir != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.temp_dir)
        if (value.flutter_status_port != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(4, value.flutter_status_port)
        if (value.listen != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.listen)
        if (value.secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.secret)
        if (value.debug != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.debug)
        // mode is skipped only when it equals OLD, matching the default decode assumes.
        if (value.mode != SetupMode.OLD) size += SetupMode.ADAPTER.encodedSizeWithTag(8, value.mode)
        if (value.fix_android_stack != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(9, value.fix_android_stack)
        return size
      }

      // Writes tags in ascending order 1 to 9, then appends unknownFields after them.
      public override fun encode(writer: ProtoWriter, `value`: SetupRequest) {
        if (value.base_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base_path)
        if (value.working_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.working_dir)
        if (value.temp_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_dir)
        if (value.flutter_status_port != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.flutter_status_port)
        if (value.listen != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.listen)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.secret)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.debug)
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 8, value.mode)
        if (value.fix_android_stack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.fix_android_stack)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so steps run in the opposite order,
      // unknownFields first and tag 1 last, to yield the same byte sequence as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SetupRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.fix_android_stack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.fix_android_stack)
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 8, value.mode)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.debug)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.secret)
        if (value.listen != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.listen)
        if (value.flutter_status_port != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.flutter_status_port)
        if (value.temp_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_dir)
        if (value.working_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.working_dir)
        if (value.base_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base_path)
      }

      // Starts each field at its default and overwrites it for each tag read; a repeated tag keeps
      // its last value, and empty input decodes to an all-default request.
      public override fun decode(reader: ProtoReader): SetupRequest {
        var base_path: String = ""
        var working_dir: String = ""
        var temp_dir: String = ""
        var flutter_status_port: Long = 0L
        var listen: String = ""
        var secret: String = ""
        var debug: Boolean = false
        var mode: SetupMode = SetupMode.OLD
        var fix_android_stack: Boolean = false
        // forEachTag reads to the end of the message and returns the bytes gathered through
        // readUnknownField and addUnknownField, which become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> base_path = ProtoAdapter.STRING.decode(reader)
            2 -> working_dir = ProtoAdapter.STRING.decode(reader)
            3 -> temp_dir = ProtoAdapter.STRING.decode(reader)
            4 -> flutter_status_port = ProtoAdapter.INT64.decode(reader)
            5 -> listen = ProtoAdapter.STRING.decode(reader)
            6 -> secret = ProtoAdapter.STRING.decode(reader)
            7 -> debug = ProtoAdapter.BOOL.decode(reader)
            8 -> try {
              mode = SetupMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number SetupMode does not define leaves mode at OLD and keeps the raw
              // number as an unknown varint under tag 8, so re-encoding passes it on unchanged.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> fix_android_stack = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetupRequest(
          base_path = base_path,
          working_dir = working_dir,
          temp_dir = temp_dir,
          flutter_status_port = flutter_status_port,
          listen = listen,
          secret = secret,
          debug = debug,
          mode = mode,
          fix_android_stack = fix_android_stack,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; none of the nine fields is marked for redaction, so all of
      // them stay in the result.
      public override fun redact(`value`: SetupRequest): SetupRequest = value.copy(
        unknownFields = ByteString.EMPTY)
    }

    // Parcels are written and read through ADAPTER, so a parcel holds exactly the protobuf
    // encoding, unknownFields included.
    @JvmField
    public val CREATOR: Parcelable.Creator<SetupRequest> = AndroidMessage.newCreator(ADAPTER)

    // Fixed version number for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
