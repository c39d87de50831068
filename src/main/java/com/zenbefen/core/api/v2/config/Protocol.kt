/*
 * Enumerates six protocol kinds, tls through bittorrent, as a proto3 enum; its Wire adapter
 * encodes each constant as its value and decodes numbers through fromValue.
 */
package com.zenbefen.core.api.v2.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Protocol(
  override val value: Int,
) : WireEnum {
  tls(0),
  http(1),
  quic(2),
  stun(3),
  dns(4),
  bittorrent(5),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
      Protocol::class,
      Syntax.PROTO_3,
      tls
    ) {
      override fun fromValue(`value`: Int): Protocol? = Protocol.fromValue(value)
    }

    /**
     * Maps the numbers 0 to 5 back to constants; any other number, such as 6, gives null, and tls
     * at 0 is the default.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): Protocol? = when (value) {
      0 -> tls
      1 -> http
      2 -> quic
      3 -> stun
      4 -> dns
      5 -> bittorrent
      else -> null
    }
  }
}
