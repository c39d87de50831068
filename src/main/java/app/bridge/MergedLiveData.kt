/*
 * Exposes the value of whichever LiveData was last passed to addSource. It starts or stops
 * observing the entries held in sources as this LiveData gains or loses active observers.
 */
package app.bridge

import functions.SelectorFunction

import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.E_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.dispatch.TaggedRunnable
import app.webview.internal.TaskRunner

class MergedLiveData(val fallback: Any?) : MutableLiveData<Any?>() {

    var sources = SafeIterableMap<Any?, Any?>()
    var source: MutableLiveData<*>? = null
    val mapping = SelectorFunction(3)
    val initialValue = fallback

    // Falls back to the initial value until a source is set.
    override fun getValue(): Any? {
        // Before any addSource call, source is null and fallback is returned. After that, the
        // source's own value is returned even when it is null.
        val current: LiveData<*> = source ?: return fallback
        return current.value
    }

    override fun onActive() {
        val iterator = sources.iterator()
        while (iterator.hasNext()) {
            val value = (iterator.next() as Map.Entry<*, *>).value as E_2
            value.a.observeForever(value)
        }
    }

    override fun onInactive() {
        val iterator = sources.iterator()
        while (iterator.hasNext()) {
            ((iterator.next() as Map.Entry<*, *>).value as E_2).b()
        }
    }

    // Detaches the previous source before attaching the new one.
    fun addSource(liveDataSource: MutableLiveData<*>) {
        source?.let { previous ->
            (sources.remove(previous) as E_2?)?.b()
        }
        source = liveDataSource

        // source is assigned before the attach work is queued on TaskRunner as a TaggedRunnable
        // with tag 11, so getValue reads the new LiveData from this point on.
        TaskRunner.execute(TaggedRunnable(this, 11, liveDataSource))
    }

}
