// Stand-in for the barcode scanner plugin (outside the project): its plugin, camera, use case and
// event callback, with the members that the app's callbacks use.
package scanner

import android.content.Context

import app.dispatch.ConfigBuilder
import config.MutableOptions
import config.Options
import config.OutputConfig

class ScannerPlugin(@JvmField val context: Context)

fun interface EventCallback {
    fun invoke(event: Any?)
}

class ScannerCamera(@JvmField var useCase: ScannerUseCase?)

class BoundCamera(private val info: OutputConfig) {
    fun cameraInfo(): OutputConfig = info
}

/** A use case: its own config, merged over the camera's and the extended config when bound. */
class ScannerUseCase(
    var useCaseConfig: OutputConfig,
    val kind: Int,
    val extendedConfig: OutputConfig? = null,
    val cameraConfig: OutputConfig? = null,
    private val camera: BoundCamera? = null,
) {
    var currentConfig: OutputConfig = useCaseConfig
    val stateListeners = ArrayList<Runnable>()

    fun configBuilderFor(config: OutputConfig): ConfigBuilder {
        val options = MutableOptions.create()
        for (key in config.options.keys()) options.insert(key, config.retrieveOption(key, null))
        return ConfigBuilder(kind, options)
    }

    fun boundCamera(): BoundCamera? = camera

    fun mergeConfigs(cameraInfo: OutputConfig, extended: OutputConfig?, camera: OutputConfig?): OutputConfig {
        val merged = MutableOptions.create()
        for (config in listOfNotNull(cameraInfo, camera, extended, useCaseConfig)) {
            for (key in config.options.keys()) merged.insert(key, config.retrieveOption(key, null))
        }
        return OutputConfig(Options.from(merged))
    }

    fun notifyStateChanged() {
        stateListeners.forEach(Runnable::run)
    }
}
