package app.dispatch

import androidx.lifecycle.E_2
import androidx.lifecycle.LiveData

import app.bridge.DispatchFunction
import app.bridge.MergedLiveData

/** A deferred step; [kind] 11 attaches a source to a [MergedLiveData] if it is still its current source. */
class TaggedRunnable(val target: Any?, val kind: Int, val argument: Any?) : Runnable {
    override fun run() {
        val merged = target as MergedLiveData
        val source = argument as LiveData<*>
        if (merged.source !== source) return
        val link = E_2(source, DispatchFunction(0, merged))
        if (merged.sources.putIfAbsent(source, link) == null && merged.hasActiveObservers()) {
            source.observeForever(link)
        }
    }
}
