// Stand-in for the camera library's core types (outside the project): cameras, their registry,
// image sources, capture callbacks and options.
package camerabase

import androidx.lifecycle.LiveData
import camera.CaptureFailure
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

/** A camera; its release finishes when [released] is set. */
class CameraUnit(val id: String) {
    val released: SettableFuture<Any?> = SettableFuture.create()
    var releaseCalls = 0
        private set

    fun release(): ListenableFuture<*> {
        releaseCalls++
        return released
    }
}

class CameraRegistry {
    val lock = Any()
    val cameras: MutableMap<String, CameraUnit> = LinkedHashMap()
    val releasingCameras: MutableSet<CameraUnit> = LinkedHashSet()
    var deinitFuture: ListenableFuture<*>? = null
    var deinitCompleter: Completer<Any?>? = null
}

class CameraInfoSource(private val id: String, private val stateData: LiveData<Any?>) {
    fun getId(): String = id

    fun getStateData(): LiveData<Any?>? = stateData
}

fun interface ImageAvailableListener {
    fun onFrame(image: ImageSource)
}

class ImageHandle {
    var closed = false
        private set

    fun close() {
        closed = true
    }
}

/** A source of images: the latest one waiting, or none. */
class ImageSource(private var latest: ImageHandle?) {
    fun acquireLatestImage(): ImageHandle? = latest.also { latest = null }
}

interface CaptureCallback {
    fun onError(failure: CaptureFailure)

    fun onResults(results: List<*>)
}

class CaptureRequestHolder(val callback: CaptureCallback)

enum class OptionPriority {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL,
}

class MutableOptions private constructor() {
    val values = LinkedHashMap<Any, Pair<OptionPriority, Any?>>()

    fun insertOption(key: Any, value: Any?) = insertOptionWithPriority(key, OptionPriority.OPTIONAL, value)

    fun insertOptionWithPriority(key: Any, priority: OptionPriority, value: Any?) {
        val existing = values[key]
        if (existing == null || priority <= existing.first) values[key] = priority to value
    }

    companion object {
        @JvmStatic
        fun create() = MutableOptions()
    }
}

class ReadOnlyOptions private constructor(private val values: Map<Any, Any?>) {
    /**
     * A missing key gives null in this stub, unlike the camera library's options bundle, which
     * throws IllegalArgumentException.
     */
    fun retrieveOption(key: Any): Any? = values[key]

    companion object {
        @JvmStatic
        fun from(options: MutableOptions) = ReadOnlyOptions(options.values.mapValues { it.value.second })
    }
}
