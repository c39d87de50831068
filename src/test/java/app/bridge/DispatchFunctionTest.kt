package app.bridge

import android.os.Looper
import android.util.Size
import android.view.Surface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.dispatch.ConfigBuilder
import app.dispatch.ResultHolder
import app.dispatch.ScaleState
import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.FieldBinding
import com.zenbefen.core.api.extension.ExtensionMsg
import com.zenbefen.zenbefen.bg.ServiceBinder
import config.MutableOptions
import config.Options
import config.OutputConfig
import coreGrpcClient
import com.zenbefen.core.api.extension.ExtensionHostServiceClient
import detection.DetectedItem
import lookup.IndexedLookup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scanner.BoundCamera
import scanner.EventCallback
import scanner.ScannerCamera
import scanner.ScannerUseCase
import state.ServiceStatus

/** A builder in Wire's Java form, which the generated Kotlin messages do not have. */
class DraftBuilder : Message.Builder<ExtensionMsg, Nothing>() {
    @JvmField
    var title = "Draft"

    override fun build() = ExtensionMsg(title = title)
}

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    private fun config(vararg options: Pair<String, Any?>): OutputConfig {
        val mutable = MutableOptions.create()
        options.forEach { mutable.insert(it.first, it.second) }
        return OutputConfig(Options.from(mutable))
    }

    @Test
    fun mergedLiveDataReadsFallbackThenFollowsItsSource() {
        val merged = MergedLiveData("fallback")
        val seen = ArrayList<Any?>()
        merged.observeForever(Observer { seen += it })
        assertEquals("fallback", merged.value)

        val first = MutableLiveData<Any?>("a")
        merged.addSource(first)
        assertEquals("a", merged.value)
        shadowOf(Looper.getMainLooper()).idle()
        first.value = "b"
        assertEquals(listOf<Any?>("a", "b"), seen)

        val second = MutableLiveData<Any?>("c")
        merged.addSource(second)
        shadowOf(Looper.getMainLooper()).idle()
        first.value = "ignored"
        assertEquals("c", merged.value)
        assertEquals(listOf<Any?>("a", "b", "c"), seen)
        assertTrue(!first.hasObservers())

        // Two sources in one turn of the looper: only the second is attached.
        val third = MutableLiveData<Any?>("d")
        val fourth = MutableLiveData<Any?>("e")
        merged.addSource(third)
        merged.addSource(fourth)
        shadowOf(Looper.getMainLooper()).idle()
        third.value = "ignored"
        fourth.value = "f"
        assertEquals(listOf<Any?>("a", "b", "c", "e", "f"), seen)
        assertTrue(!third.hasObservers())
    }

    @Test
    fun rotationUpdateRebuildsConfigAndSwapsResolutionOnAQuarterTurn() {
        val useCase = ScannerUseCase(config(OutputConfig.TARGET_ROTATION to Surface.ROTATION_0, OutputConfig.TARGET_RESOLUTION to Size(1920, 1080)), kind = 2)
        var changes = 0
        useCase.stateListeners += Runnable { changes++ }
        DispatchFunction(1, ScannerCamera(useCase))(Surface.ROTATION_270)
        assertEquals(Surface.ROTATION_270, useCase.currentConfig.targetRotation(-1))
        assertEquals(Surface.ROTATION_270, useCase.currentConfig.retrieveOption(OutputConfig.APP_TARGET_ROTATION, null))
        assertEquals(Size(1080, 1920), useCase.currentConfig.retrieveOption(OutputConfig.TARGET_RESOLUTION, null))
        assertEquals(1, changes)

        // A half turn keeps the resolution; kind 0 takes no app rotation; a bound camera merges.
        val bound = ScannerUseCase(config(OutputConfig.TARGET_ROTATION to Surface.ROTATION_90, OutputConfig.TARGET_RESOLUTION to Size(640, 480)),
            kind = 0, camera = BoundCamera(config("lens" to "back")))
        DispatchFunction(1, ScannerCamera(bound))(Surface.ROTATION_270)
        assertEquals(Size(640, 480), bound.currentConfig.retrieveOption(OutputConfig.TARGET_RESOLUTION, null))
        assertNull(bound.currentConfig.retrieveOption(OutputConfig.APP_TARGET_ROTATION, null))
        assertEquals("back", bound.currentConfig.retrieveOption("lens", null))

        // The same rotation changes nothing, and no use case does nothing.
        DispatchFunction(1, ScannerCamera(useCase))(Surface.ROTATION_270)
        assertEquals(1, changes)
        assertEquals(Unit, DispatchFunction(1, ScannerCamera(null))(Surface.ROTATION_90))
    }

    @Test
    fun scannerEventsReachTheEventCallback() {
        val events = ArrayList<Any?>()
        val callback = EventCallback { events += it }
        DispatchFunction(2, callback)(1)
        DispatchFunction(3, callback)(ScaleState(2.5f))
        DispatchFunction(4, callback)(listOf(DetectedItem("zen://1", 256)))
        assertEquals(listOf(1, 2.5, listOf(mapOf("rawValue" to "zen://1", "format" to 256))), events)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun fieldGettersReadAWireMessagesField() {
        val message = ExtensionMsg(id = "warp", title = "Warp")
        val field = ExtensionMsg::class.java.getDeclaredField("title").apply { isAccessible = true }
        val binding = FieldBinding::class.java.constructors.first { it.parameterCount == 6 }
            .newInstance(field.getAnnotation(WireField::class.java), ExtensionMsg::class.java, field, DraftBuilder::class.java, false, null)
        assertEquals("Warp", DispatchFunction(11, binding)(message))
        assertEquals("Draft", DispatchFunction(8, binding)(DraftBuilder()))
        assertEquals("Draft", DispatchFunction(9, DraftBuilder::class.java.getField("title"))(DraftBuilder()))
        assertEquals("warp", DispatchFunction(10, ExtensionMsg::class.java.getMethod("getId"))(message))
    }

    @Test
    fun smallTagsReadTheirValues() {
        assertEquals("kept", DispatchFunction(5, ResultHolder("kept"))(null))
        val list = ArrayList<Any?>()
        assertEquals("(this Collection)", DispatchFunction(6, list)(list))
        assertEquals("7", DispatchFunction(6, list)(7))
        assertEquals("b", DispatchFunction(12, IndexedLookup(listOf("a", "b")))(1))
        val call = coreGrpcClient("http://localhost:1/").create(ExtensionHostServiceClient::class).Connect()
        DispatchFunction(7, call)(IllegalStateException("closed"))
        assertTrue(call.isCanceled())
    }

    @Test
    fun statusBroadcastReachesEachCallbackAsOrdinal() {
        val binder = ServiceBinder()
        val heard = ArrayList<Int>()
        binder.registerCallback { heard += it }
        binder.registerCallback { heard += it * 10 }
        DispatchFunction(13, binder)(ServiceStatus.Started)
        assertEquals(listOf(0, 0, 2, 20), heard)
    }
}
