// Stand-in for an obfuscated runnable that no library serves under this name: it tells a release
// listener that the release ended.
package androidx.activity

import common.ReleaseListener

class d_2(kind: Int, private val listener: ReleaseListener) : Runnable {
    override fun run() {
        listener.onReleased()
    }
}
