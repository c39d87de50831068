/*
 * Defines an immutable protobuf message pairing an account_id with an access_token, both strings,
 * plus preserved unknown bytes. ADAPTER converts it to and from protobuf bytes and CREATOR reuses
 * ADAPTER for Android parceling, so both paths share one encoding. Empty strings are treated as
 * absent: they are not written, and decode falls back to them when a tag is missing.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * jsonName maps the snake_case properties to accountId and accessToken in JSON form.
 */
public class WarpAccount(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "accountId",
    )
    public val account_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "accessToken",
    )
    public val access_token: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpAccount, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; copy is the way to derive a changed instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        account_id: String = this.account_id,
        access_token: String = this.access_token,
        unknownFields: ByteString = this.unknownFields,
    ): WarpAccount = WarpAccount(account_id, access_token, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WarpAccount) return false
        // Unknown bytes are checked first, then both strings; a difference in any of the three
        // makes the messages unequal.
        if (unknownFields != other.unknownFields) return false
        if (account_id != other.account_id) return false
        if (access_token != other.access_token) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A non-zero cached value is returned as is; otherwise unknownFields, account_id and
        // access_token are folded with a factor of 37 and stored, so a hash of exactly zero is
        // recomputed each time.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + account_id.hashCode()
        result = result * 37 + access_token.hashCode()
        super.hashCode = result
        return result
    }

    /**
     * Both strings appear after sanitize, as WarpAccount{account_id=..., access_token=...};
     * unknown fields are not shown.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """account_id=${sanitize(account_id)}"""
        result += """access_token=${sanitize(access_token)}"""
        return result.joinToString(prefix = "WarpAccount{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<WarpAccount> = object : ProtoAdapter<WarpAccount>(
            FieldEncoding.LENGTH_DELIMITED, 
            WarpAccount::class, 
            "type.googleapis.com/hcore.WarpAccount", 
            Syntax.PROTO_3, 
            null, 
            "v2/hcore/hcore.proto"
        ) {
            override fun encodedSize(value: WarpAccount): Int {
                var size = value.unknownFields.size
                // Each non-empty string adds a key byte, a varint length and its UTF-8 bytes, so a
                // 36-byte account_id adds 1+1+36 = 38.
                if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_id)
                if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.access_token)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WarpAccount) {
                if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
                writer.writeBytes(value.unknownFields)
            }

            // Back-to-front writing reverses the steps: unknown bytes, then tag 2, then tag 1, so
            // the result matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: WarpAccount) {
                writer.writeBytes(value.unknownFields)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
                if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
            }

            override fun decode(reader: ProtoReader): WarpAccount {
                var account_id: String = ""
                var access_token: String = ""
                // Fields may arrive in any order; a repeated tag keeps its last value, and
                // unrecognized tags are collected into unknownFields instead of failing the
                // decode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> account_id = ProtoAdapter.STRING.decode(reader)
                        2 -> access_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WarpAccount(
                    account_id = account_id,
                    access_token = access_token,
                    unknownFields = unknownFields
                )
            }

            // Only unknown bytes are removed; account_id and access_token are copied unchanged.
            override fun redact(value: WarpAccount): WarpAccount = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels carry the ADAPTER encoding of the message.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<WarpAccount> = AndroidMessage.newCreator(ADAPTER)
    }
}
