package app.dispatch

import config.MutableOptions
import config.Options
import config.OutputConfig

/** Builds an [OutputConfig]; [kind] tells whether the use case also takes the app's target rotation. */
class ConfigBuilder(@JvmField val kind: Int, @JvmField val options: MutableOptions = MutableOptions.create()) {
    fun buildConfig(): OutputConfig = OutputConfig(Options.from(options))
}
