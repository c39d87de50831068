// Stand-in for Flutter's view helpers (Flutter is a host program, not rebuilt).
package io.flutter.util

import android.view.View

object ViewUtils {
    fun interface ViewVisitor {
        fun run(view: View): Boolean
    }
}
