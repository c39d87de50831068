// Stand-in for a Flutter plugin's Pigeon API (Flutter is a host program, not rebuilt): its message
// codec, made once.
package io.flutter.plugins.videoplayer

interface VideoPlayerInstanceApi {
    companion object {
        val codec: Any by lazy { Any() }
    }
}
