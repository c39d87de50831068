/*
 * Holds one routing rule as an immutable proto3 message and serializes it through the Wire
 * ProtoAdapter kept in its companion object. A rule has single values (order, enabled flag, name,
 * outbound, network) plus repeated string and Protocol lists, which the constructor copies into
 * read-only lists. ADAPTER writes each field under its numbered tag and skips single values that
 * equal their default, so those defaults cost no bytes. On decode it reads fields back by tag and
 * keeps unrecognised data in unknownFields, which the next encode writes out again. equals,
 * hashCode and copy cover every field plus unknownFields, and CREATOR carries the same bytes
 * through an Android Parcel.
 */
package com.zenbefen.core.api.v2.config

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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

/**
 * The list parameters are plain constructor parameters rather than properties, because the class
 * body stores read-only copies of them under the same names. The single-value properties keep
 * whatever is passed in. Their defaults (0, false, Outbound.proxy, Network.all) are the values the
 * adapter leaves off the wire, so a decoded message with those fields absent equals one built with
 * the defaults.
 */
class Rule(
	@field:WireField(label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 0, tag = 1) val list_order: Int = 0,
	@field:WireField(label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#BOOL", schemaIndex = 1, tag = 2) val enabled: Boolean = false,
	@field:WireField(label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2, tag = 3) val name: String = "",
	@field:WireField(label = WireField.Label.OMIT_IDENTITY, adapter = "com.zenbefen.core.api.v2.config.Outbound#ADAPTER", schemaIndex = 3, tag = 4) val outbound: Outbound = Outbound.proxy,
	rule_sets: List<String> = emptyList(),
	package_names: List<String> = emptyList(),
	process_names: List<String> = emptyList(),
	process_paths: List<String> = emptyList(),
	@field:WireField(tag = 9, adapter = "com.zenbefen.core.api.v2.config.Network#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8) val network: Network = Network.all,
	port_ranges: List<String> = emptyList(),
	source_port_ranges: List<String> = emptyList(),
	protocols: List<Protocol> = emptyList(),
	ip_cidrs: List<String> = emptyList(),
	source_ip_cidrs: List<String> = emptyList(),
	domains: List<String> = emptyList(),
	domain_suffixes: List<String> = emptyList(),
	domain_keywords: List<String> = emptyList(),
	domain_regexes: List<String> = emptyList(),
	unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Rule, Nothing>(ADAPTER, unknownFields) {

	// Each repeated field is stored through immutableCopyOf, so later changes to the list a caller
	// passed in never reach this message. The first argument names the field for that helper's
	// error messages. jsonName gives the singular key used when the message is mapped to JSON,
	// while the Kotlin property keeps the plural name.
	@field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 4, label = WireField.Label.REPEATED, jsonName = "rule_set")
	val rule_sets: List<String> = immutableCopyOf("rule_sets", rule_sets)

	@field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 5, label = WireField.Label.REPEATED, jsonName = "package_name")
	val package_names: List<String> = immutableCopyOf("package_names", package_names)

	@field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 6, label = WireField.Label.REPEATED, jsonName = "process_name")
	val process_names: List<String> = immutableCopyOf("process_names", process_names)

	@field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 7, label = WireField.Label.REPEATED, jsonName = "process_path")
	val process_paths: List<String> = immutableCopyOf("process_paths", process_paths)

	@field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 9, label = WireField.Label.REPEATED, jsonName = "port_range")
	val port_ranges: List<String> = immutableCopyOf("port_ranges", port_ranges)

	@field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 10, label = WireField.Label.REPEATED, jsonName = "source_port_range")
	val source_port_ranges: List<String> = immutableCopyOf("source_port_ranges", source_port_ranges)

	// Unlike the other lists, this one holds Protocol enum values and uses Protocol's own adapter,
	// so decoding it can meet numbers that have no matching constant (see decode).
	@field:WireField(tag = 12, adapter = "com.zenbefen.core.api.v2.config.Protocol#ADAPTER", schemaIndex = 11, label = WireField.Label.REPEATED, jsonName = "protocol")
	val protocols: List<Protocol> = immutableCopyOf("protocols", protocols)

	@field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 12, label = WireField.Label.REPEATED, jsonName = "ip_cidr")
	val ip_cidrs: List<String> = immutableCopyOf("ip_cidrs", ip_cidrs)

	@field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 13, label = WireField.Label.REPEATED, jsonName = "source_ip_cidr")
	val source_ip_cidrs: List<String> = immutableCopyOf("source_ip_cidrs", source_ip_cidrs)

	@field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 14, label = WireField.Label.REPEATED, jsonName = "domain")
	val domains: List<String> = immutableCopyOf("domains", domains)

	@field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 15, label = WireField.Label.REPEATED, jsonName = "domain_suffix")
	val domain_suffixes: List<String> = immutableCopyOf("domain_suffixes", domain_suffixes)

	@field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 16, label = WireField.Label.REPEATED, jsonName = "domain_keyword")
	val domain_keywords: List<String> = immutableCopyOf("domain_keywords", domain_keywords)

	@field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 17, label = WireField.Label.REPEATED, jsonName = "domain_regex")
	val domain_regexes: List<String> = immutableCopyOf("domain_regexes", domain_regexes)

	// Always throws AssertionError, so no builder exists for this message. To change a field,
	// derive a new instance with copy.
	override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

	// Produces a new Rule that differs only in the named arguments. Passing lists back into the
	// constructor copies them again, so the result never shares a mutable list with the caller.
	fun copy(
		list_order: Int = this.list_order,
		enabled: Boolean = this.enabled,
		name: String = this.name,
		outbound: Outbound = this.outbound,
		rule_sets: List<String> = this.rule_sets,
		package_names: List<String> = this.package_names,
		process_names: List<String> = this.process_names,
		process_paths: List<String> = this.process_paths,
		network: Network = this.network,
		port_ranges: List<String> = this.port_ranges,
		source_port_ranges: List<String> = this.source_port_ranges,
		protocols: List<Protocol> = this.protocols,
		ip_cidrs: List<String> = this.ip_cidrs,
		source_ip_cidrs: List<String> = this.source_ip_cidrs,
		domains: List<String> = this.domains,
		domain_suffixes: List<String> = this.domain_suffixes,
		domain_keywords: List<String> = this.domain_keywords,
		domain_regexes: List<String> = this.domain_regexes,
		unknownFields: ByteString = this.unknownFields,
	): Rule =
		Rule(
			list_order, enabled, name, outbound,
			rule_sets, package_names, process_names, process_paths,
			network, port_ranges, source_port_ranges, protocols,
			ip_cidrs, source_ip_cidrs, domains, domain_suffixes, domain_keywords, domain_regexes,
			unknownFields,
		)

	// Two rules are equal only when every field and the raw unknownFields bytes match. Two
	// messages that decode the same known fields but carry different unrecognised bytes therefore
	// compare unequal.
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is Rule) return false
		// Compares the unknown bytes first, which lets messages that differ there fail before the
		// long field-by-field comparison.
		if (unknownFields != other.unknownFields) return false
		return list_order == other.list_order &&
			enabled == other.enabled &&
			name == other.name &&
			outbound == other.outbound &&
			rule_sets == other.rule_sets &&
			package_names == other.package_names &&
			process_names == other.process_names &&
			process_paths == other.process_paths &&
			network == other.network &&
			port_ranges == other.port_ranges &&
			source_port_ranges == other.source_port_ranges &&
			protocols == other.protocols &&
			ip_cidrs == other.ip_cidrs &&
			source_ip_cidrs == other.source_ip_cidrs &&
			domains == other.domains &&
			domain_suffixes == other.domain_suffixes &&
			domain_keywords == other.domain_keywords &&
			domain_regexes == other.domain_regexes
	}

	// Builds the hash by starting from unknownFields and then folding in each field in tag order
	// as result * 37 + fieldHash. The result is cached in the base class's hashCode slot, which is
	// safe because every field is immutable.
	override fun hashCode(): Int {
		var result = super.hashCode
		// A value of 0 means nothing is cached yet. If the real hash happens to be 0, it is
		// recomputed on every call but is still correct.
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + list_order.hashCode()
			result = result * 37 + enabled.hashCode()
			result = result * 37 + name.hashCode()
			result = result * 37 + outbound.hashCode()
			result = result * 37 + rule_sets.hashCode()
			result = result * 37 + package_names.hashCode()
			result = result * 37 + process_names.hashCode()
			result = result * 37 + process_paths.hashCode()
			result = result * 37 + network.hashCode()
			result = result * 37 + port_ranges.hashCode()
			result = result * 37 + source_port_ranges.hashCode()
			result = result * 37 + protocols.hashCode()
			result = result * 37 + ip_cidrs.hashCode()
			result = result * 37 + source_ip_cidrs.hashCode()
			result = result * 37 + domains.hashCode()
			result = result * 37 + domain_suffixes.hashCode()
			result = result * 37 + domain_keywords.hashCode()
			result = result * 37 + domain_regexes.hashCode()
			// Caches the value so later calls return at once without walking all the lists again.
			super.hashCode = result
		}
		return result
	}

	// Renders as "Rule{key=value, ...}". list_order, enabled, name, outbound and network always
	// appear, while a repeated field appears only when it is not empty, so a rule with only
	// default lists prints just those five entries.
	override fun toString(): String {
		val result = mutableListOf<String>()
		result += "list_order=$list_order"
		result += "enabled=$enabled"
		// Strings go through sanitize, which escapes characters that would otherwise clash with
		// the commas and braces of this output.
		result += """name=${sanitize(name)}"""
		result += "outbound=$outbound"
		if (rule_sets.isNotEmpty()) result += """rule_sets=${sanitize(rule_sets)}"""
		if (package_names.isNotEmpty()) result += """package_names=${sanitize(package_names)}"""
		if (process_names.isNotEmpty()) result += """process_names=${sanitize(process_names)}"""
		if (process_paths.isNotEmpty()) result += """process_paths=${sanitize(process_paths)}"""
		result += "network=$network"
		if (port_ranges.isNotEmpty()) result += """port_ranges=${sanitize(port_ranges)}"""
		if (source_port_ranges.isNotEmpty()) result += """source_port_ranges=${sanitize(source_port_ranges)}"""
		// Protocol values are enum constants, so they are printed as they are without sanitizing.
		if (protocols.isNotEmpty()) result += """protocols=$protocols"""
		if (ip_cidrs.isNotEmpty()) result += """ip_cidrs=${sanitize(ip_cidrs)}"""
		if (source_ip_cidrs.isNotEmpty()) result += """source_ip_cidrs=${sanitize(source_ip_cidrs)}"""
		if (domains.isNotEmpty()) result += """domains=${sanitize(domains)}"""
		if (domain_suffixes.isNotEmpty()) result += """domain_suffixes=${sanitize(domain_suffixes)}"""
		if (domain_keywords.isNotEmpty()) result += """domain_keywords=${sanitize(domain_keywords)}"""
		if (domain_regexes.isNotEmpty()) result += """domain_regexes=${sanitize(domain_regexes)}"""
		return result.joinToString(prefix = "Rule{", separator = ", ", postfix = "}")
	}

	companion object {
		/**
		 * Reads and writes Rule in the proto3 wire format under the type URL and proto path given
		 * here. The message as a whole is length-delimited when it is nested inside another
		 * message.
		 */
		@JvmField
		val ADAPTER: ProtoAdapter<Rule> = object : ProtoAdapter<Rule>(
			FieldEncoding.LENGTH_DELIMITED,
			Rule::class,
			"type.googleapis.com/config.Rule",
			Syntax.PROTO_3,
			null,
			"v2/config/route_rule.proto"
		) {
			// Must agree byte for byte with encode, since callers use it to size buffers and
			// length prefixes. It adds the stored unknown bytes, one term for each single value
			// that is not at its default, and one term for each repeated list. Example: name =
			// "ab" alone gives 4 bytes, namely one key byte for tag 3, one length byte, and two
			// bytes of text.
			override fun encodedSize(value: Rule): Int {
				var size = value.unknownFields.size
				// Another example: list_order = 300 costs 3 bytes, namely one key byte for tag 1
				// and a two-byte varint for 300. list_order = 0 costs nothing.
				if (value.list_order != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.list_order)
				if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
				if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
				if (value.outbound != Outbound.proxy) size += Outbound.ADAPTER.encodedSizeWithTag(4, value.outbound)
				// An empty list adds 0. Otherwise each string adds its own tag, length and bytes.
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.rule_sets)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.package_names)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.process_names)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.process_paths)
				if (value.network != Network.all) size += Network.ADAPTER.encodedSizeWithTag(9, value.network)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.port_ranges)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.source_port_ranges)
				// Protocols are sized as repeated entries, one key per value, matching how encode
				// writes them.
				size += Protocol.ADAPTER.asRepeated().encodedSizeWithTag(12, value.protocols)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.ip_cidrs)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.source_ip_cidrs)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.domains)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.domain_suffixes)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(17, value.domain_keywords)
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.domain_regexes)
				return size
			}

			// Writes fields in ascending tag order. Single values equal to their default are
			// skipped, matching encodedSize. Each list element is written as its own tagged entry,
			// and the preserved unknown bytes go last.
			override fun encode(writer: ProtoWriter, value: Rule) {
				if (value.list_order != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.list_order)
				if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
				if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
				if (value.outbound != Outbound.proxy) Outbound.ADAPTER.encodeWithTag(writer, 4, value.outbound)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.rule_sets)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.package_names)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.process_names)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.process_paths)
				if (value.network != Network.all) Network.ADAPTER.encodeWithTag(writer, 9, value.network)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.port_ranges)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.source_port_ranges)
				Protocol.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.protocols)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.ip_cidrs)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.source_ip_cidrs)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.domains)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.domain_suffixes)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.domain_keywords)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.domain_regexes)
				// Re-emits fields this adapter did not recognise when decoding, so a round trip
				// through an older or newer schema keeps them.
				writer.writeBytes(value.unknownFields)
			}

			// ReverseProtoWriter fills its buffer from the end backwards, so this writes
			// everything in the exact reverse of the forward encode, unknown bytes first and tag 1
			// last. The finished bytes then come out in the same order as the forward writer. Any
			// field added to one encode must be mirrored in the other.
			override fun encode(writer: ReverseProtoWriter, value: Rule) {
				writer.writeBytes(value.unknownFields)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.domain_regexes)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.domain_keywords)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.domain_suffixes)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.domains)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.source_ip_cidrs)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.ip_cidrs)
				Protocol.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.protocols)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.source_port_ranges)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.port_ranges)
				if (value.network != Network.all) Network.ADAPTER.encodeWithTag(writer, 9, value.network)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.process_paths)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.process_names)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.package_names)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.rule_sets)
				if (value.outbound != Outbound.proxy) Outbound.ADAPTER.encodeWithTag(writer, 4, value.outbound)
				if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
				if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
				if (value.list_order != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.list_order)
			}

			// Starts every field at the same default the constructor uses, so a field missing from
			// the input ends up with the value that encode would have omitted. For a single value
			// the last occurrence of its tag wins. Repeated tags append, so elements spread across
			// the input are gathered in order.
			override fun decode(reader: ProtoReader): Rule {
				var list_order: Int = 0
				var enabled = false
				var name = ""
				var outbound: Outbound = Outbound.proxy
				val rule_sets = mutableListOf<String>()
				val package_names = mutableListOf<String>()
				val process_names = mutableListOf<String>()
				val process_paths = mutableListOf<String>()
				var network: Network = Network.all
				val port_ranges = mutableListOf<String>()
				val source_port_ranges = mutableListOf<String>()
				val protocols = mutableListOf<Protocol>()
				val ip_cidrs = mutableListOf<String>()
				val source_ip_cidrs = mutableListOf<String>()
				val domains = mutableListOf<String>()
				val domain_suffixes = mutableListOf<String>()
				val domain_keywords = mutableListOf<String>()
				val domain_regexes = mutableListOf<String>()
				// forEachTag loops until the message ends, handing each tag to this block. Bytes
				// for tags that go to readUnknownField or addUnknownField are collected and
				// returned as the ByteString kept in unknownFields.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> list_order = ProtoAdapter.UINT32.decode(reader)
						2 -> enabled = ProtoAdapter.BOOL.decode(reader)
						3 -> name = ProtoAdapter.STRING.decode(reader)
						// An outbound number with no matching enum constant does not fail the
						// decode. The field keeps its default, and the raw number is stored as an
						// unknown varint under tag 4 so re-encoding writes it back.
						4 -> try {
							outbound = Outbound.ADAPTER.decode(reader)
						} catch (e: ProtoAdapter.EnumConstantNotFoundException) {
							reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
						}
						5 -> rule_sets.add(ProtoAdapter.STRING.decode(reader))
						6 -> package_names.add(ProtoAdapter.STRING.decode(reader))
						7 -> process_names.add(ProtoAdapter.STRING.decode(reader))
						8 -> process_paths.add(ProtoAdapter.STRING.decode(reader))
						9 -> try {
							network = Network.ADAPTER.decode(reader)
						} catch (e: ProtoAdapter.EnumConstantNotFoundException) {
							reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
						}
						10 -> port_ranges.add(ProtoAdapter.STRING.decode(reader))
						11 -> source_port_ranges.add(ProtoAdapter.STRING.decode(reader))
						// tryDecode appends the decoded value or values to protocols. An
						// unrecognised protocol number is kept as an unknown varint under tag 12
						// instead of aborting the whole message.
						12 -> try {
							Protocol.ADAPTER.tryDecode(reader, protocols)
						} catch (e: ProtoAdapter.EnumConstantNotFoundException) {
							reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
						}
						13 -> ip_cidrs.add(ProtoAdapter.STRING.decode(reader))
						14 -> source_ip_cidrs.add(ProtoAdapter.STRING.decode(reader))
						15 -> domains.add(ProtoAdapter.STRING.decode(reader))
						16 -> domain_suffixes.add(ProtoAdapter.STRING.decode(reader))
						17 -> domain_keywords.add(ProtoAdapter.STRING.decode(reader))
						18 -> domain_regexes.add(ProtoAdapter.STRING.decode(reader))
						else -> reader.readUnknownField(tag)
					}
				}
				// The mutable lists built above are copied into read-only lists by the
				// constructor, so they never escape.
				return Rule(
					list_order = list_order,
					enabled = enabled,
					name = name,
					outbound = outbound,
					rule_sets = rule_sets,
					package_names = package_names,
					process_names = process_names,
					process_paths = process_paths,
					network = network,
					port_ranges = port_ranges,
					source_port_ranges = source_port_ranges,
					protocols = protocols,
					ip_cidrs = ip_cidrs,
					source_ip_cidrs = source_ip_cidrs,
					domains = domains,
					domain_suffixes = domain_suffixes,
					domain_keywords = domain_keywords,
					domain_regexes = domain_regexes,
					unknownFields = unknownFields
				)
			}

			// The redacted form differs from the original only by dropping unknownFields. Every
			// known field, including names, domains and addresses, is kept as it is.
			override fun redact(value: Rule): Rule = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		/**
		 * Lets a Rule pass through an Android Parcel by writing and reading the bytes produced by
		 * ADAPTER.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<Rule> = AndroidMessage.newCreator(ADAPTER)

		/**
		 * Fixed serialization version for Java serialization of this message class.
		 */
		private const val serialVersionUID: Long = 0L
	}
}
