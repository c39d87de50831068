// Stand-in for the camera library's effect processor (outside the project).
package effects

class EffectProcessor(@JvmField val isReleased: Boolean)
