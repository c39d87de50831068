// Stand-in for an obfuscated config builder that the served sentry jar does not hold under this
// name: made on options, it marks them as the app config's.
package io.sentry.hints

import config.MutableOptions
import core.AppConfig

class i_2(options: MutableOptions) {
    init {
        options.insert(AppConfig.OPTION_TARGET_CLASS, AppConfig::class.java)
    }
}
