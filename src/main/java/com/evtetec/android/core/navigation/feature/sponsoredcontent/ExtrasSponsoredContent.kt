/*
 * Internal extra keys for the sponsored content source and ad unit id.
 */
package com.evtetec.android.core.navigation.feature.sponsoredcontent

internal object ExtrasSponsoredContent {
    const val SPONSORED_CONTENT_SOURCE: String = "SponsoredContentSource"
    const val SPONSORED_AD_UNIT_ID: String = "SponsoredAdUnitId"
}
