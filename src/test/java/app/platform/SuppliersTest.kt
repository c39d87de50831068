/*
 * Checks, under Robolectric, what the two tag-switched suppliers hand back for each tag.
 * ComponentSupplier picks a value out of the object it wraps, while SystemServiceSupplier builds
 * or fetches one from its tag alone. Each assertion ties a tag to a type, an instance or a
 * constant, so renumbering a tag in either supplier breaks these tests.
 */
package app.platform

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import androidx.fragment.app.FragmentActivity
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.FieldBinding
import com.zenbefen.core.api.extension.ExtensionRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scanner.ScannerPlugin
import share.ShareSupport
import shared.SharedInstance

@RunWith(RobolectricTestRunner::class)
class SuppliersTest {
    @Test
    fun componentSupplierGivesEachTagsValue() {
        val app = RuntimeEnvironment.getApplication()
        // Tag 0 on a ShareSupport yields a fixed provider name string rather than an object.
        assertEquals("com.zenbefen.zenbefen.flutter.share_provider", ComponentSupplier(0, ShareSupport(app))())
        assertTrue(ComponentSupplier(1, ScannerPlugin(app))() is CameraManager)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A bare FragmentActivity has nothing for tag 2 to return, so the supplier answers null.
        assertNull(ComponentSupplier(2, activity)())
        val reverse = ReverseProtoWriter()
        (ComponentSupplier(3, reverse)() as ProtoWriter).writeBytes(okio.ByteString.of(1, 2))
        // The forward buffer is private, so reflection reaches it to check that bytes written
        // through the tag 3 writer land in the wrapped ReverseProtoWriter.
        val forward = ReverseProtoWriter::class.java.getDeclaredMethod("getForwardBuffer").apply { isAccessible = true }
        assertEquals(okio.ByteString.of(1, 2), (forward.invoke(reverse) as Buffer).readByteString())
        val field = ExtensionRequest::class.java.getDeclaredField("extension_id")
        // The constructor is chosen by its parameter count of six and called reflectively to build
        // a binding for the extension_id field, and tag 4 on that binding must give the shared
        // STRING adapter.
        val binding = FieldBinding::class.java.constructors.first { it.parameterCount == 6 }
            .newInstance(field.getAnnotation(WireField::class.java), ExtensionRequest::class.java, field, Message.Builder::class.java, false, field.declaringClass.classLoader)
        assertSame(ProtoAdapter.STRING, ComponentSupplier(4, binding)())
    }

    @Test
    fun systemServiceSupplierGivesEachTagsValue() {
        val app = RuntimeEnvironment.getApplication()
        // Tags 9 and 13 both map to NotificationManager; tags 0 and 3 to 8 are checked separately
        // below.
        val kinds = mapOf(
            14 to WifiManager::class.java, 13 to NotificationManager::class.java, 12 to PowerManager::class.java,
            11 to PackageManager::class.java, 10 to ConnectivityManager::class.java, 9 to NotificationManager::class.java,
            2 to Buffer::class.java, 1 to SharedInstance::class.java, 15 to SharedPreferences::class.java,
        )
        for ((tag, kind) in kinds) assertTrue("tag $tag", kind.isInstance(SystemServiceSupplier(tag)()))
        assertEquals(PendingIntent.FLAG_MUTABLE, SystemServiceSupplier(0)())
        // Tag 3 returns a reflected Method rather than an instance, identified by its name.
        assertEquals("addSuppressed", (SystemServiceSupplier(3)() as java.lang.reflect.Method).name)
        // Tags 7 and 8 each give a string-to-string map adapter, and the encoded size of 8 must
        // match for both.
        for (tag in listOf(7, 8)) {
            @Suppress("UNCHECKED_CAST")
            val map = SystemServiceSupplier(tag)() as ProtoAdapter<Map<String, String>>
            // one entry under tag 2: its tag and length, then key and value, each tag, length and byte
            assertEquals(8, map.encodedSizeWithTag(2, mapOf("k" to "v")))
        }
        // Each of tags 4 to 6 is compared across two calls, so each must hand back a cached
        // instance rather than a new one.
        for (tag in 4..6) assertSame(SystemServiceSupplier(tag)(), SystemServiceSupplier(tag)())
    }
}
