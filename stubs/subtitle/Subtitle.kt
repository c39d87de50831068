// Stand-in for the media library's subtitle collector (outside the project).
package subtitle

import cue.CueSpans

class CueEntry(val startTimeUs: Long, val spans: CueSpans)

/** Keeps every entry; [output] receives those that it passes on. */
class CueCollector(val startLimitUs: Long, private val sink: (CueEntry) -> Unit) {
    val entries: MutableList<CueEntry> = ArrayList()

    fun output(entry: CueEntry) = sink(entry)
}
