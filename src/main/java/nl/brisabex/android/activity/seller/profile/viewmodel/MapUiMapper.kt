/*
 * Builds the map state from the seller address: it is visible only when both latitude and
 * longitude are present, though each coordinate is passed through even if the other is null.
 */
package nl.brisabex.android.activity.seller.profile.viewmodel

import com.evtetec.android.core.utils.BaseUiMapper

class MapUiMapper : BaseUiMapper<SellerProfile, SellerProfileActivityViewModel.MapViewState> () {

    override fun map(input: SellerProfile): SellerProfileActivityViewModel.MapViewState {
        return SellerProfileActivityViewModel.MapViewState(
            visible = (input.address?.latitude != null && input.address?.longitude != null),
            latitude = input.address?.latitude,
            longitude = input.address?.longitude
        )
    }
}
