// Stand-in for the media library's cue batch (outside the project).
package text

class CueBatch
