/*
 * Lists the type a log entry belongs to and maps each constant to its protobuf number and back.
 * CORE (0) is the default, which encoders omit and decoders fall back to.
 */
package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class LogType(
  override val `value`: Int,
) : WireEnum {
  CORE(0),
  SERVICE(1),
  CONFIG(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogType> = object : EnumAdapter<LogType>(
      LogType::class, 
      Syntax.PROTO_3, 
      CORE
    ) {
      public override fun fromValue(`value`: Int): LogType? = LogType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LogType? = when (`value`) {
      0 -> CORE
      1 -> SERVICE
      2 -> CONFIG
      else -> null
    }
  }
}
