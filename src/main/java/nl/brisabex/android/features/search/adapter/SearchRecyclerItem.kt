/*
 * Sealed base of every search list entry; isAdvertisingItem flags NativeAdItem by type and
 * BannerItem and AdsenseItem by equality.
 */
package nl.brisabex.android.features.search.adapter

sealed class SearchRecyclerItem {

    fun isAdvertisingItem(): Boolean =
        when (this) {
            is NativeAdItem -> true
            BannerItem -> true
            AdsenseItem -> true
            else -> false
        }
}
