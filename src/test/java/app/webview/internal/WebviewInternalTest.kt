/*
 * Exercises the webview internals through their entry points: encoders that register field tags
 * when loaded and reject every value, parcelables that write tagged fields inside a
 * length-prefixed block, and binder stubs and proxies that marshal detector and barcode calls. A
 * fake Binder, Remote, plays the far side of each transaction and checks the exact words the proxy
 * writes. The later tests cover lazily made singletons, the web view provider loader, the browser
 * options factory, and small validation, logging and runnable helpers.
 */
package app.webview.internal

import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import core.AppConfig
import encoding.ValueEncoder
import io.flutter.plugins.webviewflutter.j_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import providers.FactoryProvider
import providers.SurfaceManagerProvider
import com.google.android.gms.dynamic.ObjectWrapper

@RunWith(RobolectricTestRunner::class)
class WebviewInternalTest {
    @Test
    fun throwingEncodersRegisterTheirFieldsAndRejectEveryValue() {
        // Each value is how many FieldTag entries the named encoder adds to j_2.registered when
        // its class is first loaded.
        val fieldCounts = mapOf(
            "FirstThreeThrowingHandler" to 3, "NineEntryThrowingHandler" to 9, "PairThrowingHandler" to 2, "PairThrowingHandler2" to 2,
            "PairThrowingHandler3" to 2, "PairThrowingHandler4" to 2, "SevenEntryThrowingHandler" to 7, "SmallThrowingHandler" to 3,
            "ThrowingMessageHandler" to 6, "TripleThrowingHandler" to 3, "TripleThrowingHandler2" to 3,
        )
        for ((name, count) in fieldCounts) {
            // The size is read before Class.forName because loading the class is what registers
            // its fields, so the new entries are the tail after this index.
            val before = j_2.registered.size
            val encoder = Class.forName("app.webview.internal.$name").getField("INSTANCE").get(null) as ValueEncoder
            // Field numbers run from 1 to count in order, each with DEFAULT int encoding; for a
            // count of 3 the tail must hold tags 1, 2 and 3.
            assertEquals(name, (1..count).map { FieldTag::class.java to FieldTagImpl(it, IntEncoding.DEFAULT) }, j_2.registered.drop(before))
            for (value in listOf("text", null)) {
                // Both a string and null must fail, each with the message core.Errors.forValue
                // gives for that value.
                val error = runCatching { encoder.encode(value, Any()) }.exceptionOrNull()!!
                assertEquals(core.Errors.forValue(value).message, error.message)
            }
        }
    }

    @Test
    fun parcelablesWriteTaggedFieldsAndReadBackEqual() {
        val settings = ParcelableSettings().apply { width = 640; height = 480; left = 1; top = 2; right = 3; bottom = 4; visible = true; label = null }
        val parcel = Parcel.obtain()
        settings.writeToParcel(parcel, 0)
        val settingsEnd = parcel.dataPosition()
        parcel.setDataPosition(0)
        // The first word is the block header, and the second is the byte count of everything after
        // these two words, hence settingsEnd minus 8.
        assertEquals(0xffff0000.toInt() or 20293, parcel.readInt())
        assertEquals(settingsEnd - 8, parcel.readInt())
        // This word has 4 in its high half and 2 in its low half ((4 shl 16) or 2 = 262146), and
        // it is followed by 640, the width.
        assertEquals((4 shl 16) or 2, parcel.readInt())
        assertEquals(640, parcel.readInt())
        // What follows a block reads back too: the reader stops at the block's end.
        parcel.setDataPosition(settingsEnd)
        ParcelableStringPair().apply { name = "webview"; version = null }.writeToParcel(parcel, 0)
        parcel.writeInt(7)
        parcel.setDataPosition(0)
        // Reading restarts at 0 so the block is parsed from its header.
        val read = ParcelableSettings.CREATOR.createFromParcel(parcel)
        assertEquals(listOf(640, 480, 1, 2, 3, 4, true, null),
            listOf(read.width, read.height, read.left, read.top, read.right, read.bottom, read.visible, read.label))
        // The settings reader must stop exactly at the block's end, or the pair and the trailing 7
        // would be misread.
        assertEquals(settingsEnd, parcel.dataPosition())
        val readPair = ParcelableStringPair.CREATOR.createFromParcel(parcel)
        assertEquals("webview", readPair.name)
        assertNull(readPair.version)
        assertEquals(7, parcel.readInt())
        parcel.recycle()
    }

    /** A remote end: the detector creator answers with [answer]; the detector with a barcode of the frame's size. */
    private class Remote(val descriptor: String, val answer: IBinder?) : Binder() {
        /**
         * Holds the transaction code of the last call, so the test can see which method the proxy
         * invoked.
         */
        var lastCode = 0
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            lastCode = code
            // Reads in the proxy's write order: interface token, a binder, a 1 marking a present
            // parcelable, then that parcelable's header, length, first field word and first value.
            data.enforceInterface(descriptor)
            data.readStrongBinder()
            assertEquals(1, data.readInt())
            assertEquals(0xffff0000.toInt() or 20293, data.readInt())
            data.readInt()
            assertEquals((4 shl 16) or 2, data.readInt())
            val first = data.readInt()
            reply!!.writeNoException()
            // The detector end reads the next field word and the height, then answers one barcode
            // of format 256 whose raw value is width x height, for example 640x480.
            if (descriptor == DETECTOR) {
                data.readInt()
                reply.writeTypedArray(arrayOf(BarcodeResult(256, "${first}x${data.readInt()}")), 0)
            } else {
                // The creator end expects barcodeFormats, 256, as the first field and replies with
                // whatever binder it was given.
                assertEquals(256, first)
                reply.writeStrongBinder(answer)
            }
            return true
        }
    }

    @Test
    fun binderCallsMarshalAndReadBackDetectorsAndBarcodes() {
        val local = NativeBarcodeDetectorProxy(Binder(), DETECTOR, 2)
        // This binder has the proxy attached as its local interface for DETECTOR, so
        // createDetector must hand back that same object instead of wrapping it.
        val localBinder = Binder().apply { attachInterface(local, DETECTOR) }
        val options = DetectorOptions().apply { barcodeFormats = 256 }
        assertSame(local, NativeBarcodeDetectorStub(Remote(CREATOR, localBinder), CREATOR, 1).createDetector(ObjectWrapper.wrap("ctx"), options))
        val detectorEnd = Remote(DETECTOR, null)
        // The returned binder has no local interface, so a new proxy wraps it and its asBinder is
        // detectorEnd itself.
        val remote = NativeBarcodeDetectorStub(Remote(CREATOR, detectorEnd), CREATOR, 1).createDetector(ObjectWrapper.wrap("ctx"), options)!!
        assertNotSame(local, remote)
        assertSame(detectorEnd, remote.asBinder())
        // A null binder in the reply gives a null detector, even when the context is null.
        assertNull(NativeBarcodeDetectorStub(Remote(CREATOR, null), CREATOR, 1).createDetector(null, options))

        val frame = FrameInfo().apply { width = 640; height = 480; rotation = 1; timestampMillis = 5 }
        val found = remote.detectBarcodes(ObjectWrapper.wrap("bitmap"), frame)
        // The detect call must go out under transaction code 1.
        assertEquals(1, detectorEnd.lastCode)
        assertEquals(listOf(256), found.map { it.format })
        assertEquals("640x480", found.single().rawValue)
    }

    @Test
    fun providersExecutorsLoggersAndConfigsAreMadeOnce() {
        // The host's system web view provider, whose class loader holds the support library glue.
        val provider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Class.forName("android.webkit.WebViewFactoryProvider"))) { _, method, _ ->
            if (method.name == "getWebViewClassLoader") javaClass.classLoader else null
        }
        // ShadowWebView hands out this provider, so the loader reaches the proxy above instead of
        // a real system web view.
        ReflectionHelpers.setStaticField(ShadowWebView::class.java, "webViewFactoryProvider", provider)
        val handler = WebViewProviderLoader.loadProviderFactory()
        // The handler is expected to answer a toString call with the method's name.
        assertEquals("toString", handler.invoke(null, Any::class.java.getMethod("toString"), null))

        // Each executor getter must return the same instance on every call.
        assertSame(SingletonProvider.getDirectExecutor(), SingletonProvider.getDirectExecutor())
        assertSame(SingletonProvider.getIoExecutor(), SingletonProvider.getIoExecutor())
        assertSame(SingletonProvider.getPriorityExecutor(), SingletonProvider.getPriorityExecutor())
        // The main thread executor posts through a handler bound to the main looper.
        assertSame(Looper.getMainLooper(), SingletonProvider.getMainThreadExecutor().handler.looper)
        val logger = LazyLogger(WebviewInternalTest::class.java)
        // The logger is made on first use and then kept, and it is named after the class passed
        // in.
        assertSame(logger.getLogger(), logger.getLogger())
        assertEquals(WebviewInternalTest::class.java.name, logger.getLogger().name)

        // The factory's options must hold a provider of the right type under each provider key,
        // implementation type 0, and stream forced set to true.
        val options = BrowserOptionsFactory.buildOptions().options
        assertTrue(options.retrieveOption(AppConfig.OPTION_FACTORY_PROVIDER, null) is FactoryProvider)
        assertTrue(options.retrieveOption(AppConfig.OPTION_CONFIG_FACTORY_PROVIDER, null) is FactoryProvider)
        assertTrue(options.retrieveOption(AppConfig.OPTION_SURFACE_MANAGER_PROVIDER, null) is SurfaceManagerProvider)
        assertEquals(0, options.retrieveOption(AppConfig.OPTION_IMPL_TYPE, null))
        assertEquals(true, options.retrieveOption(AppConfig.OPTION_STREAM_FORCED, null))
    }

    @Test
    fun smallHelpersKeepTheirRules() {
        // A fraction is valid only from 0 to 1 inclusive and never when NaN; null counts as valid
        // only when the second argument is true.
        assertFalse(ValidationUtils.isValidFraction(1.5, true))
        assertFalse(ValidationUtils.isValidFraction(-0.1, true))
        assertFalse(ValidationUtils.isValidFraction(Double.NaN, true))
        assertTrue(ValidationUtils.isValidFraction(1.0, false))
        assertTrue(ValidationUtils.isValidFraction(0.0, false))
        assertTrue(ValidationUtils.isValidFraction(null, true))
        assertFalse(ValidationUtils.isValidFraction(null, false))

        assertTrue(ObjectUtils.equalsSafe(null, null))
        assertFalse(ObjectUtils.equalsSafe(null, "a"))
        // Equality is by value, so a separately built "a" equals the literal.
        assertTrue(ObjectUtils.equalsSafe("a", String(charArrayOf('a'))))
        // checkNotNull throws with its first argument as the message when the value is null.
        assertEquals("missing", runCatching { ObjectUtils.checkNotNull("missing", null) }.exceptionOrNull()!!.message)
        // ImageType values run from 0 to 3 in declaration order.
        assertEquals(listOf(0, 1, 2, 3), ImageType.values().map { it.value })

        val messages = ArrayList<String>()
        val logger = object : ILogger {
            override fun log(level: SentryLevel, message: String, vararg args: Any?) { messages += "$level " + String.format(message, *args) }
            override fun log(level: SentryLevel, message: String, throwable: Throwable?) {}
            override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {}
            override fun isEnabled(level: SentryLevel?) = true
        }
        // With a hint the message names the hint's class, and with null it says Hint instead; both
        // are logged at DEBUG.
        SentryLogHelper.logNotInstance(Runnable::class.java, "hint", logger)
        SentryLogHelper.logNotInstance(Runnable::class.java, null, logger)
        assertEquals(listOf("DEBUG java.lang.String is not java.lang.Runnable", "DEBUG Hint is not java.lang.Runnable"), messages)

        val owned = ThreadOwnedRunnable(BlockingTask("upload"))
        // The owner thread is set to the current thread before run is called on it.
        ThreadOwnedRunnable.setOwnerThread(owned, Thread.currentThread())
        owned.run()
        NoOpRunnable().run()
        // toString gives the wrapped task's text, here upload.
        assertEquals("upload", owned.toString())
    }

    private companion object {
        /**
         * This is the interface token for the creator end of Remote; DETECTOR below is the token
         * for the detector end.
         */
        const val CREATOR = "creator"
        const val DETECTOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector"
    }
}
