/*
 * Holds a repeated list of Rule messages as the proto3 message config.RouteRule, and can also be
 * passed as an Android Parcelable. Its ADAPTER sizes and writes the rules under tag 1 followed by
 * any unknown bytes. On decode it gathers every tag-1 entry and keeps all other tags as unknown
 * fields. Redacting a message redacts each rule and drops the unknown fields. Instances cannot be
 * changed; copy builds a new message with some values replaced.
 */
package com.zenbefen.core.api.v2.config

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class RouteRule(
  rules: List<Rule> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RouteRule, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.config.Rule#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Wire's immutableCopyOf makes this a read-only list, so the message's rules stay fixed after
   * construction.
   */
  public val rules: List<Rule> = immutableCopyOf("rules", rules)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * This always throws; to change a message, call copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RouteRule) return false
    // Unknown fields count toward equality, so two messages with equal rules but different unread
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (rules != other.rules) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, where 0 means not yet computed, so a message whose
    // real hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rules.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty rules list prints as just RouteRule{}.
    if (rules.isNotEmpty()) result += """rules=$rules"""
    return result.joinToString(prefix = "RouteRule{", separator = ", ", postfix = "}")
  }

  public fun copy(rules: List<Rule> = this.rules, unknownFields: ByteString = this.unknownFields):
      RouteRule = RouteRule(rules, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RouteRule> = object : ProtoAdapter<RouteRule>(
      FieldEncoding.LENGTH_DELIMITED, 
      RouteRule::class, 
      "type.googleapis.com/config.RouteRule", 
      Syntax.PROTO_3, 
      null, 
      "v2/config/route_rule.proto"
    ) {
      public override fun encodedSize(`value`: RouteRule): Int {
        // The size is the raw unknown bytes plus, for each rule, its tag, length prefix and body.
        var size = value.unknownFields.size
        size += Rule.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rules)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RouteRule) {
        Rule.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rules)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: RouteRule) {
        // The reverse writer fills the buffer from the end, so unknown fields are written first
        // here and end up last, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        Rule.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rules)
      }

      public override fun decode(reader: ProtoReader): RouteRule {
        var rules = mutableListOf<Rule>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 field adds a rule in arrival order, so repeated entries add up rather
            // than overwrite one another.
            1 -> rules.add(Rule.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RouteRule(
          rules = rules,
          unknownFields = unknownFields
        )
      }

      // Every rule is kept in place with its own sensitive fields redacted, and the unknown bytes
      // are discarded.
      public override fun redact(`value`: RouteRule): RouteRule = value.copy(
        rules = value.rules.redactElements(Rule.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // The parcel creator serialises through ADAPTER, so a parcel holds the same encoding that
    // encode produces.
    @JvmField
    public val CREATOR: Parcelable.Creator<RouteRule> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
