/*
 * Lists fifteen numbered message kinds, 0 through 14, and maps each to its protobuf number and
 * back, with EMPTY (0) as the default value.
 */
package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class MessageType(
  override val `value`: Int,
) : WireEnum {
  EMPTY(0),
  EMPTY_CONFIGURATION(1),
  START_COMMAND_SERVER(2),
  CREATE_SERVICE(3),
  START_SERVICE(4),
  UNEXPECTED_ERROR(5),
  ALREADY_STARTED(6),
  ALREADY_STOPPED(7),
  INSTANCE_NOT_FOUND(8),
  INSTANCE_NOT_STOPPED(9),
  INSTANCE_NOT_STARTED(10),
  ERROR_BUILDING_CONFIG(11),
  ERROR_PARSING_CONFIG(12),
  ERROR_READING_CONFIG(13),
  ERROR_EXTENSION(14),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MessageType> = object : EnumAdapter<MessageType>(
      MessageType::class, 
      Syntax.PROTO_3, 
      MessageType.EMPTY
    ) {
      // For a number that fromValue does not map, this returns null, and the enum adapter then
      // raises EnumConstantNotFoundException.
      public override fun fromValue(`value`: Int): MessageType? = MessageType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MessageType? = when (`value`) {
      0 -> EMPTY
      1 -> EMPTY_CONFIGURATION
      2 -> START_COMMAND_SERVER
      3 -> CREATE_SERVICE
      4 -> START_SERVICE
      5 -> UNEXPECTED_ERROR
      6 -> ALREADY_STARTED
      7 -> ALREADY_STOPPED
      8 -> INSTANCE_NOT_FOUND
      9 -> INSTANCE_NOT_STOPPED
      10 -> INSTANCE_NOT_STARTED
      11 -> ERROR_BUILDING_CONFIG
      12 -> ERROR_PARSING_CONFIG
      13 -> ERROR_READING_CONFIG
      14 -> ERROR_EXTENSION
      else -> null
    }
  }
}
