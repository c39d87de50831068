// Stand-in for the camera library's option containers (outside the project): options kept and
// read back by key.
package config

class MutableOptions private constructor() {
    @JvmField
    val values = LinkedHashMap<Any, Any?>()

    fun insert(key: Any, value: Any?) {
        values[key] = value
    }

    companion object {
        @JvmStatic
        fun create() = MutableOptions()
    }
}

class Options private constructor(private val values: Map<Any, Any?>) {
    fun retrieveOption(key: Any, defaultValue: Any?): Any? = if (values.containsKey(key)) values[key] else defaultValue

    /**
     * Keys come back in insertion order here, unlike CameraX's option bundles, which keep their
     * options sorted by option id.
     */
    fun keys(): Set<Any> = values.keys

    companion object {
        @JvmStatic
        fun from(options: MutableOptions) = Options(LinkedHashMap(options.values))
    }
}

/** A use case's output options. */
class OutputConfig(@JvmField val options: Options) {
    fun retrieveOption(key: Any, defaultValue: Any?): Any? = options.retrieveOption(key, defaultValue)

    fun targetRotation(defaultValue: Int): Int = retrieveOption(TARGET_ROTATION, defaultValue) as Int

    companion object {
        const val TARGET_ROTATION = "imageOutput.targetRotation"
        const val APP_TARGET_ROTATION = "imageOutput.appTargetRotation"
        const val TARGET_RESOLUTION = "imageOutput.targetResolution"
    }
}
