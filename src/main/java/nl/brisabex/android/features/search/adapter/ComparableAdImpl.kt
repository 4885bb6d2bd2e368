package nl.brisabex.android.features.search.adapter

import com.evtetec.android.core.datamodel.CapiAd

/**
 * Encapsulates model + view state of ad in compare model.
 */
class ComparableAdImpl(
        private val adModel: CapiAd
) : ComparableAd {

    override val ad: CapiAd
        get() = adModel

    /**
     * New ads start with the switch enabled and compare unchecked and disabled.
     */
    override var isSwitchEnable: Boolean = true
    override var isCompareChecked: Boolean = false
    override var isCompareEnable: Boolean = false
}
