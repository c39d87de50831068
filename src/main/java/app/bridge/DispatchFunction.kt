/*
 * Adapts many unrelated callbacks to one function type: invoke switches on tag, casts target and
 * p1 to the types that branch needs, and either returns a value it read or performs a side effect
 * and returns Unit. Branches read protobuf message or builder fields, forward results to an
 * EventCallback, cancel a streaming call, and re-target a camera use case's rotation. Tag 13
 * creates a second instance with tag 14, and that instance is handled by the else branch.
 */
package app.bridge

import app.dispatch.ConfigBuilder
import app.dispatch.ResultHolder
import app.dispatch.ScaleState

import config.OutputConfig

import scanner.EventCallback
import scanner.ScannerCamera

import detection.DetectedItem
import ipc.StatusCallback
import lookup.IndexedLookup
import state.ServiceStatus

import android.util.Size

import com.zenbefen.zenbefen.bg.ServiceBinder
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Message
import com.squareup.wire.internal.FieldBinding

import java.lang.reflect.Field
import java.lang.reflect.Method

import kotlin.math.abs

import app.webview.internal.ItemConverter
import app.webview.internal.RotationUtils

/**
 * One class serves many callbacks; tag picks the branch and fixes the types that target and p1 must
 * have, so a mismatched pair throws ClassCastException.
 */
class DispatchFunction(
    val tag: Int,
    val target: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (tag) {
        // Wraps the status in a tag-14 instance. Tag 14 matches no branch, so each call to that
        // instance with a StatusCallback reports the status ordinal through the else branch.
        13 -> run {
            (target as ServiceBinder).broadcast(
                DispatchFunction(
                    14,
                    p1 as ServiceStatus
                )
            )
            Unit
        }
        12 -> (target as IndexedLookup).valueAt((p1 as Int))
        11 -> (target as FieldBinding<Message<*, *>, *>).get(p1 as Message<*, *>)
        10 -> (target as Method).invoke(p1 as Message<*, *>)
        9 -> (target as Field).get(p1 as Message.Builder<*, *>)
        8 -> (target as FieldBinding<*, Message.Builder<*, *>>).getFromBuilder(p1 as Message.Builder<*, *>)
        7 -> (target as GrpcStreamingCall<*, *>).cancel()
        // Substitutes a placeholder when the element is the collection itself, so printing a
        // collection that contains itself does not recurse.
        6 -> if (p1 === target) "(this Collection)" else p1.toString()
        5 -> (target as ResultHolder).result
        4 -> {
            (target as EventCallback).invoke((p1 as List<DetectedItem>).map { ItemConverter.convert(it) })
            Unit
        }
        3 -> {
            (target as EventCallback).invoke((p1 as ScaleState).level().toDouble())
            Unit
        }
        2 -> {
            (target as EventCallback).invoke((p1 as Int))
            Unit
        }
        1 -> {
            // -1 is the "no rotation set" sentinel passed as the default to targetRotation. The
            // use case is rebuilt only when the current config has no rotation or its rotation
            // differs from p1.
            val rotation = p1 as Int
            (target as ScannerCamera).useCase?.let { useCase ->
                val currentConfig = useCase.currentConfig as OutputConfig
                val currentRotation = currentConfig.targetRotation(-1)
                if (currentRotation == -1 || currentRotation != rotation) {
                    val configBuilder = useCase.configBuilderFor(useCase.useCaseConfig) as ConfigBuilder
                    val newConfig = configBuilder.buildConfig() as OutputConfig
                    val newRotation = newConfig.targetRotation(-1)
                    // The freshly built config is checked again because the builder may already
                    // carry the requested rotation; options are inserted only when it does not.
                    if (newRotation == -1 || newRotation != rotation) {
                        when (configBuilder.kind) {
                            0, 1 -> configBuilder.options.insert(OutputConfig.TARGET_ROTATION, rotation)
                            else -> {
                                configBuilder.options.insert(OutputConfig.TARGET_ROTATION, rotation)
                                configBuilder.options.insert(OutputConfig.APP_TARGET_ROTATION, rotation)
                            }
                        }
                    }
                    // Example: if the built config gives 0 degrees and p1 gives 90, abs(90 - 0) %
                    // 180 is 90, so a 1920x1080 target resolution becomes 1080x1920. With 90
                    // against 270 the result is 0, so the size is kept.
                    if (newRotation != -1 && rotation != -1 && newRotation != rotation) {
                        val newDegrees = RotationUtils.toDegrees(newRotation)
                        val degrees = RotationUtils.toDegrees(rotation)
                        // A quarter turn swaps the target resolution's width and height.
                        if (abs(degrees - newDegrees) % 180 == 90) {
                            // This reads from newConfig, which was built before the rotation
                            // inserts, so it is the resolution as it stood. If no resolution is
                            // set, the builder is left unchanged.
                            val oldSize = newConfig.retrieveOption(OutputConfig.TARGET_RESOLUTION, null) as Size?
                            if (oldSize != null) {
                                configBuilder.options.insert(OutputConfig.TARGET_RESOLUTION, Size(oldSize.height, oldSize.width))
                            }
                        }
                    }
                    // Building again applies the inserted options. Without a bound camera the
                    // current config is this config; otherwise it is merged with the camera's info
                    // and the extended and camera configs, and then listeners are notified.
                    useCase.useCaseConfig = configBuilder.buildConfig()
                    val camera = useCase.boundCamera()
                    useCase.currentConfig = if (camera == null) {
                        useCase.useCaseConfig
                    } else {
                        useCase.mergeConfigs(camera.cameraInfo(), useCase.extendedConfig, useCase.cameraConfig)
                    }
                    useCase.notifyStateChanged()
                }
            }
            Unit
        }
        // Forwards p1 to the MergedLiveData's value.
        0 -> {
            (target as MergedLiveData).value = p1
            Unit
        }
        else -> {
            val callback = p1 as StatusCallback
            callback.onStatusChanged((target as ServiceStatus).ordinal)
            Unit
        }
    }
}
