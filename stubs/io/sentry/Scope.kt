// Stand-ins for obfuscated Sentry classes that the served sentry jar does not hold under these
// names: a scope's propagation ids (J0_2), a span id (Q1_2) and a span context (O1_2).
package io.sentry

import io.sentry.protocol.t_2

class Q1_2(val id: String)

class J0_2(@JvmField val q: Pair<t_2, Q1_2>)

class O1_2(val traceId: t_2, val spanId: Q1_2, val operation: String, parentSpanId: String?, description: String?) {
    @JvmField
    var a0: String = "manual"
}
