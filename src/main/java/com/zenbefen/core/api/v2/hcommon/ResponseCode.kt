/*
 * Maps status numbers 0, 1 and 2 to enum constants. fromValue returns null for any other number,
 * which makes ADAPTER reject that value. OK (0) is the proto3 default.
 */
package com.zenbefen.core.api.v2.hcommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ResponseCode(override val value: Int) : WireEnum {
  OK(0),
  FAILED(1),
  AUTH_NEED(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ResponseCode> = object : EnumAdapter<ResponseCode>(
      ResponseCode::class, 
      Syntax.PROTO_3, 
      ResponseCode.OK
    ) {
      override fun fromValue(value: Int): ResponseCode? = ResponseCode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ResponseCode? = when (value) {
      0 -> OK
      1 -> FAILED
      2 -> AUTH_NEED
      else -> null
    }
  }
}
