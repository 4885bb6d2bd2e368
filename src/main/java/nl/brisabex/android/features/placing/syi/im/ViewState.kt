/*
 * Bundles all the screen's state into one immutable data class: a nullable state per widget, the
 * button's state with its ImDataModel, and two flags. Updates are made with copy, and
 * ViewState.EMPTY supplies the starting value.
 */
package nl.brisabex.android.features.placing.syi.im

import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute
import nl.brisabex.android.features.placing.syi.im.tags.TagsInfoWidget
import nl.brisabex.android.features.placing.syi.im.widgets.AdsWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImCarDetailsWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImGenericInfoWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImNetworkWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImPicturesWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImageRecognitionAnimationWidget

/**
 * Equality is structural, so two instances built separately with equal fields compare equal.
 */
data class ViewState(
    val imagesViewState: ImPicturesWidget.ViewState?,
    val tagsInfoViewState: TagsInfoWidget.ViewState?,
    val genericInfoViewState: ImGenericInfoWidget.ViewState?,
    val carViewState: ImCarDetailsWidget.ViewState?,
    val adsViewState: AdsWidget.ViewState?,
    val syiButtonState: SyiButtonState,
    val networkViewState: ImNetworkWidget.ViewState?,
    val recognitionAnimationState: ImageRecognitionAnimationWidget.ViewState?,
    val showHowto: Boolean,
    val shouldCloseAfterCancel: Boolean,
) {
    /**
     * Carries what the button holds alongside its enabled flag; syiAdTitle may be null and
     * syiAttributes may be empty.
     */
    data class SyiButtonState(
        val enabled: Boolean, val data: ImDataModel,
        val syiAdTitle: String?,
        val syiAttributes: List<SyiSelectedAttribute>,
        val promptToStoreDrafts: Boolean,
    )

    companion object {
        /**
         * Starting state: every widget state null, a disabled button around ImDataModel.EMPTY with
         * no title, no attributes and no draft prompt; shouldCloseAfterCancel is the only field
         * set to true.
         */
        val EMPTY = ViewState(
            imagesViewState = null,
            tagsInfoViewState = null,
            genericInfoViewState = null,
            carViewState = null,
            adsViewState = null,
            syiButtonState = SyiButtonState(false,
                ImDataModel.EMPTY,
                syiAdTitle = null,
                syiAttributes = listOf(),
                promptToStoreDrafts = false),
            networkViewState = null,
            recognitionAnimationState = null,
            showHowto = false,
            shouldCloseAfterCancel = true
        )
    }
}
