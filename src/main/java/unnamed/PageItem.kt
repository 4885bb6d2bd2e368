/*
 * Page content variants; only bullet-point items override shouldBeTopAligned to true, and the
 * others keep the TopAlignable default.
 */
package unnamed

sealed class PageItem : TopAlignable() {
    data class ImagePageItem(val image: PageImage?) : PageItem()
    data class TextPageItem(val text: String, val image: PageImage?) : PageItem()

    data class BulletPointPageItem(val values: List<String>) : PageItem() {
        override val shouldBeTopAligned: Boolean = true
    }
}
