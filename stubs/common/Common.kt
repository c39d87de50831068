// Stand-in for the media library's common helpers (outside the project).
package common

fun interface ReleaseListener {
    fun onReleased()
}
