/*
 * Section display styles; FEED_CAROUSEL is the only value defined here.
 */
package nl.brisabex.android.datamodel.mymp

enum class DisplayType {
    FEED_CAROUSEL
}
