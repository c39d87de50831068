/*
 * Holds a connection test URL and a test interval as an immutable proto3 message. The companion
 * ADAPTER converts it to and from protobuf bytes, and CREATOR uses that adapter for Android
 * parcels. The constructor, copy and decode each yield a new instance. Fields that are not given
 * take their defaults, an empty string and 0.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

import android.os.Parcelable

import okio.ByteString

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

/**
 * An empty URL and an interval of 0 are never written, and both decode back as those same
 * defaults. An explicit empty or zero value is therefore indistinguishable from an absent one.
 */
class URLTestOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "connectionTestUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val connection_test_url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "urlTestInterval",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val url_test_interval: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<URLTestOptions, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * unknownFields take part in the comparison. Messages read from inputs with different
   * unrecognized tags compare unequal even when both fields match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is URLTestOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (connection_test_url != other.connection_test_url) return false
    if (url_test_interval != other.url_test_interval) return false
    return true
  }

  /**
   * A 0 in the cached hashCode field means not yet computed. The two fields are folded in with
   * factor 37 after unknownFields, in the same order equals checks them.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + connection_test_url.hashCode()
      result = result * 37 + url_test_interval.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters such as commas and braces in the URL, so they cannot be mistaken
    // for the separators of the printed form.
    result += """connection_test_url=${sanitize(connection_test_url)}"""
    result += """url_test_interval=$url_test_interval"""
    return result.joinToString(prefix = "URLTestOptions{", separator = ", ", postfix = "}")
  }

  public fun copy(
    connection_test_url: String = this.connection_test_url,
    url_test_interval: Long = this.url_test_interval,
    unknownFields: ByteString = this.unknownFields,
  ): URLTestOptions = URLTestOptions(connection_test_url, url_test_interval, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<URLTestOptions> = object : ProtoAdapter<URLTestOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      URLTestOptions::class, 
      "type.googleapis.com/hiddifyoptions.URLTestOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Skip tests mirror encode so the count matches the bytes written. An interval of 300 costs
      // 3 bytes: one key byte for tag 2 plus a two-byte varint. A 20-character ASCII URL costs 22
      // bytes: a key byte, a length byte and 20 content bytes. Under INT64, negative intervals
      // take ten-byte varints.
      override fun encodedSize(`value`: URLTestOptions): Int {
        var size = value.unknownFields.size
        if (value.connection_test_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_test_url)
        if (value.url_test_interval != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.url_test_interval)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: URLTestOptions) {
        if (value.connection_test_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_test_url)
        if (value.url_test_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.url_test_interval)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: URLTestOptions) {
        // Writes in reverse because the reverse writer fills from the end. The result is tag 1,
        // then tag 2, then unknown fields, the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.url_test_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.url_test_interval)
        if (value.connection_test_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_test_url)
      }

      override fun decode(reader: ProtoReader): URLTestOptions {
        // Starts from the defaults so a missing tag keeps them. A repeated tag overwrites the
        // earlier value, and unrecognized tags are collected by forEachTag into unknownFields.
        var connection_test_url: String = ""
        var url_test_interval: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> connection_test_url = ProtoAdapter.STRING.decode(reader)
            2 -> url_test_interval = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return URLTestOptions(
          connection_test_url = connection_test_url,
          url_test_interval = url_test_interval,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; the URL and interval are kept unchanged.
      override fun redact(`value`: URLTestOptions): URLTestOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels go through ADAPTER's encoding, so the same default-skipping rules apply to them.
    @JvmField
    public val CREATOR: Parcelable.Creator<URLTestOptions> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
