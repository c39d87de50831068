// Stand-in for the media library's player listener and metadata types (outside the project).
package media

import com.google.common.collect.ImmutableList
import text.CueBatch

class MediaDetails

class AudioAttrs

class MetadataEntries

class Period

interface PlayerListener {
    fun onMediaMetadataChanged(details: MediaDetails) {}

    fun onAudioAttributesChanged(attributes: AudioAttrs) {}

    fun onCues(cues: CueBatch) {}

    fun onCues(cues: ImmutableList<*>) {}

    fun onMetadata(metadata: MetadataEntries) {}
}
