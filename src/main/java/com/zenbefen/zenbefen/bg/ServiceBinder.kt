package com.zenbefen.zenbefen.bg

import android.os.Binder

import ipc.StatusCallback
import state.ServiceStatus

/** What the service binds: its status and the callbacks that hear each change. */
class ServiceBinder : Binder() {
    private val callbacks = LinkedHashSet<StatusCallback>()

    var status = ServiceStatus.Stopped

    fun registerCallback(callback: StatusCallback) {
        callbacks.add(callback)
        callback.onStatusChanged(status.ordinal)
    }

    fun broadcast(work: (Any?) -> Any?) {
        for (callback in callbacks.toList()) {
            work(callback)
        }
    }
}
