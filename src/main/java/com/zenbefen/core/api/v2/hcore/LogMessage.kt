/*
 * Defines an immutable log entry with a level, a type, a text message and an optional timestamp,
 * plus the adapter that turns it into protobuf bytes and back. ADAPTER handles every conversion:
 * encodedSize and both encode methods write only fields that differ from their defaults, and
 * decode rebuilds an instance tag by tag. Bytes that decode cannot map are kept in unknownFields,
 * so a decode followed by an encode writes them out again. CREATOR reuses ADAPTER to pass
 * instances through Android parcels.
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
import java.time.Instant
import okio.ByteString

/**
 * TRACE, CORE, the empty string and null are the proto3 zero values. The adapter's skip checks and
 * decode's starting values repeat these defaults, so changing one means changing all of them
 * together.
 */
public class LogMessage(
  level: LogLevel = LogLevel.TRACE,
  type: LogType = LogType.CORE,
  message: String = "",
  time: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogMessage, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.LogLevel#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val level: LogLevel = level

  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.hcore.LogType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: LogType = type

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val message: String = message

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  /**
   * Null means no timestamp was sent, so for this field absence is different from a zero value.
   */
  public val time: Instant? = time

  /**
   * Always throws, so changed instances must be made with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogMessage) return false
    // Preserved unknown bytes count toward equality, so two entries with the same visible fields
    // but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (level != other.level) return false
    if (type != other.type) return false
    if (message != other.message) return false
    if (time != other.time) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached field where 0 means "not yet computed", so a hash that really comes out
    // as 0 is recomputed on every call. Each step multiplies by 37 and adds the next field's hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + level.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + (time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """level=$level"""
    result += """type=$type"""
    result += """message=${sanitize(message)}"""
    if (time != null) result += """time=$time"""
    return result.joinToString(prefix = "LogMessage{", separator = ", ", postfix = "}")
  }

  public fun copy(
    level: LogLevel = this.level,
    type: LogType = this.type,
    message: String = this.message,
    time: Instant? = this.time,
    unknownFields: ByteString = this.unknownFields,
  ): LogMessage = LogMessage(level, type, message, time, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogMessage> = object : ProtoAdapter<LogMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogMessage::class, 
      "type.googleapis.com/hcore.LogMessage", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // This must count exactly the fields that encode writes. With level TRACE, type CORE, an
      // empty message and no time, the size is only the unknown bytes, which is 0 for a fresh
      // instance.
      public override fun encodedSize(`value`: LogMessage): Int {
        var size = value.unknownFields.size
        if (value.level != LogLevel.TRACE) size += LogLevel.ADAPTER.encodedSizeWithTag(1, value.level)
        if (value.type != LogType.CORE) size += LogType.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        if (value.time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.time)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LogMessage) {
        if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
        if (value.type != LogType.CORE) LogType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.time)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written last to first.
      // They then come out in tag order 1 to 4 with the unknown bytes last, matching the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: LogMessage) {
        writer.writeBytes(value.unknownFields)
        if (value.time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.time)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.type != LogType.CORE) LogType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
      }

      public override fun decode(reader: ProtoReader): LogMessage {
        var level: LogLevel = LogLevel.TRACE
        var type: LogType = LogType.CORE
        var message: String = ""
        var time: Instant? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For an enum number LogLevel cannot map, such as 99, level stays TRACE and 99 is
            // stored as a varint unknown field under tag 1, so re-encoding sends 99 back out.
            1 -> try {
              level = LogLevel.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              type = LogType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> message = ProtoAdapter.STRING.decode(reader)
            4 -> time = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogMessage(
          level = level,
          type = type,
          message = message,
          time = time,
          unknownFields = unknownFields
        )
      }

      // Drops all preserved unknown bytes and passes time to the instant adapter's redact, while
      // level, type and message are kept unchanged.
      public override fun redact(`value`: LogMessage): LogMessage = value.copy(
        time = value.time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel contents use the same protobuf encoding as ADAPTER, including its default-skipping
    // rules.
    @JvmField
    public val CREATOR: Parcelable.Creator<LogMessage> = AndroidMessage.newCreator(ADAPTER)
  }
}
