/*
 * Produces one object on demand, chosen by tag, from a target whose type that tag fixes. The
 * results are a protobuf field's adapter, a forward ProtoWriter over a ReverseProtoWriter's
 * buffer, the camera service, a share-provider authority string, or a builder for the service
 * notification. Tag 2 instead reports the activity as fully drawn and returns null. Any tag other
 * than 0 to 4 takes the notification branch.
 */
package app.platform

import share.ShareSupport
import scanner.ScannerPlugin
import notification.ServiceNotification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager

import androidx.fragment.app.FragmentActivity

import com.zenbefen.zenbefen.MainActivity
import com.zenbefen.zenbefen.R
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.internal.FieldOrOneOfBinding

import androidx.core.app.NotificationCompat

import okio.Buffer

import app.webview.internal.AppContext

class ComponentSupplier(val tag: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (tag) {
            4 -> (target as FieldOrOneOfBinding<*, *>).adapter
            // getForwardBuffer is reached by reflection and made accessible, and the returned
            // writer appends to that same Buffer.
            3 -> ProtoWriter(ReverseProtoWriter::class.java.getDeclaredMethod("getForwardBuffer")
                .apply { isAccessible = true }.invoke(target as ReverseProtoWriter) as Buffer)
            2 -> {
                (target as FragmentActivity).reportFullyDrawn()
                null
            }
            1 -> (target as ScannerPlugin).context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Example: a package name of a.b yields the authority a.b.flutter.share_provider.
            0 -> "${(target as ShareSupport).context().packageName}.flutter.share_provider"

            else -> (target as ServiceNotification).run {
                // 生成通知内容
                NotificationCompat.Builder(service, "service").run {
                    setShowWhen(false)
                    setOngoing(true)
                    setContentTitle("Zenbefen")
                    setOnlyAlertOnce(true)
                    setSmallIcon(R.drawable.ic_stat_name)
                    setCategory(NotificationCompat.CATEGORY_SERVICE)
                    // Reorder-to-front brings an existing MainActivity forward on tap instead of
                    // stacking a new one.
                    val intent = Intent(service, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    setContentIntent(PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                    setPriority(NotificationCompat.PRIORITY_LOW)
                    val cancelText = service.getText(R.string.stop)
                    // The close broadcast is limited to this app's own package, so only its
                    // receivers get the action. Both PendingIntents are immutable.
                    val closeIntent = PendingIntent.getBroadcast(
                        service,
                        0,
                        Intent("com.zenbefen.app.SERVICE_CLOSE").setPackage(
                            AppContext.get().packageName,
                        ),
                        PendingIntent.FLAG_IMMUTABLE,
                    )
                    addAction(0, cancelText, closeIntent)
                }
            }
        }
    }
}
