/*
 * Defines a one-field request holding a log level, with an adapter that encodes and decodes it as
 * protobuf and a parcel creator built on that adapter. The level is written only when it is not
 * TRACE, and decode starts from TRACE. Bytes under tags other than 1, and level numbers LogLevel
 * cannot map, are kept in unknownFields so they survive re-encoding. Instances come from the
 * constructor or copy, because newBuilder always throws.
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
import okio.ByteString

public class LogRequest(
  level: LogLevel = LogLevel.TRACE,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.LogLevel#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val level: LogLevel = level

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogRequest) return false
    // Preserved unknown bytes count toward equality, as they do in LogMessage.
    if (unknownFields != other.unknownFields) return false
    if (level != other.level) return false
    return true
  }

  public override fun hashCode(): Int {
    // Zero marks the cached hash as not yet computed, so a real hash of 0 is recomputed on each
    // call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + level.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """level=$level"""
    return result.joinToString(prefix = "LogRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(level: LogLevel = this.level, unknownFields: ByteString = this.unknownFields):
      LogRequest = LogRequest(level, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogRequest> = object : ProtoAdapter<LogRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogRequest::class, 
      "type.googleapis.com/hcore.LogRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // A request at TRACE with no unknown bytes encodes to 0 bytes, and decoding empty input
      // gives back that same TRACE request.
      public override fun encodedSize(`value`: LogRequest): Int {
        var size = value.unknownFields.size
        if (value.level != LogLevel.TRACE) size += LogLevel.ADAPTER.encodedSizeWithTag(1, value.level)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LogRequest) {
        if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: LogRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
      }

      public override fun decode(reader: ProtoReader): LogRequest {
        var level: LogLevel = LogLevel.TRACE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For a level number LogLevel cannot map, level stays TRACE and the number is kept as
            // a tag-1 varint unknown field.
            1 -> try {
              level = LogLevel.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return LogRequest(
          level = level,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, since the level has nothing to redact.
      public override fun redact(`value`: LogRequest): LogRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<LogRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
