/*
 * Maps form data to the pictures widget state. The state holds the current pictures, the form's
 * upload limit (null without a form) and a tip chosen by picture count.
 */
package com.evtetec.android.feature.syi.pictures

import com.evtetec.android.core.appresources.R
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data

class PicturesUiMapper : BaseUiMapper<Syi2PicturesWidget.ViewState>() {
    override fun map(data: Syi2Data): Syi2PicturesWidget.ViewState {
        // Three pictures show the four-photos tip, while four or more show the drag-and-drop tip.
        val tipText = if (data.values.pictures.size < RECOMMENDED_PICTURE_COUNT) {
            stringProvider.getTranslatedString(R.string.syiPicturesTipFourPhotosSuccess)
        } else {
            stringProvider.getTranslatedString(R.string.syiPicturesTipDragAndDrop)
        }
        return Syi2PicturesWidget.ViewState(data.values.pictures, tipText, data.form?.uploadLimit)
    }

    companion object {
        const val RECOMMENDED_PICTURE_COUNT = 4
    }
}
