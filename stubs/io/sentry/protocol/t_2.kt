// Stand-in for an obfuscated Sentry id class that the served sentry jar does not hold.
package io.sentry.protocol

class t_2(val id: String)
