package app.dispatch

import concurrent.Completer

/** Listens for one request; keeps the completer that finishes its future. */
class RequestListener {
    var completer: Completer? = null
}
