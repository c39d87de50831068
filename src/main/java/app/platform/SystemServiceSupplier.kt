/*
 * Returns a dependency chosen by tag alone: system services from the application context, the
 * package manager, string-to-string protobuf map adapters, Flutter plugin codecs, a reflective
 * handle to Throwable.addSuppressed, a new Buffer or SharedInstance per call, or the private
 * preferences file. Tags outside 0 to 14 get that preferences file.
 */
package app.platform

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.PowerManager

import com.squareup.wire.ProtoAdapter

import okio.Buffer

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import io.flutter.plugins.videoplayer.AndroidVideoPlayerApi
import io.flutter.plugins.videoplayer.VideoPlayerInstanceApi

import app.webview.internal.AppContext

import shared.SharedInstance

class SystemServiceSupplier(val tag: Int) : () -> Any? {
    override fun invoke(): Any {
        return when (tag) {
            // The !! turns an unavailable system service into a NullPointerException rather than a
            // null result.
            14 -> AppContext.get().getSystemService(WifiManager::class.java)!!
            13 -> AppContext.get().getSystemService(NotificationManager::class.java)!!
            12 -> AppContext.get().getSystemService(PowerManager::class.java)!!
            11 -> AppContext.get().packageManager
            10 -> AppContext.get().getSystemService(ConnectivityManager::class.java)!!
            9 -> AppContext.get().getSystemService(NotificationManager::class.java)!!
            8 -> ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)

            // Returns the flag constant itself, not an intent.
            0 -> PendingIntent.FLAG_MUTABLE
            7 -> ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            6 -> VideoPlayerInstanceApi.codec
            5 -> AndroidVideoPlayerApi.codec
            4 -> SharedPreferencesAsyncApi.codec
            3 -> Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
            2 -> Buffer()
            1 -> SharedInstance()
            else -> AppContext.get().applicationContext.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        }
    }
}
