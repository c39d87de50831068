// Stand-in for an obfuscated Sentry class that the served sentry jar does not hold under this
// name: a scope's propagation ids (J0_2).
package io.sentry

import io.sentry.protocol.SentryId

class J0_2(@JvmField val q: Pair<SentryId, SpanId>)
