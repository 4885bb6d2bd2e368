package nl.brisabex.android.activity.seller.profile.viewmodel

import com.evtetec.android.core.utils.BaseUiMapper
import nl.brisabex.android.activity.seller.profile.view.BusinessHoursSummaryWidget
import nl.brisabex.android.activity.seller.profile.view.LocationWidget
import kotlin.Triple

/**
 * Mapper to determine whether to show section - if any single thing is visible the section should
 * be displayed
 */
class LocationSectionUiMapper :
    BaseUiMapper<
        Triple<
            BusinessHoursSummaryWidget.ViewState?,
            LocationWidget.ViewState?,
            SellerProfileActivityViewModel.MapViewState?
>,
Boolean
> () {

    // A null view state counts as hidden. The section shows when at least one of hours, address or
    // map is visible, and hides when all three are null.
    override fun map(
        input: Triple<BusinessHoursSummaryWidget.ViewState?,
            LocationWidget.ViewState?,
            SellerProfileActivityViewModel.MapViewState?>
    ): Boolean = input.first?.visible == true || input.second?.visible == true || input.third?.visible == true
}
