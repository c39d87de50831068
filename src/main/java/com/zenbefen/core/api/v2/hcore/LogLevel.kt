package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class LogLevel(
  override val `value`: Int,
) : WireEnum {
  TRACE(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogLevel> = object : EnumAdapter<LogLevel>(
      LogLevel::class, 
      Syntax.PROTO_3, 
      LogLevel.TRACE
    ) {
      public override fun fromValue(`value`: Int): LogLevel? = LogLevel.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LogLevel? = when (`value`) {
      0 -> TRACE
      else -> null
    }
  }
}
