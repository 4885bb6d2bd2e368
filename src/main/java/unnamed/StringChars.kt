/*
 * Copies characters from startIndex up to endIndex into destination, starting at
 * destinationOffset.
 */
package unnamed

internal fun String.toCharArray(
    destination: CharArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    (this as java.lang.String).getChars(startIndex, endIndex, destination, destinationOffset)
}
