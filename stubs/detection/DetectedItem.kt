// Stand-in for the barcode library's detected item (outside the project).
package detection

class DetectedItem(val rawValue: String, val format: Int)
