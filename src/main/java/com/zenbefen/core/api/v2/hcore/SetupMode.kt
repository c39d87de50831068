/*
 * Lists setup modes as a proto3 enum whose numbers, 0 to 4, are the values that go on the wire.
 */
package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SetupMode(override val value: Int) : WireEnum {
    OLD(0),
    GRPC_NORMAL(1),
    GRPC_BACKGROUND(2),
    GRPC_NORMAL_INSECURE(3),
    GRPC_BACKGROUND_INSECURE(4),
    ;

    companion object {
        /**
         * Treats OLD as the default value and looks up numbers through fromValue.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SetupMode> = object : EnumAdapter<SetupMode>(
            SetupMode::class,
            Syntax.PROTO_3,
            OLD,
        ) {
            override fun fromValue(value: Int): SetupMode? = SetupMode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SetupMode? = when (value) {
            0 -> OLD
            1 -> GRPC_NORMAL
            2 -> GRPC_BACKGROUND
            3 -> GRPC_NORMAL_INSECURE
            4 -> GRPC_BACKGROUND_INSECURE
            else -> null
        }
    }
}
