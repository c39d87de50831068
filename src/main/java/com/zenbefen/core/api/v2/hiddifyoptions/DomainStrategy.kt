package com.zenbefen.core.api.v2.hiddifyoptions

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class DomainStrategy(
  override val `value`: Int,
) : WireEnum {
  as_is(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DomainStrategy> = object : EnumAdapter<DomainStrategy>(
      DomainStrategy::class, 
      Syntax.PROTO_3, 
      DomainStrategy.as_is
    ) {
      public override fun fromValue(`value`: Int): DomainStrategy? = DomainStrategy.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): DomainStrategy? = when (`value`) {
      0 -> as_is
      else -> null
    }
  }
}
