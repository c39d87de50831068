/*
 * Defines the three network kinds a rule can name as a proto3 enum, with a Wire adapter that
 * writes each constant as its integer and reads it back through fromValue.
 */
package com.zenbefen.core.api.v2.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Network(
  override val value: Int,
) : WireEnum {
  all(0),
  tcp(1),
  udp(2),
  ;

  public companion object {
    /**
     * all is given as the zero default, so in proto3 a field holding it counts as unset and is
     * left off the wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Network> = object : EnumAdapter<Network>(
      Network::class,
      Syntax.PROTO_3,
      all
    ) {
      override fun fromValue(`value`: Int): Network? = Network.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Network? = when (value) {
      0 -> all
      1 -> tcp
      2 -> udp
      else -> null
    }
  }
}
