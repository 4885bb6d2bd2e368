/*
 * Turns a seller profile into the location widget state, showing the widget only when the profile
 * has an address whose display text is not blank.
 */
package nl.brisabex.android.activity.seller.profile.viewmodel

import com.evtetec.android.core.utils.BaseUiMapper
import nl.brisabex.android.activity.seller.profile.view.LocationWidget

class LocationUiMapper : BaseUiMapper<SellerProfile, LocationWidget.ViewState> () {

    override fun map(input: SellerProfile): LocationWidget.ViewState {
        val displayAddress = input.address?.getDisplayAddress()?.takeIf { it.isNotBlank() }
        return LocationWidget.ViewState(
            visible = displayAddress != null,
            address = displayAddress
        )
    }
}
