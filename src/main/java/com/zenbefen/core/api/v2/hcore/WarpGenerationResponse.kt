/*
 * Holds the reply message with an optional account, a log string and an optional config, and
 * converts it to and from protobuf proto3 bytes. The companion ADAPTER does all binary work:
 * encodedSize, encode, decode and redact. It delegates the nested account and config fields to
 * WarpAccount.ADAPTER and WarpWireguardConfig.ADAPTER. The class itself only holds values and
 * defines equality, hashing, text and copying. Parcelling goes through CREATOR, which reuses
 * ADAPTER, so a parcel carries the same bytes as the wire form.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field carries its proto3 default of null or the empty string, and such values are never
 * written. unknownFields keeps bytes of tags this class does not know, so they survive a decode
 * and encode round trip.
 */
class WarpGenerationResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.zenbefen.core.api.v2.hcore.WarpAccount#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val account: WarpAccount? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val log: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.zenbefen.core.api.v2.hcore.WarpWireguardConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val config: WarpWireguardConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpGenerationResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws an AssertionError, so callers change values through copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WarpGenerationResponse) return false
    // Raw unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (account != other.account) return false
    if (log != other.log) return false
    if (config != other.config) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // result that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (account?.hashCode() ?: 0)
      result = result * 37 + log.hashCode()
      result = result * 37 + (config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (account != null) result += """account=$account"""
    // log is always listed, even when empty, while null nested messages are left out of the text.
    result += """log=${sanitize(log)}"""
    if (config != null) result += """config=$config"""
    return result.joinToString(prefix = "WarpGenerationResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    account: WarpAccount? = this.account,
    log: String = this.log,
    config: WarpWireguardConfig? = this.config,
    unknownFields: ByteString = this.unknownFields,
  ): WarpGenerationResponse = WarpGenerationResponse(account, log, config, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WarpGenerationResponse> = object :
        ProtoAdapter<WarpGenerationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      WarpGenerationResponse::class, 
      "type.googleapis.com/hcore.WarpGenerationResponse", 
      PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(value: WarpGenerationResponse): Int {
        // This must give exactly the byte count encode writes, so each check mirrors encode; for
        // example log "ok" adds 1 key byte, 1 length byte and 2 data bytes, which is 4.
        var size = value.unknownFields.size
        if (value.account != null) size += WarpAccount.ADAPTER.encodedSizeWithTag(1, value.account)
        if (value.log != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.log)
        if (value.config != null) size += WarpWireguardConfig.ADAPTER.encodedSizeWithTag(3, value.config)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WarpGenerationResponse) {
        if (value.account != null) WarpAccount.ADAPTER.encodeWithTag(writer, 1, value.account)
        if (value.log != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log)
        if (value.config != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 3, value.config)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: WarpGenerationResponse) {
        // The reverse writer fills its buffer from the end, so unknown bytes go first and tags run
        // 3, 2, 1 to give the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.config != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 3, value.config)
        if (value.log != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log)
        if (value.account != null) WarpAccount.ADAPTER.encodeWithTag(writer, 1, value.account)
      }

      override fun decode(reader: ProtoReader): WarpGenerationResponse {
        var account: WarpAccount? = null
        var log: String = ""
        var config: WarpWireguardConfig? = null
        // forEachTag reads until the message ends and returns the unknown-field bytes; a repeated
        // tag overwrites the earlier value, and missing tags keep their defaults.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account = WarpAccount.ADAPTER.decode(reader)
            2 -> log = ProtoAdapter.STRING.decode(reader)
            3 -> config = WarpWireguardConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WarpGenerationResponse(
          account = account,
          log = log,
          config = config,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, unknown bytes are dropped, and log is
      // kept as it is.
      override fun redact(value: WarpGenerationResponse): WarpGenerationResponse = value.copy(
        account = value.account?.let(WarpAccount.ADAPTER::redact),
        config = value.config?.let(WarpWireguardConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // The Parcelable creator parcels the message as its ADAPTER encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<WarpGenerationResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
