/*
 * Carries seven scalar fields as a proto3 message (three booleans, one int and three strings) and
 * converts them to and from bytes through the companion ADAPTER, which the Parcelable CREATOR also
 * uses. encodedSize and both encode methods skip any field still at its default of false, 0 or
 * empty, and decode starts from those same defaults. As a result, an omitted field and a default
 * one read back alike. Unrecognized tags are kept as raw bytes in unknownFields and written back
 * after the known fields. encodedSize has to count exactly the fields that encode writes, so a
 * change to one skip condition must be made in all three methods.
 */
package com.zenbefen.core.api.v2.tunnelservice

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
 * Instances are immutable. Each property is sent under the tag in its WireField annotation, and
 * jsonName gives the camel-case key used for JSON.
 */
class TunnelStartRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val ipv6: Boolean = false,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "serverPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val server_port: Int = 0,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "serverUsername",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val server_username: String = "",
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "serverPassword",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val server_password: String = "",
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "strictRoute",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val strict_route: Boolean = false,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "endpointIndependentNat",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val endpoint_independent_nat: Boolean = false,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val stack: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TunnelStartRequest, Nothing>(ADAPTER, unknownFields) {
  // This always throws AssertionError, so make altered requests with copy.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TunnelStartRequest) return false
    // Unrecognized bytes count toward equality. Two requests with identical fields but different
    // unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (ipv6 != other.ipv6) return false
    if (server_port != other.server_port) return false
    if (server_username != other.server_username) return false
    if (server_password != other.server_password) return false
    if (strict_route != other.strict_route) return false
    if (endpoint_independent_nat != other.endpoint_independent_nat) return false
    if (stack != other.stack) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means nothing is cached yet. The hash folds unknownFields and then each field in tag
    // order, multiplying by 37 at each step. The result is stored in the inherited field for
    // reuse.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ipv6.hashCode()
      result = result * 37 + server_port.hashCode()
      result = result * 37 + server_username.hashCode()
      result = result * 37 + server_password.hashCode()
      result = result * 37 + strict_route.hashCode()
      result = result * 37 + endpoint_independent_nat.hashCode()
      result = result * 37 + stack.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Fields are listed in tag order. String values pass through sanitize, while the booleans and
  // the port are printed directly.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ipv6=$ipv6"""
    result += """server_port=$server_port"""
    result += """server_username=${sanitize(server_username)}"""
    result += """server_password=${sanitize(server_password)}"""
    result += """strict_route=$strict_route"""
    result += """endpoint_independent_nat=$endpoint_independent_nat"""
    result += """stack=${sanitize(stack)}"""
    return result.joinToString(prefix = "TunnelStartRequest{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, unknownFields included.
  fun copy(
    ipv6: Boolean = this.ipv6,
    server_port: Int = this.server_port,
    server_username: String = this.server_username,
    server_password: String = this.server_password,
    strict_route: Boolean = this.strict_route,
    endpoint_independent_nat: Boolean = this.endpoint_independent_nat,
    stack: String = this.stack,
    unknownFields: ByteString = this.unknownFields
  ): TunnelStartRequest = TunnelStartRequest(ipv6, server_port, server_username, server_password,
      strict_route, endpoint_independent_nat, stack, unknownFields)

  companion object {
    // The adapter is registered as length-delimited proto3, under a type URL built from the
    // tunnelservice package and the message name.
    @JvmField
    val ADAPTER: ProtoAdapter<TunnelStartRequest> = object : ProtoAdapter<TunnelStartRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TunnelStartRequest::class, 
      "type.googleapis.com/tunnelservice.TunnelStartRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/tunnelservice/tunnel.proto"
    ) {
      override fun encodedSize(value: TunnelStartRequest): Int {
        var size = value.unknownFields.size
        // A true flag costs 2 bytes: one key byte and one value byte.
        if (value.ipv6 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ipv6)
        // For server_port 443 this adds 3 bytes: one key byte for tag 2 and two varint bytes.
        // INT32 encodes a negative port as a 10-byte varint, so -1 adds 11 bytes.
        if (value.server_port != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.server_port)
        if (value.server_username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.server_username)
        if (value.server_password != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.server_password)
        if (value.strict_route != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.strict_route)
        if (value.endpoint_independent_nat != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(6, value.endpoint_independent_nat)
        if (value.stack != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.stack)
        return size
      }

      // Fields go out in ascending tag order, 1 through 7, followed by the preserved unknown
      // bytes.
      override fun encode(writer: ProtoWriter, value: TunnelStartRequest) {
        if (value.ipv6 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ipv6)
        if (value.server_port != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.server_port)
        if (value.server_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.server_username)
        if (value.server_password != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.server_password)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.strict_route)
        if (value.endpoint_independent_nat != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.endpoint_independent_nat)
        if (value.stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.stack)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these calls run in the opposite
      // order: unknownFields first, then tags 7 down to 1. This yields the same byte layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TunnelStartRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.stack)
        if (value.endpoint_independent_nat != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.endpoint_independent_nat)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.strict_route)
        if (value.server_password != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.server_password)
        if (value.server_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.server_username)
        if (value.server_port != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.server_port)
        if (value.ipv6 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ipv6)
      }

      override fun decode(reader: ProtoReader): TunnelStartRequest {
        // Each local starts at the value encode omits. A tag missing from the input therefore
        // leaves its field at the default.
        var ipv6: Boolean = false
        var server_port: Int = 0
        var server_username: String = ""
        var server_password: String = ""
        var strict_route: Boolean = false
        var endpoint_independent_nat: Boolean = false
        var stack: String = ""
        // forEachTag returns the bytes collected by readUnknownField for every tag outside 1 to 7.
        // When a known tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ipv6 = ProtoAdapter.BOOL.decode(reader)
            2 -> server_port = ProtoAdapter.INT32.decode(reader)
            3 -> server_username = ProtoAdapter.STRING.decode(reader)
            4 -> server_password = ProtoAdapter.STRING.decode(reader)
            5 -> strict_route = ProtoAdapter.BOOL.decode(reader)
            6 -> endpoint_independent_nat = ProtoAdapter.BOOL.decode(reader)
            7 -> stack = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep each decoded local tied to its property, whatever the constructor's
        // parameter order.
        return TunnelStartRequest(
          ipv6 = ipv6,
          server_port = server_port,
          server_username = server_username,
          server_password = server_password,
          strict_route = strict_route,
          endpoint_independent_nat = endpoint_independent_nat,
          stack = stack,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; all seven declared fields are copied unchanged.
      override fun redact(value: TunnelStartRequest): TunnelStartRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Unparceling decodes the bytes with ADAPTER, so any change to the encoding also changes what
    // a Parcel carries.
    @JvmField
    val CREATOR: Parcelable.Creator<TunnelStartRequest> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at zero for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
