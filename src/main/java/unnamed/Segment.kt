/*
 * Pairs a start and end offset with left, top, right and bottom coordinates.
 */
package unnamed

internal data class Segment(val startOffset: Int, val endOffset: Int, val left: Int, val top: Int, val right: Int, val bottom: Int)
