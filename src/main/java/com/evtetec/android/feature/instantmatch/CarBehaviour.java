/*
 * Applies the car rules of the instant match flow: missing input is gathered only as car info
 * (licence plate and mileage), tags are never requested, and processing may start once the model
 * holds a stored licence plate.
 */
package com.evtetec.android.feature.instantmatch;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class CarBehaviour implements ImBehaviour {

    @Override
    @NonNull
    public UserInputRequest.CarInfo getCarInfoRequest(@NonNull ImDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        String licencePlate = dataModel.getLicencePlate();
        // A stored plate takes precedence; the detected plate fills in only when no plate is
        // stored.
        return new UserInputRequest.CarInfo(licencePlate == null ? dataModel.getDetectedLicensePlate() : licencePlate, dataModel.getMileage());
    }

    @Override
    @NonNull
    public UserInputRequest getTagsRequest(@NonNull ImDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        // Cars take no tags, since needsTags returns false, so any call here throws.
        throw new UnsupportedOperationException();
    }

    @Override
    @NonNull
    public UserInputRequest.CarInfo getUserInfoRequestForTagsClick(@NonNull ImDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return getCarInfoRequest(dataModel);
    }

    @Override
    public boolean needsTags() {
        return false;
    }

    @Override
    public boolean canCallProcessApi(@NonNull ImDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        // A detected plate alone does not allow processing; only a stored plate clears
        // needsCarInfo.
        return !needsCarInfo(dataModel);
    }

    @Override
    public boolean needsCarInfo(@NonNull ImDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return dataModel.getLicencePlate() == null;
    }
}
