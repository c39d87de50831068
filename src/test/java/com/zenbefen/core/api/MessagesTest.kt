/*
 * Round-trips every generated message family through Wire bytes and an Android parcel, and checks
 * that an enum number the schema lacks survives a decode and re-encode. Equality after each trip
 * covers every field, unknown fields included, so a message that drops data on any route fails
 * here.
 */
package com.zenbefen.core.api

import android.os.Parcel
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.zenbefen.core.api.extension.EditExtensionRequest
import com.zenbefen.core.api.extension.ExtensionMsg
import com.zenbefen.core.api.v2.config.Network
import com.zenbefen.core.api.v2.config.Outbound
import com.zenbefen.core.api.v2.config.Rule
import com.zenbefen.core.api.v2.ezytel.ChannelInfo
import com.zenbefen.core.api.v2.hcommon.Response
import com.zenbefen.core.api.v2.hcommon.ResponseCode
import com.zenbefen.core.api.v2.hcore.IpInfo
import com.zenbefen.core.api.v2.hcore.LogLevel
import com.zenbefen.core.api.v2.hcore.LogMessage
import com.zenbefen.core.api.v2.hcore.LogType
import com.zenbefen.core.api.v2.hcore.OutboundInfo
import com.zenbefen.core.api.v2.hiddifyoptions.DNSOptions
import com.zenbefen.core.api.v2.hiddifyoptions.RouteOptions
import com.zenbefen.core.api.v2.hiddifyoptions.ZenbefenOptions
import com.zenbefen.core.api.v2.profile.ProfileEntity
import com.zenbefen.core.api.v2.profile.ProfileRequest
import com.zenbefen.core.api.v2.tunnelservice.TunnelStartRequest
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
  /**
   * Holds one instance per message family, each with non-default values so that a field lost in
   * transit breaks equality.
   */
  private val messages: List<AndroidMessage<*, *>> = listOf(
    Response(ResponseCode.FAILED, "no such profile"),
    LogMessage(LogLevel.TRACE, LogType.CONFIG, "started"),
    OutboundInfo(tag = "proxy", port = 443, ipinfo = IpInfo()),
    ZenbefenOptions(log_level = "warn", dns_options = DNSOptions(), route_options = RouteOptions(bypass_lan = true)),
    Rule(list_order = 2, enabled = true, name = "ads", outbound = Outbound.values().last(), network = Network.values().last(), domains = listOf("a.example", "b.example")),
    ProfileEntity(id = "p1", name = "home", url = "https://sub.test/x", last_update = 1700000000000L),
    // field 9, a varint from a newer schema, rides along as an unknown field
    ProfileRequest(id = "p1", unknownFields = "4801".decodeHex()),
    ChannelInfo(name = "news", last_post_id = 42, ok = true),
    ExtensionMsg(id = "warp", title = "Warp", enable = true),
    EditExtensionRequest(extension_id = "warp", enable = true),
    TunnelStartRequest(server_port = 2334, stack = "gvisor", strict_route = true),
  )

  @Suppress("UNCHECKED_CAST")
  @Test
  fun eachFamilyRoundTripsThroughBytesAndParcel() {
    for (message in messages) {
      message as AndroidMessage<AndroidMessage<*, *>, *>
      // encode() and the adapter's encodeByteString are two routes to bytes, and both must decode
      // back to an equal message.
      assertEquals(message, message.adapter.decode(message.encode()))
      assertEquals(message, message.adapter.decode(message.adapter.encodeByteString(message)))
      // Each message class has its own static CREATOR, fetched reflectively because the list's
      // element type does not expose it.
      val creator = message.javaClass.getField("CREATOR").get(null) as Parcelable.Creator<*>
      val parcel = Parcel.obtain()
      message.writeToParcel(parcel, 0)
      // The position is rewound to 0 so the creator reads from the start of what was written.
      parcel.setDataPosition(0)
      assertEquals(message, creator.createFromParcel(parcel))
      parcel.recycle()
    }
  }

  @Test
  fun unknownEnumNumberSurvivesDecodeAndReencode() {
    // tag 1 (code) as varint 99, which ResponseCode does not define
    val bytes = Buffer().writeByte(0x08).writeByte(99).readByteString()
    // The two bytes are field 1 with varint wire type ((1 shl 3) or 0 = 8), then 99, and decoding
    // must not fail on the undefined number.
    val decoded = Response.ADAPTER.decode(bytes)
    // The typed field falls back to OK, so callers see the default value.
    assertEquals(ResponseCode.OK, decoded.code)
    // Re-encoding must reproduce the same two bytes, so the 99 has to be kept through the decode
    // rather than dropped.
    assertEquals(bytes, decoded.encodeByteString())
  }
}
