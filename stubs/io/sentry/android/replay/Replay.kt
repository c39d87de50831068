// Stand-ins for Sentry's Android replay recorder and config (sentry-android-replay is not served):
// the recorder's flags, bitmap, handler and options.
package io.sentry.android.replay

import android.graphics.Bitmap
import android.os.Handler
import io.sentry.SentryOptions
import java.util.concurrent.atomic.AtomicBoolean

class HandlerHolder(@JvmField val a: Handler)

class x_2(@JvmField val T: SentryOptions, @JvmField val U: HandlerHolder, @JvmField val a0: Bitmap) {
    @JvmField
    val d0 = AtomicBoolean(true)

    @JvmField
    val f0 = AtomicBoolean(true)
}

class y_2(val width: Int, val height: Int)
