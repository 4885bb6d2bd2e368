/*
 * Builds the mission widget's view state from the stored mission value and the missionAllowed
 * feature flag.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.widget.MissionWidget

class MissionUiMapper(stringProvider: StringProvider) : BaseSpeUiMapper<MissionWidget.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): MissionWidget.ViewState {
        val missionLabel = input.values.mission
        // Unlike the title and description mappers, no validator is injected, so the mission value
        // is never checked and errorMessage is always null. A null feature chain hides the widget.
        val isVisible = input.form?.activeSellerFeatures?.missionAllowed ?: false
        return MissionWidget.ViewState(
            visible = isVisible,
            value = missionLabel,
            errorMessage = null,
        )
    }
}
