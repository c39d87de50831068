/*
 * Holds a proto3 request with four scalar fields (a content string, a config path, a temp path and
 * a debug flag) and converts it to and from protobuf bytes through the companion ADAPTER. The
 * AndroidMessage base and CREATOR also use ADAPTER, so the same encoding carries the object
 * through an Android Parcel. Encoding leaves out any field equal to its default (empty string or
 * false), so encodedSize and both encode overloads must test the same conditions, or the computed
 * size would not match the bytes written. Decoding starts each field at its default and overwrites
 * it for each tag it reads. Bytes for unrecognized tags are kept in unknownFields, so they survive
 * a decode and re-encode.
 */
package com.zenbefen.core.api.v2.hcore

import okio.ByteString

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

/**
 * Each WireField tag is the number written on the wire. jsonName gives the camel-case key used for
 * JSON, while the Kotlin property keeps its underscore. unknownFields holds raw bytes of tags this
 * class does not declare and is passed to the base class, which stores it.
 */
class ParseRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val content: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "configPath",
        schemaIndex = 1,
    )
    val config_path: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tempPath",
        schemaIndex = 2,
    )
    val temp_path: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val debug: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ParseRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so new values must come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * unknownFields is compared too, so two requests with equal known fields but different
     * undecoded bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ParseRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (content != other.content) return false
        if (config_path != other.config_path) return false
        if (temp_path != other.temp_path) return false
        if (debug != other.debug) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
     * message whose true hash is 0 is recomputed on each call and still gets the same result,
     * because the fields never change. Each step multiplies by 37 before adding the next field's
     * hash, so the order of fields changes the result.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result =
                result * 37 + content.hashCode()
            result =
                result * 37 + config_path.hashCode()
            result =
                result * 37 + temp_path.hashCode()
            result =
                result * 37 + debug.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * String values pass through sanitize, while the Boolean is printed as is. The parts are
     * joined as ParseRequest{content=…, config_path=…, temp_path=…, debug=…}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """content=${sanitize(content)}"""
        result += """config_path=${sanitize(config_path)}"""
        result += """temp_path=${sanitize(temp_path)}"""
        result += """debug=$debug"""
        return result.joinToString(prefix = "ParseRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including unknownFields.
     */
    fun copy(
        content: String = this.content,
        config_path: String = this.config_path,
        temp_path: String = this.temp_path,
        debug: Boolean = this.debug,
        unknownFields: ByteString = this.unknownFields,
    ): ParseRequest =
        ParseRequest(
            content = content, config_path = config_path, temp_path = temp_path, debug = debug,
            unknownFields = unknownFields,
        )

    companion object {
        private const val serialVersionUID: Long = 0L

        // LENGTH_DELIMITED means that when this message is nested in another, it is written with a
        // length prefix. ADAPTER must be initialized before CREATOR, which reads it.
        @JvmField
        public val ADAPTER: ProtoAdapter<ParseRequest> =
            object : ProtoAdapter<ParseRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                ParseRequest::class,
                "type.googleapis.com/hcore.ParseRequest",
                Syntax.PROTO_3,
                null, "v2/hcore/hcore.proto"
            ) {
                // Starts from the size of the preserved unknown bytes and adds tag-plus-value
                // sizes only for non-default fields. For example, an all-default request with no
                // unknown fields sizes to 0 bytes.
                override fun encodedSize(`value`: ParseRequest): Int {
                    var size = value.unknownFields.size
                    if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
                    if (value.config_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.config_path)
                    if (value.temp_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.temp_path)
                    if (value.debug != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.debug)
                    return size
                }

                // Writes the known fields in ascending tag order and appends the unknown bytes
                // last.
                override fun encode(writer: ProtoWriter, `value`: ParseRequest) {
                    if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
                    if (value.config_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.config_path)
                    if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_path)
                    if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.debug)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output back to front, so the steps run in reverse:
                // unknown bytes first and tag 1 last. This yields the same byte order as the
                // forward encoder.
                override fun encode(writer: ReverseProtoWriter, `value`: ParseRequest) {
                    writer.writeBytes(value.unknownFields)
                    if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.debug)
                    if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_path)
                    if (value.config_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.config_path)
                    if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
                }

                // forEachTag runs the block once per field read and returns the bytes gathered by
                // readUnknownField. If a tag repeats in the input, the last value wins. An absent
                // tag leaves its default, which matches the encoder omitting defaults.
                override fun decode(reader: ProtoReader): ParseRequest {
                    var content: String = ""
                    var config_path: String = ""
                    var temp_path: String = ""
                    var debug: Boolean = false
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> content = ProtoAdapter.STRING.decode(reader)
                            2 -> config_path = ProtoAdapter.STRING.decode(reader)
                            3 -> temp_path = ProtoAdapter.STRING.decode(reader)
                            4 -> debug = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ParseRequest(
                        content = content,
                        config_path = config_path,
                        temp_path = temp_path,
                        debug = debug,
                        unknownFields = unknownFields
                    )
                }

                // Only unknownFields is cleared. The four declared fields are copied unchanged.
                override fun redact(`value`: ParseRequest): ParseRequest = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        // Lets Android rebuild a ParseRequest from a Parcel by decoding with ADAPTER. Companion
        // properties initialize in order, so ADAPTER is already set here.
        @JvmField
        public val CREATOR: Parcelable.Creator<ParseRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
