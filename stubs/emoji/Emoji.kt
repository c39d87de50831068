// Stand-in for the emoji library's initialization (outside the project): a font metadata loader
// that reads the font provider's authority on the executor it is given.
package emoji

import android.content.Context
import android.content.pm.ProviderInfo
import java.util.concurrent.ThreadPoolExecutor
import support.LoadCallback

class EmojiInitTask(val context: Context)

interface MetadataLoader {
    fun load(callback: LoaderCallback)
}

class FontMetadataLoader(private val provider: ProviderInfo) : MetadataLoader {
    val lock = Any()
    var executor: ThreadPoolExecutor? = null

    override fun load(callback: LoaderCallback) {
        val runner = synchronized(lock) { executor!! }
        runner.execute { callback.onLoaded(provider.authority) }
    }
}

/** Hands the load's outcome on, then shuts the loading executor down. */
class LoaderCallback(private val callback: LoadCallback, private val executor: ThreadPoolExecutor) {
    fun onLoaded(metadata: Any?) {
        try {
            callback.onLoaded(metadata)
        } finally {
            executor.shutdown()
        }
    }
}
