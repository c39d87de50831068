package com.zenbefen.zenbefen.bg

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

import app.bridge.DispatchFunction
import notification.ServiceNotification
import state.ServiceStatus

/** The app's foreground service; the notification's Stop action stops it. */
class ZenbefenService : Service() {
    val binder = ServiceBinder()

    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            changeStatus(ServiceStatus.Stopping)
            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerReceiver(closeReceiver, IntentFilter(ACTION_CLOSE), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (binder.status == ServiceStatus.Stopped) {
            changeStatus(ServiceStatus.Starting)
            ServiceNotification(this).show()
            changeStatus(ServiceStatus.Started)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        unregisterReceiver(closeReceiver)
        stopForeground(STOP_FOREGROUND_REMOVE)
        changeStatus(ServiceStatus.Stopped)
        super.onDestroy()
    }

    private fun changeStatus(status: ServiceStatus) {
        binder.status = status
        DispatchFunction(13, binder).invoke(status)
    }

    companion object {
        const val ACTION_CLOSE = "com.zenbefen.app.SERVICE_CLOSE"
    }
}
