// Stand-in for the media library's cue spans (outside the project).
package cue

class CueSpans private constructor(val cues: List<Any?>, val durationUs: Long) {
    companion object {
        @JvmStatic
        fun create(cues: List<Any?>, durationUs: Long) = CueSpans(cues.toList(), durationUs)
    }
}
