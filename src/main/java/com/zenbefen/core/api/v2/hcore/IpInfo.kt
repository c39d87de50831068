/*
 * Defines a proto3 Wire message with no declared fields, so whatever tags arrive are kept byte for
 * byte in unknownFields. Decoding reads every tag as unknown, and both encoders write those bytes
 * back unchanged, so an encode after a decode reproduces the input. Equality and hash depend only
 * on those bytes, and toString always prints IpInfo{}.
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
import okio.ByteString

class IpInfo(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IpInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; copy is the way to change the kept bytes.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpInfo) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the messages with fields, this hash is taken straight from the bytes on each call, with
   * no cache.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "IpInfo{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): IpInfo = IpInfo(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IpInfo> = object : ProtoAdapter<IpInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      IpInfo::class, 
      "type.googleapis.com/hcore.IpInfo", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(value: IpInfo): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: IpInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: IpInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IpInfo {
        // readUnknownField is handed every tag, since none are declared.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return IpInfo(
          unknownFields = unknownFields
        )
      }

      // Redacting clears every byte, leaving an empty message whose encodedSize is 0.
      override fun redact(value: IpInfo): IpInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IpInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
