/*
 * Applies the non-car rules of the instant match flow: input is gathered as tags, car info is
 * never needed or requested, and processing may start once the first image has an id.
 */
package com.evtetec.android.feature.instantmatch;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class NotCarBehaviour implements ImBehaviour {

    @Override
    @NonNull
    public UserInputRequest getTagsRequest(@NonNull ImDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        Content tagsContent = dataModel.getTagsContent();
        // Null and empty barcodes are treated alike; the attribute and tags are passed on whatever
        // the barcode holds.
        CharSequence barcode = dataModel.getBarcode();
        // The tags content is only sent when no barcode is known
        return new UserInputRequest.Tags(
                dataModel.getAttribute(),
                (barcode == null || barcode.length() == 0) ? tagsContent : null,
                dataModel.getTags());
    }

    @Override
    @NonNull
    public UserInputRequest getCarInfoRequest(@NonNull ImDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        // needsCarInfo is always false here, so callers are not expected to reach this; it throws.
        throw new UnsupportedOperationException();
    }

    @Override
    @NonNull
    public UserInputRequest getUserInfoRequestForTagsClick(@NonNull ImDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return getTagsRequest(dataModel);
    }

    @Override
    public boolean needsTags() {
        return true;
    }

    @Override
    public boolean canCallProcessApi(@NonNull ImDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        List<Image> images = dataModel.getImages();
        // Only the first image counts: null or empty images, or a first image without an id, give
        // false even if later images have ids.
        Image image = images != null ? (Image) CollectionsKt.firstOrNull(images) : null;
        return (image != null ? image.getId() : null) != null;
    }

    @Override
    public boolean needsCarInfo(@NonNull ImDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return false;
    }
}
