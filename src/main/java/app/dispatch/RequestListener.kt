package app.dispatch

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

/** Listens for one request; keeps the completer that finishes its future. */
class RequestListener {
    var completer: Completer<Any?>? = null
}
