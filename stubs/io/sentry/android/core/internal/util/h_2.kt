// Stand-in for an obfuscated Sentry Android listener (sentry-android is not served): a finished
// pixel copy marks the recorder's frame as ready.
package io.sentry.android.core.internal.util

import android.view.PixelCopy
import android.view.View
import io.sentry.android.replay.x_2

class h_2(private val recorder: x_2, kind: Int, view: View) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) recorder.d0.set(true)
    }
}
