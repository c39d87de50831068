package app.dispatch

/** Tracks the futures of requests that have not finished yet. */
class RequestMonitor {
    val pendingFutures: MutableList<Any?> = ArrayList()
}
