package nl.brisabex.android.features.search.adapter

import com.evtetec.android.core.datamodel.CapiAd

/**
 * Encapsulates model + view state of ad in compare model.
 */
interface ComparableAd {
    /**
     * The three flags are mutable view state, separate from the ad.
     */
    val ad: CapiAd
    var isSwitchEnable: Boolean
    var isCompareChecked: Boolean
    var isCompareEnable: Boolean
}
