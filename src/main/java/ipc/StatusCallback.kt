package ipc

/** Hears each status change of the service, as the ordinal of a [state.ServiceStatus]. */
fun interface StatusCallback {
    fun onStatusChanged(status: Int)
}
