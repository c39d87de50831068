// Stand-in for sentry-flutter's replay recorder (Flutter is a host program, not rebuilt): it
// records which replay it was started for.
package io.sentry.flutter

import io.sentry.android.replay.y_2

class SentryFlutterReplayRecorder {
    var replayId: String? = null
        private set
    var config: y_2? = null
        private set

    companion object {
        @JvmStatic
        fun d(recorder: SentryFlutterReplayRecorder, replayId: String, config: y_2) {
            recorder.replayId = replayId
            recorder.config = config
        }
    }
}
