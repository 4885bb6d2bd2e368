/*
 * Backs the view model's settings with app storage. The SMB marketing counter and the popup flag
 * come from MpSettings, and the CES ad-sold experiment flags come from MonolithConfig.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.datamodel.MpSettings

class MyAds4SettingsImpl(private val monolithConfig: MonolithConfig) : MyAds4ViewModel.Settings {

    /**
     * Is a getter rather than a stored value, so each read creates a fresh MpSettings and reports
     * the current count.
     */
    override val myAdsSmbProductMarketingCount get() = MpSettings().myAdsSmbProductMarketingCount

    override fun incrementMyAdsSmbProductMarketingCount() {
        MpSettings().incrementMyAdsSmbProductMarketingCount()
    }

    override val isInCesAdSoldExp get() = monolithConfig.isInCesAdSoldExp()

    override val isInControlGroupCesAdSoldExp: Boolean get() = monolithConfig.isInControlGroupCesAdSoldExp()

    override fun isPopupShown(): Boolean = MpSettings.isMyAds4PopupShown()

    override fun setPopupShown() = MpSettings.setMyAds4PopupShown()
}
