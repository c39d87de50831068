/*
 * Names the four outbound choices, proxy, direct, direct_with_fragment and block, as a proto3 enum
 * whose Wire adapter maps each constant to a fixed integer and back.
 */
package com.zenbefen.core.api.v2.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Outbound(
  override val value: Int,
) : WireEnum {
  proxy(0),
  direct(1),
  direct_with_fragment(2),
  block(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Outbound> = object : EnumAdapter<Outbound>(
      Outbound::class,
      Syntax.PROTO_3,
      proxy
    ) {
      override fun fromValue(`value`: Int): Outbound? = Outbound.fromValue(value)
    }

    /**
     * Any number outside 0 to 3 gives null, and proxy, at 0, is the default value when the field
     * is absent.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): Outbound? = when (value) {
      0 -> proxy
      1 -> direct
      2 -> direct_with_fragment
      3 -> block
      else -> null
    }
  }
}
