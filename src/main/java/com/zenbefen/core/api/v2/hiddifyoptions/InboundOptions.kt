/*
 * Holds one set of inbound settings as an immutable proto3 message and converts it to and from the
 * protobuf wire format. The settings are tun switches, a system-proxy flag, four ports, an MTU, a
 * strict-route flag and a stack name string. Callers build values with the constructor or copy,
 * and the companion ADAPTER serializes them. encodedSize and the forward encoder walk the fields
 * in declaration order, the reverse encoder walks them backwards, and decode rebuilds an instance
 * from tag/value pairs. Unrecognized tags survive a decode/encode round trip as unknownFields, and
 * CREATOR parcels the message through the same adapter.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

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
 * The declaration order, which decides schemaIndex, differs from tag order: redirect_port has tag
 * 10 but sits between tproxy_port (5) and direct_port (6). Tags, not position, identify fields on
 * the wire, so reordering parameters is harmless, but changing a tag breaks compatibility with
 * bytes already written.
 */
class InboundOptions(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableTun",
    schemaIndex = 0,
  )
  val enable_tun: Boolean = false,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableTunService",
    schemaIndex = 1,
  )
  val enable_tun_service: Boolean = false,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "setSystemProxy",
    schemaIndex = 2,
  )
  val set_system_proxy: Boolean = false,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mixedPort",
    schemaIndex = 3,
  )
  val mixed_port: Int = 0,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tproxyPort",
    schemaIndex = 4,
  )
  val tproxy_port: Int = 0,
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "redirectPort",
    schemaIndex = 5,
  )
  val redirect_port: Int = 0,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "directPort",
    schemaIndex = 6,
  )
  val direct_port: Int = 0,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val mtu: Int = 0,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "strictRoute",
    schemaIndex = 8,
  )
  val strict_route: Boolean = false,
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tunStack",
    schemaIndex = 9,
  )
  val tun_stack: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InboundOptions, Nothing>(ADAPTER, unknownFields) {
  // This always throws an AssertionError, so callers must use copy to derive a changed instance.
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  // unknownFields take part in equality, so two decoded messages with identical known values but
  // different unrecognized tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InboundOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (enable_tun != other.enable_tun) return false
    if (enable_tun_service != other.enable_tun_service) return false
    if (set_system_proxy != other.set_system_proxy) return false
    if (mixed_port != other.mixed_port) return false
    if (tproxy_port != other.tproxy_port) return false
    if (redirect_port != other.redirect_port) return false
    if (direct_port != other.direct_port) return false
    if (mtu != other.mtu) return false
    if (strict_route != other.strict_route) return false
    if (tun_stack != other.tun_stack) return false
    return true
  }

  // The result is cached in the inherited hashCode property, with 0 meaning "not yet computed".
  // This is valid only because every field is a val. A hash that really comes out as 0 is simply
  // recomputed on each call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enable_tun.hashCode()
      result = result * 37 + enable_tun_service.hashCode()
      result = result * 37 + set_system_proxy.hashCode()
      result = result * 37 + mixed_port.hashCode()
      result = result * 37 + tproxy_port.hashCode()
      result = result * 37 + redirect_port.hashCode()
      result = result * 37 + direct_port.hashCode()
      result = result * 37 + mtu.hashCode()
      result = result * 37 + strict_route.hashCode()
      result = result * 37 + tun_stack.hashCode()
      hashCode = result
    }
    return result
  }

  // tun_stack goes through sanitize before it is embedded, and unknownFields are left out of the
  // text entirely.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "enable_tun=$enable_tun"
    result += "enable_tun_service=$enable_tun_service"
    result += "set_system_proxy=$set_system_proxy"
    result += "mixed_port=$mixed_port"
    result += "tproxy_port=$tproxy_port"
    result += "redirect_port=$redirect_port"
    result += "direct_port=$direct_port"
    result += "mtu=$mtu"
    result += "strict_route=$strict_route"
    result += "tun_stack=${sanitize(tun_stack)}"
    return result.joinToString(prefix = "InboundOptions{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(mtu = 1400) changes only the MTU and
  // keeps unknownFields as they are.
  fun copy(
    enable_tun: Boolean = this.enable_tun,
    enable_tun_service: Boolean = this.enable_tun_service,
    set_system_proxy: Boolean = this.set_system_proxy,
    mixed_port: Int = this.mixed_port,
    tproxy_port: Int = this.tproxy_port,
    redirect_port: Int = this.redirect_port,
    direct_port: Int = this.direct_port,
    mtu: Int = this.mtu,
    strict_route: Boolean = this.strict_route,
    tun_stack: String = this.tun_stack,
    unknownFields: ByteString = this.unknownFields,
  ): InboundOptions = InboundOptions(
    enable_tun,
    enable_tun_service,
    set_system_proxy,
    mixed_port,
    tproxy_port,
    redirect_port,
    direct_port,
    mtu,
    strict_route,
    tun_stack,
    unknownFields
  )

  companion object {
    // @JvmField exposes ADAPTER as a plain static field for Java callers. LENGTH_DELIMITED is the
    // encoding used when this message is nested in another message.
    @JvmField
    val ADAPTER: ProtoAdapter<InboundOptions> = object :
      ProtoAdapter<InboundOptions>(
        FieldEncoding.LENGTH_DELIMITED,
        InboundOptions::class,
        "type.googleapis.com/hiddifyoptions.InboundOptions",
        Syntax.PROTO_3,
        null,
        "v2/hiddifyoptions/zenbefen_options.proto"
      ) {
      // This must count exactly the bytes that both encoders emit, so its skip conditions mirror
      // theirs. For example, mixed_port = 2080 adds 3 bytes: 1 for the key of tag 4 and 2 for the
      // varint, since 2080 needs 12 bits. A negative Int is treated as unsigned 32-bit and costs 5
      // varint bytes.
      override fun encodedSize(value: InboundOptions): Int {
        var size = value.unknownFields.size
        if (value.enable_tun != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_tun)
        if (value.enable_tun_service != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_tun_service)
        if (value.set_system_proxy != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.set_system_proxy)
        if (value.mixed_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.mixed_port)
        if (value.tproxy_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.tproxy_port)
        if (value.redirect_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.redirect_port)
        if (value.direct_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.direct_port)
        if (value.mtu != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.mtu)
        if (value.strict_route != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.strict_route)
        if (value.tun_stack != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.tun_stack)
        return size
      }

      // Fields equal to their proto3 default (false, 0 or "") are skipped, so they decode back as
      // those same defaults. Unknown bytes are appended after the known fields. Because of the
      // declaration order, tag 10 is written before tag 6, which readers accept.
      override fun encode(writer: ProtoWriter, value: InboundOptions) {
        if (value.enable_tun != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_tun)
        if (value.enable_tun_service != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_tun_service)
        if (value.set_system_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.set_system_proxy)
        if (value.mixed_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.mixed_port)
        if (value.tproxy_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.tproxy_port)
        if (value.redirect_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.redirect_port)
        if (value.direct_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.direct_port)
        if (value.mtu != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.mtu)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.strict_route)
        if (value.tun_stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tun_stack)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end toward the front. The calls therefore run
      // in the opposite order of the forward encoder, with unknownFields first, and the finished
      // bytes come out in the same order.
      override fun encode(writer: ReverseProtoWriter, value: InboundOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.tun_stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tun_stack)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.strict_route)
        if (value.mtu != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.mtu)
        if (value.direct_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.direct_port)
        if (value.redirect_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.redirect_port)
        if (value.tproxy_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.tproxy_port)
        if (value.mixed_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.mixed_port)
        if (value.set_system_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.set_system_proxy)
        if (value.enable_tun_service != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_tun_service)
        if (value.enable_tun != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_tun)
      }

      // Each local starts at its proto3 default, so an empty input yields an instance with every
      // field false, 0 or "". If a tag appears more than once, the last value read wins.
      override fun decode(reader: ProtoReader): InboundOptions {
        var enable_tun = false
        var enable_tun_service = false
        var set_system_proxy = false
        var mixed_port = 0
        var tproxy_port = 0
        var redirect_port = 0
        var direct_port = 0
        var mtu = 0
        var strict_route = false
        var tun_stack = ""
        // forEachTag loops until the message ends and returns the raw bytes of every field that
        // went through readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable_tun = ProtoAdapter.BOOL.decode(reader)
            2 -> enable_tun_service = ProtoAdapter.BOOL.decode(reader)
            3 -> set_system_proxy = ProtoAdapter.BOOL.decode(reader)
            // UINT32 values above Int.MAX_VALUE arrive here as negative Ints, and the ports and
            // MTU are stored without any range check.
            4 -> mixed_port = ProtoAdapter.UINT32.decode(reader)
            5 -> tproxy_port = ProtoAdapter.UINT32.decode(reader)
            10 -> redirect_port = ProtoAdapter.UINT32.decode(reader)
            6 -> direct_port = ProtoAdapter.UINT32.decode(reader)
            7 -> mtu = ProtoAdapter.UINT32.decode(reader)
            8 -> strict_route = ProtoAdapter.BOOL.decode(reader)
            9 -> tun_stack = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep each decoded local tied to its own parameter, even though tag order
        // and declaration order differ.
        return InboundOptions(
          enable_tun = enable_tun,
          enable_tun_service = enable_tun_service,
          set_system_proxy = set_system_proxy,
          mixed_port = mixed_port,
          tproxy_port = tproxy_port,
          redirect_port = redirect_port,
          direct_port = direct_port,
          mtu = mtu,
          strict_route = strict_route,
          tun_stack = tun_stack,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only unknownFields are dropped, and every known
      // value, including tun_stack, is kept as it is.
      override fun redact(value: InboundOptions): InboundOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling runs through ADAPTER, so a Parcel carries the same bytes as encode, unknown
    // fields included.
    @JvmField
    val CREATOR: Parcelable.Creator<InboundOptions> = AndroidMessage.newCreator(ADAPTER)

    // A constant 0 serial version is kept for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
