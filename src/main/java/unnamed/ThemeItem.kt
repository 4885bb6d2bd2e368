/*
 * Models the item kinds a theme list can hold as a sealed hierarchy, so a when over ThemeItem can
 * cover every case without an else branch. The native-ad variant copies its fields out of the
 * wrapped advertisement.
 */
package unnamed

import nl.brisabex.android.nativead.model.NativeAdvertisement
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.feature.themelanding.theme.model.ThemeAction

/**
 * Sub models:  [ThemeEmpty], [ThemeGroup], [ThemeHeader], [ThemeNativeAdvertisement]
 */
sealed class ThemeItem {

    /**
     * A single shared instance, since the empty item carries no data.
     */
    object ThemeEmpty : ThemeItem()

    data class ThemeGroup(
        val header: AdBody? = null,
        val action: ThemeAction? = null,
        val searchRequest: SearchRequest? = null
    ) : ThemeItem()

    data class ThemeHeader(
        val picture: MpPicture? = null,
        val body: AdBody? = null,
        val action: ThemeAction? = null
    ) : ThemeItem()

    data class ThemeNativeAdvertisement(
        val nativeAd: NativeAdvertisement
    ) : ThemeItem() {

        /**
         * These values are read once at construction and are left out of equals and hashCode,
         * which use only nativeAd.
         */
        val id = nativeAd.id

        val body = nativeAd.body

        val advertiser = nativeAd.advertiser

        val sponsoredLabel = nativeAd.sponsoredLabel

        val media = nativeAd.media

        val action = nativeAd.action

    }

}
