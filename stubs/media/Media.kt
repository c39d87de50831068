// Stand-in for the media library's player listener and metadata types (outside the project).
package media

import collect.ArrayFrozenList
import text.CueBatch

class MediaDetails(val title: String?)

class AudioAttrs(val usage: Int)

class MetadataEntries(val entries: List<Any?>)

class Period

interface PlayerListener {
    fun onMediaMetadataChanged(details: MediaDetails) {}

    fun onAudioAttributesChanged(attributes: AudioAttrs) {}

    fun onCues(cues: CueBatch) {}

    fun onCues(cues: ArrayFrozenList) {}

    fun onMetadata(metadata: MetadataEntries) {}
}
