// Stand-in for an obfuscated Sentry scope observer that the served sentry jar does not hold under
// this name: it keeps each stored value under its file name.
package io.sentry.cache

class h_2 {
    val stored = HashMap<String, Any>()

    fun q(fileName: String, value: Any) {
        stored[fileName] = value
    }
}
