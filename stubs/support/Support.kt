// Stand-in for the support library's helpers (outside the project).
package support

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object DirectExecutor {
    @JvmStatic
    fun get(): Executor = MoreExecutors.directExecutor()
}

object ThreadGuard {
    /** Fails unless called on the main thread. */
    @JvmStatic
    fun verify() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }
}

interface LoadCallback {
    fun onLoaded(metadata: Any?)

    fun onFailed(error: Throwable?)
}

/** The emoji config of the system's emoji font provider, or null when there is none. */
class DefaultEmojiConfig private constructor(val loader: emoji.MetadataLoader) {
    companion object {
        @JvmStatic
        fun create(context: Context): DefaultEmojiConfig? {
            val providers = context.packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            val provider = providers.firstOrNull { it.providerInfo != null }?.providerInfo ?: return null
            return DefaultEmojiConfig(emoji.FontMetadataLoader(provider))
        }
    }
}
