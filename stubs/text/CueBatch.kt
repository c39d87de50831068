// Stand-in for the media library's cue batch (outside the project).
package text

class CueBatch(val cues: List<Any?>, val presentationTimeUs: Long)
