/*
 * Proto3 enum of four core states numbered 0 to 3. fromValue maps a wire number to its constant,
 * and ADAPTER delegates to it, with STOPPED as the proto3 default.
 */
package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class CoreStates(
  override val `value`: Int,
) : WireEnum {
  STOPPED(0),
  STARTING(1),
  STARTED(2),
  STOPPING(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CoreStates> = object : EnumAdapter<CoreStates>(
      CoreStates::class, 
      Syntax.PROTO_3, 
      STOPPED
    ) {
      public override fun fromValue(`value`: Int): CoreStates? = CoreStates.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CoreStates? = when (value) {
      0 -> STOPPED
      1 -> STARTING
      2 -> STARTED
      3 -> STOPPING
      else -> null
    }
  }
}
