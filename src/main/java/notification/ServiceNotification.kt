package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import androidx.core.app.NotificationCompat

import app.platform.ComponentSupplier

/** The service's ongoing notification, built by [ComponentSupplier]'s last branch. */
class ServiceNotification(@JvmField val service: Service) {

    fun show() {
        val manager = service.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("service", "Service", NotificationManager.IMPORTANCE_LOW))
        val builder = ComponentSupplier(-1, this).invoke() as NotificationCompat.Builder
        service.startForeground(ID, builder.build())
    }

    companion object {
        const val ID = 1
    }
}
