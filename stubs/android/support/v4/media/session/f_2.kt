// Stand-in for an obfuscated logging helper of an outside library: a warning to the log.
package android.support.v4.media.session

import android.util.Log

object f_2 {
    @JvmStatic
    fun j(tag: String, message: String) {
        Log.w(tag, message)
    }
}
