// Stand-in for the media library's period id (outside the project).
package source

data class MediaPeriodId(val uid: Any)
