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
 * One class serves many callbacks; tag picks the branch and fixes the type dispatchFn and p1 must
 * have, so a mismatched pair throws ClassCastException.
 */
class DispatchFunction(
    val tag: Int,
    val dispatchFn: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (tag) {
        // Wraps the status in tag 14, which has no branch of its own and so runs the else branch
        // for each listener.
        13 -> run {
            (dispatchFn as ServiceBinder).broadcast(
                DispatchFunction(
                    14,
                    p1 as ServiceStatus
                )
            )
            Unit
        }
        12 -> (dispatchFn as IndexedLookup).valueAt((p1 as Int))
        11 -> (dispatchFn as FieldBinding<Message<*, *>, *>).get(p1 as Message<*, *>)
        10 -> (dispatchFn as Method).invoke(p1 as Message<*, *>)
        9 -> dispatchFn.let { binding ->
            (binding as Field).get(p1 as Message.Builder<*, *>)
        }
        8 -> (dispatchFn as FieldBinding<*, Message.Builder<*, *>>).getFromBuilder(p1 as Message.Builder<*, *>)
        7 -> (dispatchFn as GrpcStreamingCall<*, *>).cancel()
        // Returns "(this Collection)" for an element that is the collection itself, so its
        // toString does not recurse forever.
        6 -> dispatchFn.let { node ->
            if (p1 === node) "(this Collection)" else p1.toString()
        }
        5 -> (dispatchFn as ResultHolder).result
        4 -> {
            (dispatchFn as EventCallback).invoke((p1 as List<DetectedItem>).map { ItemConverter.convert(it) })
            Unit
        }
        3 -> {
            (dispatchFn as EventCallback).invoke((p1 as ScaleState).level().toDouble())
            Unit
        }
        2 -> {
            (dispatchFn as EventCallback).invoke((p1 as Int))
            Unit
        }
        // Does nothing when useCase is null.
        1 -> dispatchFn.let { rlm ->
            val rotation = p1 as Int
            rlm as ScannerCamera
            rlm.useCase?.let { session ->
                val currentEditor = session.currentConfig as OutputConfig
                val currentOrientation = currentEditor.targetRotation(-1)
                // A result of -1 means no rotation is set, so the config is rebuilt. The config is
                // also rebuilt when the rotation differs from the requested one.
                if (currentOrientation == -1 || currentOrientation != rotation) {
                    val newEditor = session.configBuilderFor(session.useCaseConfig)
                    val newOrientation = (newEditor as ConfigBuilder).buildConfig() as OutputConfig
                    val newOrientationValue = newOrientation.targetRotation(-1)
                    if (newOrientationValue == -1 || newOrientationValue != rotation) {
                        val v = newEditor as ConfigBuilder
                        val i = rotation
                        when (v.kind) {
                            // Kinds 0 and 1 take only TARGET_ROTATION; every other kind also gets
                            // APP_TARGET_ROTATION.
                            0, 1 -> v.options.insert(OutputConfig.TARGET_ROTATION, i)
                            else -> {
                                v.options.insert(OutputConfig.TARGET_ROTATION, i)
                                v.options.insert(OutputConfig.APP_TARGET_ROTATION, i)
                            }
                        }
                    }
                    // Swapping needs both rotations known and different.
                    if (newOrientationValue != -1 && rotation != -1 && newOrientationValue != rotation) {
                        // With degree values 0 and 270, abs(270 - 0) % 180 = 90, so 1920x1080
                        // becomes 1080x1920. With 90 and 270 the result is 0, so there is no swap.
                        val a = RotationUtils.toDegrees(newOrientationValue)
                        val b = RotationUtils.toDegrees(rotation)
                        // A quarter turn swaps the target resolution's width and height.
                        if (abs(b - a) % 180 == 90) {
                            val oldSize = newOrientation.retrieveOption(OutputConfig.TARGET_RESOLUTION, null) as Size?
                            if (oldSize != null) {
                                val v = newEditor as ConfigBuilder
                                v.options.insert(OutputConfig.TARGET_RESOLUTION, Size(oldSize.height, oldSize.width))
                            }
                        }
                    }
                    session.useCaseConfig = newEditor.buildConfig()
                    val camera = session.boundCamera()
                    // Without a bound camera the current config is the use case config alone;
                    // otherwise it is merged with the camera info.
                    session.currentConfig = if (camera == null) {
                        session.useCaseConfig
                    } else {
                        session.mergeConfigs(camera.cameraInfo(), session.extendedConfig, session.cameraConfig)
                    }
                    // Runs only after both configs are replaced, so listeners see the new
                    // rotation.
                    session.notifyStateChanged()
                }
            }
            Unit
        }
        // Forwards p1 to the MergedLiveData's value.
        0 -> dispatchFn.let { slot ->
            val slot2 = slot as MergedLiveData
            slot2.value = p1
            Unit
        }
        else -> dispatchFn.let { status ->
            val callback = p1 as StatusCallback
            callback.onStatusChanged((status as ServiceStatus).ordinal)
            Unit
        }
    }
}
