/*
 * Holds an immutable proto3 message made of configuration text or a path, a name and four boolean
 * switches, together with the ProtoAdapter that converts it to and from protobuf wire bytes and an
 * Android Parcelable creator built on that adapter. The constructor, copy, equals and hashCode all
 * cover the same seven fields plus unknownFields. Because unknownFields holds tags this class does
 * not recognise, a message that is decoded and then re-encoded keeps those tags. Every field
 * marked OMIT_IDENTITY is skipped by the adapter while it holds its default (empty string or
 * false), and hashCode caches its result in the base class.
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
 * With OMIT_IDENTITY, a field sent as "" or false produces no bytes on the wire, so after decoding
 * it cannot be told apart from a field that was never sent.
 */
class StartRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "configPath",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val config_path: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "configContent",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val config_content: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "disableMemoryLimit",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val disable_memory_limit: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "delayStart",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val delay_start: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableOldCommandServer",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val enable_old_command_server: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableRawConfig",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val enable_raw_config: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "configName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val config_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StartRequest, Nothing>(ADAPTER, unknownFields) {
  // Any call throws AssertionError, so code that needs a changed instance must use copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to the current value, so copy(delay_start = true) returns a new
  // message with only that flag changed and every other field, including unknownFields, carried
  // over.
  fun copy(
    config_path: String = this.config_path,
    config_content: String = this.config_content,
    disable_memory_limit: Boolean = this.disable_memory_limit,
    delay_start: Boolean = this.delay_start,
    enable_old_command_server: Boolean = this.enable_old_command_server,
    enable_raw_config: Boolean = this.enable_raw_config,
    config_name: String = this.config_name,
    unknownFields: ByteString = this.unknownFields,
  ): StartRequest = StartRequest(config_path, config_content, disable_memory_limit, delay_start,
      enable_old_command_server, enable_raw_config, config_name, unknownFields)

  // unknownFields takes part in the comparison, so two messages with identical known fields but
  // different unrecognised bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (config_path != other.config_path) return false
    if (config_content != other.config_content) return false
    if (disable_memory_limit != other.disable_memory_limit) return false
    if (delay_start != other.delay_start) return false
    if (enable_old_command_server != other.enable_old_command_server) return false
    if (enable_raw_config != other.enable_raw_config) return false
    if (config_name != other.config_name) return false
    return true
  }

  // The base-class hashCode field stores the result, and 0 means not yet computed; a hash that
  // really comes out as 0 is therefore recomputed on every call. Each field is folded in as result
  // * 37 + hash in declaration order, so reordering these lines changes every hash.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + config_path.hashCode()
      result = result * 37 + config_content.hashCode()
      result = result * 37 + disable_memory_limit.hashCode()
      result = result * 37 + delay_start.hashCode()
      result = result * 37 + enable_old_command_server.hashCode()
      result = result * 37 + enable_raw_config.hashCode()
      result = result * 37 + config_name.hashCode()
      super.hashCode = result
    }
    return result
  }

  // String fields go through sanitize before they are embedded, booleans are printed as is, and
  // unknownFields is left out of the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """config_path=${sanitize(config_path)}"""
    result += """config_content=${sanitize(config_content)}"""
    result += """disable_memory_limit=$disable_memory_limit"""
    result += """delay_start=$delay_start"""
    result += """enable_old_command_server=$enable_old_command_server"""
    result += """enable_raw_config=$enable_raw_config"""
    result += """config_name=${sanitize(config_name)}"""
    return result.joinToString(prefix = "StartRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StartRequest> = object : ProtoAdapter<StartRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartRequest::class, 
      "type.googleapis.com/hcore.StartRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // The result must equal exactly what encode writes. It starts from the raw length of
      // unknownFields and adds tag plus value only for fields not at their default. For example,
      // if only delay_start is true, tag 4 with varint wire type takes one byte and the value
      // takes one byte, giving 2.
      override fun encodedSize(value: StartRequest): Int {
        var size = value.unknownFields.size
        if (value.config_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.config_path)
        if (value.config_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.config_content)
        if (value.disable_memory_limit != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disable_memory_limit)
        if (value.delay_start != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.delay_start)
        if (value.enable_old_command_server != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enable_old_command_server)
        if (value.enable_raw_config != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_raw_config)
        if (value.config_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.config_name)
        return size
      }

      // Writes known fields in ascending tag order, skipping defaults, and appends the preserved
      // unknown bytes last.
      override fun encode(writer: ProtoWriter, value: StartRequest) {
        if (value.config_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_path)
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.config_content)
        if (value.disable_memory_limit != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disable_memory_limit)
        if (value.delay_start != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.delay_start)
        if (value.enable_old_command_server != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_old_command_server)
        if (value.enable_raw_config != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_raw_config)
        if (value.config_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.config_name)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so the steps run in mirrored
      // order (unknownFields first, then tags 7 down to 1). This yields the same byte layout as
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: StartRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.config_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.config_name)
        if (value.enable_raw_config != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_raw_config)
        if (value.enable_old_command_server != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_old_command_server)
        if (value.delay_start != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.delay_start)
        if (value.disable_memory_limit != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disable_memory_limit)
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.config_content)
        if (value.config_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_path)
      }

      // The locals start at the proto3 defaults, so a tag that never appears leaves its field
      // empty or false. If a tag repeats, the later value overwrites the earlier one. Any tag
      // outside 1 to 7 goes to readUnknownField, and forEachTag returns those bytes collected into
      // a ByteString.
      override fun decode(reader: ProtoReader): StartRequest {
        var config_path: String = ""
        var config_content: String = ""
        var disable_memory_limit: Boolean = false
        var delay_start: Boolean = false
        var enable_old_command_server: Boolean = false
        var enable_raw_config: Boolean = false
        var config_name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> config_path = ProtoAdapter.STRING.decode(reader)
            2 -> config_content = ProtoAdapter.STRING.decode(reader)
            3 -> disable_memory_limit = ProtoAdapter.BOOL.decode(reader)
            4 -> delay_start = ProtoAdapter.BOOL.decode(reader)
            5 -> enable_old_command_server = ProtoAdapter.BOOL.decode(reader)
            6 -> enable_raw_config = ProtoAdapter.BOOL.decode(reader)
            7 -> config_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StartRequest(
          config_path = config_path,
          config_content = config_content,
          disable_memory_limit = disable_memory_limit,
          delay_start = delay_start,
          enable_old_command_server = enable_old_command_server,
          enable_raw_config = enable_raw_config,
          config_name = config_name,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; all seven known fields, including config_content, pass
      // through unchanged because none is marked for redaction.
      override fun redact(value: StartRequest): StartRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Companion initializers run in declaration order, so this must stay below ADAPTER, or
     * newCreator would receive an uninitialised adapter. Parcel contents are the adapter's
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<StartRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the Java serialization version at 0 instead of one derived from the class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
