/*
 * Models the theme landing rows as a sealed hierarchy, and the view holders check the subtype
 * before binding. Header and group rows carry optional body and action data. Ad rows wrap one
 * native advertisement, and the footer is a single shared object.
 */
package com.evtetec.android.feature.themelanding.theme.model

import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.utils.action.Action
import nl.brisabex.android.nativead.model.AdvertisementMedia
import nl.brisabex.android.nativead.model.Advertiser
import nl.brisabex.android.nativead.model.Body
import nl.brisabex.android.nativead.model.NativeAdSearchRequest
import nl.brisabex.android.nativead.model.NativeAdvertisement

sealed class ThemeItem() {
    data class ThemeHeader(
        val picture: MpPicture? = null,
        val body: Body? = null,
        val action: ThemeAction? = null
    ) : ThemeItem()

    data class ThemeGroup(
        val header: Body? = null,
        val action: ThemeAction? = null,
        val searchRequest: NativeAdSearchRequest? = null
    ) : ThemeItem()

    data class ThemeNativeAdvertisement(
        val nativeAd: NativeAdvertisement
    ) : ThemeItem() {
        /**
         * These are read from nativeAd at construction and sit outside the primary constructor, so
         * equals and hashCode depend on nativeAd alone.
         */
        val id: String? = nativeAd.id
        val body: Body? = nativeAd.body
        val advertiser: Advertiser? = nativeAd.advertiser
        val sponsoredLabel: String? = nativeAd.sponsoredLabel
        val media: AdvertisementMedia? = nativeAd.media
        val action: Action? = nativeAd.action
    }

    object ThemeFooter : ThemeItem()
}
