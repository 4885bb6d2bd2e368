/*
 * Builds the pictures widget's state from form data. The state holds the current pictures, a tip
 * string chosen by how many there are, and the form's upload limit, or null when there is no form.
 */
package com.evtetec.android.feature.syi.pictures;

import com.evtetec.android.feature.textinput.Syi2Form;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.textinput.Syi2Data;

import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceIds8;

@ParameterCount(parameters = 1)
public final class PicturesWidgetMapper extends SyiBaseMapper<Syi2PicturesWidget.ViewState> {
    public static final int $stable = 0;

    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * Threshold at which the tip switches from asking for more photos to explaining reordering.
     */
    public static final int RECOMMENDED_PICTURE_COUNT = 4;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    @NonNull
    public Syi2PicturesWidget.ViewState map(@NonNull Syi2Data syi2Data) {
        String translatedString;
        Intrinsics.checkNotNullParameter(syi2Data, "data");
        // Below RECOMMENDED_PICTURE_COUNT pictures the tip asks for four photos. From then on, it
        // explains drag and drop instead.
        if (syi2Data.getValues().getPictures().size() < RECOMMENDED_PICTURE_COUNT) {
            // Example: with 3 pictures the four-photos tip shows, and with 4 or more the
            // drag-and-drop tip shows.
            translatedString = getStringProvider().getTranslatedString(ResourceIds8.StringIds.syiPicturesTipFourPhotosSuccess);
        } else {
            translatedString = getStringProvider().getTranslatedString(ResourceIds8.StringIds.syiPicturesTipDragAndDrop);
        }
        Syi2Form form;
        // The upload limit is null when the data carries no form.
        return new Syi2PicturesWidget.ViewState(syi2Data.getValues().getPictures(), translatedString, (form = syi2Data.getForm()) != null ? form.getUploadLimit() : null);
    }
}
