/*
 * Holds a proto3 message with two string fields, an account id and an access token, along with any
 * bytes the decoder did not recognize, so Wire can serialize it and Android can parcel it. The
 * companion ADAPTER does all wire-format work: sizing, forward and reverse encoding, decoding and
 * redaction. CREATOR builds on ADAPTER. Empty strings are the defaults and are never written, so a
 * decoded message that lacks a field gets "". Equality and hashing cover both fields and the
 * unknown bytes.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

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

class WarpAccount(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "accountId",
        schemaIndex = 0,
    )
    val account_id: String = "",
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "accessToken",
        schemaIndex = 1,
    )
    val access_token: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpAccount, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so copy is the way to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes count, so two accounts with the same id and token are unequal if only one was
     * decoded with extra fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WarpAccount) return false
        if (unknownFields != other.unknownFields) return false
        if (account_id != other.account_id) return false
        if (access_token != other.access_token) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited field; 0 means not yet computed.
        var result = super.hashCode
        // Combines the parts with multiplier 37 as ((unknown*37)+id)*37+token. A combined value
        // that happens to be 0 is recomputed on every call but never changes.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + account_id.hashCode()
            result = result * 37 + access_token.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Each value passes through Wire's sanitize before being joined, giving
     * WarpAccount{account_id=..., access_token=...}.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result += "account_id=${sanitize(account_id)}"
        result += "access_token=${sanitize(access_token)}"
        return result.joinToString(prefix = "WarpAccount{", separator = ", ", postfix = "}")
    }

    fun copy(
        account_id: String = this.account_id,
        access_token: String = this.access_token,
        unknownFields: ByteString = this.unknownFields,
    ): WarpAccount = WarpAccount(account_id, access_token, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<WarpAccount> = object : ProtoAdapter<WarpAccount>(
            FieldEncoding.LENGTH_DELIMITED, 
            WarpAccount::class, 
            "type.googleapis.com/hiddifyoptions.WarpAccount", 
            Syntax.PROTO_3, 
            null, 
            "v2/hiddifyoptions/zenbefen_options.proto"
        ) {
            // This must skip exactly the fields that encode skips, or a length prefix computed
            // from it would not match the written bytes.
            override fun encodedSize(value: WarpAccount): Int {
                var size = value.unknownFields.size
                if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_id)
                if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.access_token)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WarpAccount) {
                if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing unknown bytes, then tag
            // 2, then tag 1 yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: WarpAccount) {
                writer.writeBytes(value.unknownFields)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
                if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
            }

            // Fields start at proto3 defaults. A tag seen twice keeps its last value. forEachTag
            // gathers the other tags and returns their bytes.
            override fun decode(reader: ProtoReader): WarpAccount {
                var account_id = ""
                var access_token = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> account_id = ProtoAdapter.STRING.decode(reader)
                        2 -> access_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WarpAccount(account_id, access_token, unknownFields)
            }

            // Only the unknown bytes are dropped. The id and token are kept.
            override fun redact(value: WarpAccount): WarpAccount = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels carry the bytes ADAPTER encodes, so a parcel holds the same encoding as the wire
        // format.
        @JvmField
        public val CREATOR: Parcelable.Creator<WarpAccount> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
