package app.bridge

import functions.SelectorFunction

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import androidx.lifecycle.F_2

import q.f_2

import app.dispatch.TaggedRunnable
import app.webview.internal.TaskRunner

class MergedLiveData(val fallback: Any?) : F_2() {

    var sources = f_2()
    var source: F_2? = null
    val mapping = SelectorFunction(3)
    val initialValue = fallback

    // Falls back to the initial value until a source is set.
    override fun d(): Any? {
        // Before addSource is first called, reads return fallback.
        val current: D_2 = source ?: return fallback
        return current.d()
    }

    override fun g() {
        val iterator = sources.iterator()
        while (iterator.hasNext()) {
            val value = (iterator.next() as Map.Entry<*, *>).value as E_2
            value.a.f(value)
        }
    }

    override fun h() {
        val iterator = sources.iterator()
        while (iterator.hasNext()) {
            ((iterator.next() as Map.Entry<*, *>).value as E_2).b()
        }
    }

    // Detaches the previous source before attaching the new one.
    fun addSource(liveDataSource: F_2) {
        // The previous source is removed from sources before being replaced, so only one stays
        // attached.
        source?.let { previous ->
            (sources.c(previous) as E_2?)?.b()
        }
        source = liveDataSource

        // The new source is attached later on TaskRunner, not inside this call.
        TaskRunner.execute(TaggedRunnable(this, 11, liveDataSource))
    }

}
