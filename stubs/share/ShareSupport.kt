// Stand-in for the share plugin's helper (outside the project): it holds the app's context.
package share

import android.content.Context

class ShareSupport(private val context: Context) {
    fun context(): Context = context
}
