/*
 * Bundles three text values into one proto3 message and converts it to and from protobuf bytes
 * through ADAPTER, keeping unrecognised tags in unknownFields for re-encoding. Each string is left
 * out of the output when empty, and encodedSize applies the same three tests as both encode
 * methods. decode starts from empty strings, so after decoding a missing field cannot be told
 * apart from an empty one. CREATOR is built from ADAPTER for Android parceling, and copy is the
 * way to derive a changed instance because newBuilder always throws.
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

class GenerateWarpConfigRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "licenseKey",
    schemaIndex = 0,
  )
  public val license_key: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accountId",
    schemaIndex = 1,
  )
  public val account_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accessToken",
    schemaIndex = 2,
  )
  public val access_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateWarpConfigRequest, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    license_key: String = this.license_key,
    account_id: String = this.account_id,
    access_token: String = this.access_token,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateWarpConfigRequest = GenerateWarpConfigRequest(license_key, account_id, access_token,
      unknownFields)

  /**
   * All four parts must match, with unknownFields compared before the three strings.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateWarpConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (license_key != other.license_key) return false
    if (account_id != other.account_id) return false
    if (access_token != other.access_token) return false
    return true
  }

  /**
   * Folds license_key, account_id and access_token in that order as result * 37 + hash, caching
   * the total in the inherited field; reordering the steps changes every hash value, and a total
   * of 0 is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + license_key.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + access_token.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * All three values appear in the text after passing through sanitize; unknownFields are not
   * printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """license_key=${sanitize(license_key)}"""
    result += """account_id=${sanitize(account_id)}"""
    result += """access_token=${sanitize(access_token)}"""
    return result.joinToString(prefix = "GenerateWarpConfigRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateWarpConfigRequest> = object :
        ProtoAdapter<GenerateWarpConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateWarpConfigRequest::class, 
      "type.googleapis.com/hcore.GenerateWarpConfigRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Lengths count UTF-8 bytes. A 32-byte license_key alone costs 1 + 1 + 32 = 34, while a
      // 200-byte one needs a two-byte length prefix, giving 1 + 2 + 200 = 203.
      public override fun encodedSize(`value`: GenerateWarpConfigRequest): Int {
        var size = value.unknownFields.size
        if (value.license_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.license_key)
        if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.account_id)
        if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.access_token)
        return size
      }

      // Writes tags in the order 1, 2, 3 and then appends the unknown bytes; decode does not rely
      // on this order because it dispatches on each tag as read.
      public override fun encode(writer: ProtoWriter, `value`: GenerateWarpConfigRequest) {
        if (value.license_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.license_key)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.access_token)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode: the reverse writer prepends, so writing unknown bytes and
      // then tags 3, 2, 1 yields the same final order.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenerateWarpConfigRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.access_token)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.license_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.license_key)
      }

      // Unknown tags go through readUnknownField and come back from forEachTag as unknownFields; a
      // repeated known tag keeps its last value.
      public override fun decode(reader: ProtoReader): GenerateWarpConfigRequest {
        var license_key: String = ""
        var account_id: String = ""
        var access_token: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> license_key = ProtoAdapter.STRING.decode(reader)
            2 -> account_id = ProtoAdapter.STRING.decode(reader)
            3 -> access_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateWarpConfigRequest(
          license_key = license_key,
          account_id = account_id,
          access_token = access_token,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields; license_key, account_id and access_token stay as they are in
      // the returned copy.
      public override fun redact(`value`: GenerateWarpConfigRequest): GenerateWarpConfigRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateWarpConfigRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
