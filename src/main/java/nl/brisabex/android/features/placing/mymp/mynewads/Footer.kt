/*
 * Footer list item whose flag decides whether the footer title shows.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

data class Footer(
    var moreAdsOnSite: Boolean,
) : ItemDataModel
