/*
 * Keeps the old UTF-8 size entry points, which forward to Utf8Size. Level ERROR makes any
 * remaining calls fail to compile, and the message points callers to the utf8Size extension
 * instead.
 */
package unnamed

@Deprecated(message = "changed in Okio 2.x")
object Utf82 {

    @Deprecated(
        message = "moved to extension function",
        replaceWith = ReplaceWith("string.utf8Size()", imports = ["okio.utf8Size"]),
        level = DeprecationLevel.ERROR
    )
    fun size(string: String): Long = Utf8Size.size(string)

    @Deprecated(
        message = "moved to extension function",
        replaceWith = ReplaceWith("string.utf8Size(beginIndex, endIndex)", imports = ["okio.utf8Size"]),
        level = DeprecationLevel.ERROR
    )
    fun size(string: String, beginIndex: Int, endIndex: Int): Long = Utf8Size.size(string, beginIndex, endIndex)

}
