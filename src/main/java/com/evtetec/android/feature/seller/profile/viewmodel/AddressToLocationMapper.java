/*
 * Builds the map view state from a seller profile. The map is marked visible only when the profile
 * has an address with both a latitude and a longitude. The two coordinates are passed on, and each
 * is null when the address is absent.
 */
package com.evtetec.android.feature.seller.profile.viewmodel;

import com.evtetec.android.feature.seller.profile.model.dto.Address;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;
import androidx.annotation.NonNull;
import unnamed.SellerProfile;

public final class AddressToLocationMapper extends Mapper<SellerProfile, SellerProfileActivityViewModel.MapViewState> {

    @Override
    @NonNull
    public SellerProfileActivityViewModel.MapViewState map(@NonNull SellerProfile input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Address address;
        Address address1;
        Address address2;
        // The address is read again for each argument. Longitude is read only after latitude
        // proved non-null, so a null address gives false with both coordinates null.
        return new SellerProfileActivityViewModel.MapViewState(
                ((address = input.getAddress()) != null ? address.getLatitude() : null) != null && input.getAddress().getLongitude() != null,
                (address1 = input.getAddress()) != null ? address1.getLatitude() : null,
                (address2 = input.getAddress()) != null ? address2.getLongitude() : null
        );
    }
}
