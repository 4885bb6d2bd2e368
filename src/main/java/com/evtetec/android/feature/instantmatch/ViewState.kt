/*
 * Holds one immutable snapshot of what the screen shows: a nullable state for each widget, a
 * non-null button state and three Boolean flags. As a data class, a changed snapshot can be made
 * with copy while every untouched field is kept, and equality compares every field, so two
 * snapshots with the same contents count as equal. EMPTY gives a snapshot with every widget state
 * null.
 */
package com.evtetec.android.feature.instantmatch

import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute
import com.evtetec.android.feature.instantmatch.tags.TagsInfoWidget
import com.evtetec.android.feature.instantmatch.widgets.AdsWidget
import com.evtetec.android.feature.instantmatch.widgets.ImCarDetailsWidget
import com.evtetec.android.feature.instantmatch.widgets.ImGenericInfoWidget
import com.evtetec.android.feature.instantmatch.widgets.ImNetworkWidget
import com.evtetec.android.feature.instantmatch.widgets.ImPicturesWidget
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget
import com.evtetec.android.feature.instantmatch.widgets.ImProductInfoWidget
import com.evtetec.android.feature.instantmatch.widgets.ImageRecognitionAnimationWidget

/**
 * A null widget state means the snapshot holds no state for that widget. syiButtonState is the one
 * part that can never be null, so every snapshot carries button data.
 */
data class ViewState(
    val imagesViewState: ImPicturesWidget.PicturesViewState?,
    val tagsInfoViewState: TagsInfoWidget.TagsViewState?,
    val genericInfoViewState: ImGenericInfoWidget.GenericInfoViewState?,
    val priceViewState: ImPriceWidget.PriceViewState?,
    val carViewState: ImCarDetailsWidget.CarDetailsViewState?,
    val adsViewState: AdsWidget.AdsViewState?,
    val syiButtonState: SyiButtonState,
    val networkViewState: ImNetworkWidget.NetworkViewState?,
    val recognitionAnimationState: ImageRecognitionAnimationWidget.ViewState?,
    val showHowto: Boolean,
    val shouldCloseAfterCancel: Boolean,
    val shouldShowSkipMenu: Boolean,
    val productInfoViewState: ImProductInfoWidget.ProductInfoViewState?,
) {

    /**
     * Title and description may be null, but syiAttributes is a non-null list that may be empty.
     */
    data class SyiButtonState(
        val enabled: Boolean,
        val data: ImDataModel,
        val syiAdTitle: String?,
        val syiAdDescription: String?,
        val syiAttributes: List<SyiSelectedAttribute>,
        val promptToStoreDrafts: Boolean,
    )

    companion object {
        /**
         * Every widget state is null and the button is disabled, with ImDataModel.EMPTY and no
         * attributes. shouldCloseAfterCancel starts true, while showHowto and shouldShowSkipMenu
         * start false.
         */
        val EMPTY = ViewState(
            imagesViewState = null,
            tagsInfoViewState = null,
            genericInfoViewState = null,
            priceViewState = null,
            carViewState = null,
            adsViewState = null,
            syiButtonState = SyiButtonState(
                enabled = false,
                data = ImDataModel.EMPTY,
                syiAdTitle = null,
                syiAdDescription = null,
                syiAttributes = emptyList(),
                promptToStoreDrafts = false,
            ),
            networkViewState = null,
            recognitionAnimationState = null,
            showHowto = false,
            shouldCloseAfterCancel = true,
            shouldShowSkipMenu = false,
            productInfoViewState = null,
        )
    }
}
