/*
 * Decides whether the profile's section area should show, by reducing a triple of business-hours,
 * location and map view states to one boolean.
 */
package com.evtetec.android.feature.seller.profile.viewmodel;

import com.evtetec.android.feature.seller.profile.view.BusinessHoursSummaryWidget;
import com.evtetec.android.feature.seller.profile.view.LocationWidget;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;
import androidx.annotation.NonNull;

public final class SectionsVisibleMapper extends Mapper<Triple<BusinessHoursSummaryWidget.ViewState, LocationWidget.ViewState, SellerProfileActivityViewModel.MapViewState>, Boolean> {

    @NonNull
    @Override
    public Boolean map(@NonNull Triple<BusinessHoursSummaryWidget.ViewState, LocationWidget.ViewState, SellerProfileActivityViewModel.MapViewState> mapViewStateTriple) {
        Intrinsics.checkNotNullParameter(mapViewStateTriple, "input");

        BusinessHoursSummaryWidget.ViewState businessHours = mapViewStateTriple.getFirst();
        LocationWidget.ViewState location = mapViewStateTriple.getSecond();
        // Despite its name, this is simply the map view state, and its visibility counts toward
        // the result like the other two.
        SellerProfileActivityViewModel.MapViewState mapUnavailable = mapViewStateTriple.getThird();

        // The result is true when any one state is non-null and visible, and a null element counts
        // as hidden. Business-hours visibility goes through areEqual with true, so a null flag
        // there also counts as hidden. For example, (null, visible location, null) yields true.
        return (businessHours != null && Intrinsics.areEqual(businessHours.getVisible(), true)) || (location != null && location.getVisible()) || (mapUnavailable != null && mapUnavailable.getVisible());
    }
}
