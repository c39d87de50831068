// Stand-in for the camera library's app config and error helper (outside the project).
package core

import config.Options

class AppConfig(@JvmField val options: Options) {
    companion object {
        const val OPTION_FACTORY_PROVIDER = "appConfig.factoryProvider"
        const val OPTION_SURFACE_MANAGER_PROVIDER = "appConfig.surfaceManagerProvider"
        const val OPTION_CONFIG_FACTORY_PROVIDER = "appConfig.configFactoryProvider"
        const val OPTION_IMPL_TYPE = "appConfig.implType"
        const val OPTION_STREAM_FORCED = "appConfig.streamForced"
        const val OPTION_TARGET_CLASS = "appConfig.targetClass"
    }
}

object Errors {
    /** The error for a value that has no encoder. */
    @JvmStatic
    fun forValue(value: Any?): RuntimeException =
        UnsupportedOperationException("No encoder for " + (value?.javaClass?.name ?: "null"))
}
