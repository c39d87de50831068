/*
 * SystemInfo carries one snapshot of runtime and traffic figures as an immutable proto3 message: a
 * memory count, goroutine and connection counts, a traffic flag, uplink and downlink figures with
 * totals, and two strings. The companion ADAPTER turns an instance into wire bytes and back,
 * leaving out every field that still holds its default, and keeps bytes for tags it does not know
 * in unknownFields so they survive a round trip. CREATOR lets Android Parcels carry the message by
 * reusing those same ADAPTER bytes. Instances never change after construction, which is why
 * hashCode can cache its result and why copy is the only way to get a changed value.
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

/**
 * Every field is marked OMIT_IDENTITY, so a value equal to its default (0, 0L, false or "") is
 * never written, and a decoded message cannot tell an explicit zero from an absent field. The
 * jsonName entries give the camelCase keys used when the message is mapped to JSON. unknownFields
 * holds the raw bytes of tags outside 1 to 11.
 */
public class SystemInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val memory: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val goroutines: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "connectionsIn",
    schemaIndex = 2
  )
  val connections_in: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "connectionsOut",
    schemaIndex = 3
  )
  val connections_out: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "trafficAvailable",
    schemaIndex = 4
  )
  val traffic_available: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val uplink: Long = 0L,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val downlink: Long = 0L,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "uplinkTotal",
    schemaIndex = 7
  )
  val uplink_total: Long = 0L,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "downlinkTotal",
    schemaIndex = 8
  )
  val downlink_total: Long = 0L,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentOutbound",
    schemaIndex = 9
  )
  val current_outbound: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentProfile",
    schemaIndex = 10
  )
  val current_profile: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SystemInfo, Nothing>(ADAPTER, unknownFields) {
  // There is no builder here; this always throws AssertionError, so any change must go through
  // copy.
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is compared as well, so two messages with identical named fields but different
  // leftover bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SystemInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (memory != other.memory) return false
    if (goroutines != other.goroutines) return false
    if (connections_in != other.connections_in) return false
    if (connections_out != other.connections_out) return false
    if (traffic_available != other.traffic_available) return false
    if (uplink != other.uplink) return false
    if (downlink != other.downlink) return false
    if (uplink_total != other.uplink_total) return false
    if (downlink_total != other.downlink_total) return false
    if (current_outbound != other.current_outbound) return false
    if (current_profile != other.current_profile) return false
    return true
  }

  // The fields are mixed in the same order equals checks them, each step multiplying by 37 before
  // adding the next hash.
  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field; 0 means not computed yet.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + memory.hashCode()
      result = result * 37 + goroutines.hashCode()
      result = result * 37 + connections_in.hashCode()
      result = result * 37 + connections_out.hashCode()
      result = result * 37 + traffic_available.hashCode()
      result = result * 37 + uplink.hashCode()
      result = result * 37 + downlink.hashCode()
      result = result * 37 + uplink_total.hashCode()
      result = result * 37 + downlink_total.hashCode()
      result = result * 37 + current_outbound.hashCode()
      result = result * 37 + current_profile.hashCode()
      // The result is stored only after being computed, which works because every field is a val.
      // A result that happens to be 0 is indistinguishable from "not computed", so it is
      // recomputed on each call.
      super.hashCode = result
    }
    return result
  }

  // Numbers and the flag are printed as they are, while the two strings pass through sanitize
  // first; unknownFields is not printed. A sample result is SystemInfo{memory=0, goroutines=3,
  // ...}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """memory=$memory"""
    result += """goroutines=$goroutines"""
    result += """connections_in=$connections_in"""
    result += """connections_out=$connections_out"""
    result += """traffic_available=$traffic_available"""
    result += """uplink=$uplink"""
    result += """downlink=$downlink"""
    result += """uplink_total=$uplink_total"""
    result += """downlink_total=$downlink_total"""
    result += """current_outbound=${sanitize(current_outbound)}"""
    result += """current_profile=${sanitize(current_profile)}"""
    return result.joinToString(prefix = "SystemInfo{", separator = ", ", postfix = "}")
  }

  // Any argument that is left out keeps the current value, including unknownFields, so a copy
  // carries forward the unknown bytes unless they are replaced explicitly.
  public fun copy(
    memory: Long = this.memory,
    goroutines: Int = this.goroutines,
    connections_in: Int = this.connections_in,
    connections_out: Int = this.connections_out,
    traffic_available: Boolean = this.traffic_available,
    uplink: Long = this.uplink,
    downlink: Long = this.downlink,
    uplink_total: Long = this.uplink_total,
    downlink_total: Long = this.downlink_total,
    current_outbound: String = this.current_outbound,
    current_profile: String = this.current_profile,
    unknownFields: ByteString = this.unknownFields,
  ): SystemInfo = SystemInfo(memory, goroutines, connections_in, connections_out, traffic_available,
      uplink, downlink, uplink_total, downlink_total, current_outbound, current_profile,
      unknownFields)

  public companion object {
    // @JvmField exposes ADAPTER as a static field, which CREATOR below and Java callers read
    // directly. The arguments declare a length-delimited proto3 message with its type URL and
    // source .proto path.
    @JvmField
    public val ADAPTER: ProtoAdapter<SystemInfo> = object : ProtoAdapter<SystemInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SystemInfo::class, 
      "type.googleapis.com/hcore.SystemInfo", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // This must predict exactly the bytes that encode writes, so it uses the same skip tests.
      // For example, memory = 300 adds 3 bytes: a 1-byte key for tag 1 plus a 2-byte varint for
      // 300. A negative INT32 is sign-extended on the wire, so it takes 10 bytes plus the key.
      public override fun encodedSize(`value`: SystemInfo): Int {
        var size = value.unknownFields.size
        if (value.memory != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.memory)
        if (value.goroutines != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.goroutines)
        if (value.connections_in != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.connections_in)
        if (value.connections_out != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.connections_out)
        if (value.traffic_available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.traffic_available)
        if (value.uplink != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.uplink)
        if (value.downlink != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.downlink)
        if (value.uplink_total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.uplink_total)
        if (value.downlink_total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.downlink_total)
        if (value.current_outbound != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.current_outbound)
        if (value.current_profile != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.current_profile)
        return size
      }

      // This writes front to back in ascending tag order, skipping defaults, with the unknown
      // bytes appended last.
      public override fun encode(writer: ProtoWriter, `value`: SystemInfo) {
        if (value.memory != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.memory)
        if (value.goroutines != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.goroutines)
        if (value.connections_in != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.connections_in)
        if (value.connections_out != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.connections_out)
        if (value.traffic_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.traffic_available)
        if (value.uplink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.uplink)
        if (value.downlink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.downlink)
        if (value.uplink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.uplink_total)
        if (value.downlink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.downlink_total)
        if (value.current_outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.current_outbound)
        if (value.current_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.current_profile)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end. Writing the unknown bytes first and the
      // tags in descending order therefore produces the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SystemInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.current_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.current_profile)
        if (value.current_outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.current_outbound)
        if (value.downlink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.downlink_total)
        if (value.uplink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.uplink_total)
        if (value.downlink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.downlink)
        if (value.uplink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.uplink)
        if (value.traffic_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.traffic_available)
        if (value.connections_out != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.connections_out)
        if (value.connections_in != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.connections_in)
        if (value.goroutines != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.goroutines)
        if (value.memory != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.memory)
      }

      // Each local starts at its default, so a tag missing from the input leaves the field at 0,
      // false or "". If a tag repeats, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): SystemInfo {
        var memory: Long = 0L
        var goroutines: Int = 0
        var connections_in: Int = 0
        var connections_out: Int = 0
        var traffic_available: Boolean = false
        var uplink: Long = 0L
        var downlink: Long = 0L
        var uplink_total: Long = 0L
        var downlink_total: Long = 0L
        var current_outbound: String = ""
        var current_profile: String = ""
        // forEachTag calls the lambda once for each tag it reads and returns the bytes collected
        // for unrecognised tags, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> memory = ProtoAdapter.INT64.decode(reader)
            2 -> goroutines = ProtoAdapter.INT32.decode(reader)
            3 -> connections_in = ProtoAdapter.INT32.decode(reader)
            4 -> connections_out = ProtoAdapter.INT32.decode(reader)
            5 -> traffic_available = ProtoAdapter.BOOL.decode(reader)
            6 -> uplink = ProtoAdapter.INT64.decode(reader)
            7 -> downlink = ProtoAdapter.INT64.decode(reader)
            8 -> uplink_total = ProtoAdapter.INT64.decode(reader)
            9 -> downlink_total = ProtoAdapter.INT64.decode(reader)
            10 -> current_outbound = ProtoAdapter.STRING.decode(reader)
            11 -> current_profile = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SystemInfo(
          memory = memory,
          goroutines = goroutines,
          connections_in = connections_in,
          connections_out = connections_out,
          traffic_available = traffic_available,
          uplink = uplink,
          downlink = downlink,
          uplink_total = uplink_total,
          downlink_total = downlink_total,
          current_outbound = current_outbound,
          current_profile = current_profile,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; every declared field, the two strings included, is
      // kept as it is.
      public override fun redact(`value`: SystemInfo): SystemInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // This fixes the Java serialization version of this class at 0.
    private const val serialVersionUID: Long = 0L

    // Android looks up a static CREATOR field on Parcelable types. newCreator builds one that
    // reads the parcelled bytes back through ADAPTER, so parcelling uses the same proto encoding
    // as everywhere else.
    @JvmField
    public val CREATOR: Parcelable.Creator<SystemInfo> = AndroidMessage.newCreator(ADAPTER)
  }
}
