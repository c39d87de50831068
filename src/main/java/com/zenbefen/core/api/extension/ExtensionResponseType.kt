/*
 * Lists the four response kinds with their wire numbers and maps a number back to its constant.
 * NOTHING (0) is the default the adapter falls back to. Any other number yields null from
 * fromValue, which ExtensionResponse.decode handles by keeping the raw number as an unknown field.
 */
package com.zenbefen.core.api.extension

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ExtensionResponseType(
  override val `value`: Int,
) : WireEnum {
  NOTHING(0),
  UPDATE_UI(1),
  SHOW_DIALOG(2),
  END(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExtensionResponseType> = object :
        EnumAdapter<ExtensionResponseType>(
      ExtensionResponseType::class, 
      Syntax.PROTO_3, 
      NOTHING
    ) {
      override fun fromValue(`value`: Int): ExtensionResponseType? = ExtensionResponseType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ExtensionResponseType? = when (value) {
      0 -> NOTHING
      1 -> UPDATE_UI
      2 -> SHOW_DIALOG
      3 -> END
      else -> null
    }
  }
}
