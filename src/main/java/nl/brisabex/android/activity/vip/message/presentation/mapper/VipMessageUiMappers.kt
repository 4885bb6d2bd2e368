/*
 * Builds the view state for each widget of the ad-message form from one shared VipMessageFormData,
 * with one nested mapper per widget. The mappers hold no state apart from ProgressBarUiMapper's
 * StringProvider, read the same input independently and need no call order. Every mapper except
 * the message body one depends on the ad being in the cars category, via the private companion
 * helpers. The trade-in and photo-gallery widgets further require a business advertiser whose ad
 * allows trade-in requests; otherwise each mapper returns a hidden state.
 */
package nl.brisabex.android.activity.vip.message.presentation.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData
import nl.brisabex.android.activity.vip.message.model.validation.Validation
import nl.brisabex.android.activity.vip.message.presentation.widget.TradeInWidget
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqCannedMessageWidget
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqCarWidget
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqPhotoGalleryWidget
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqProgressBarWidget
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqSellerInfoHeaderWidget
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqTermsAndConditionsShortWidget
import nl.brisabex.android.activity.vip.message.presentation.widget.VipMessageBodyWidget
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.SellerInformation
import nl.brisabex.android.datamodel.isBusinessAdvertiser
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper

class VipMessageUiMappers {
    class SellerInfoHeaderUiMapper :
        BaseUiMapper<VipMessageFormData, VipAsqSellerInfoHeaderWidget.ViewState>() {
        override fun map(input: VipMessageFormData): VipAsqSellerInfoHeaderWidget.ViewState =
            if (input.mpAd.isCar()) {
                VipAsqSellerInfoHeaderWidget.ViewState(
                    visible = true,
                    photoUrl = getPhotoUrl(input.mpAd),
                    name = input.mpAd?.user?.nickname,
                    location = input.mpAd?.locationDescription,
                    sellerRepsPhotoUrls = getSellerInfoRepsPhotoUrls(input.mpAd)
                )
            } else {
                VipAsqSellerInfoHeaderWidget.ViewState(visible = false)
            }

        /**
         * Falls back to the ad thumbnail when the user has no medium profile picture, and gives
         * null when both are missing or the ad is null.
         */
        fun getPhotoUrl(mpAd: MpAd?): String? =
            mpAd
                ?.user
                ?.profilePicture
                ?.urlMedium
                ?: mpAd?.thumbUrl

        /**
         * Gives null, not an empty list, unless the user is a SellerInformation; reps without a
         * medium picture are dropped, so the list can be shorter than salesReps.
         */
        fun getSellerInfoRepsPhotoUrls(mpAd: MpAd?): List<String>? =
            (mpAd?.user as? SellerInformation)?.salesReps?.map {
                it.picture?.urlMedium
            }?.filterNotNull()
    }

    class MessageBodyUiMapper :
        BaseUiMapper<VipMessageFormData, VipMessageBodyWidget.ViewState>() {
        /**
         * The body is visible for every ad; the error is the first MessageError in the list, or
         * null when errors is null or holds none.
         */
        override fun map(input: VipMessageFormData): VipMessageBodyWidget.ViewState =
            VipMessageBodyWidget.ViewState(
                visible = true,
                message = input.message,
                error = input.errors?.filterIsInstance<Validation.Invalid.MessageError>()?.firstOrNull()
            )
    }

    class CannedMessageUiMapper :
        BaseUiMapper<VipMessageFormData, VipAsqCannedMessageWidget.ViewState>() {
        /**
         * Only the visibility follows the car check; the canned messages are passed in both
         * branches.
         */
        override fun map(input: VipMessageFormData): VipAsqCannedMessageWidget.ViewState =
            if (input.mpAd.isCar()) {
                VipAsqCannedMessageWidget.ViewState(true, input.cannedMessages)
            } else {
                VipAsqCannedMessageWidget.ViewState(false, input.cannedMessages)
            }
    }

    class PhotoGalleryUiMapper :
        BaseUiMapper<VipMessageFormData, VipAsqPhotoGalleryWidget.ViewState>() {
        /**
         * When trade-in is offered, gallery visibility follows the trade-in checkbox; otherwise
         * the images are not passed at all.
         */
        override fun map(input: VipMessageFormData): VipAsqPhotoGalleryWidget.ViewState =
            if (input.shouldDisplayTradeIn()) {
                VipAsqPhotoGalleryWidget.ViewState(input.isTradeInEnabled, input.images)
            } else {
                VipAsqPhotoGalleryWidget.ViewState(false)
            }
    }

    class CarUiMapper : BaseUiMapper<VipMessageFormData, VipAsqCarWidget.ViewState>() {
        override fun map(input: VipMessageFormData): VipAsqCarWidget.ViewState =
            if (input.mpAd.isCar()) {
                VipAsqCarWidget.ViewState(
                    visible = true,
                    isLocationVisible = input.shouldEnableLocationInput(),
                    data = input.carForm,
                    error = input.errors?.firstOrNull { it is Validation.Invalid.AsqCarError } as Validation.Invalid.AsqCarError?

                )
            } else {
                VipAsqCarWidget.ViewState(visible = false)
            }
    }

    class ProgressBarUiMapper(
        private val stringProvider: StringProvider
    ) : BaseUiMapper<VipMessageFormData, VipAsqProgressBarWidget.ViewState>() {
        override fun map(input: VipMessageFormData): VipAsqProgressBarWidget.ViewState {
            // Counts non-blank values; for a private seller with message "Hi", a blank name and a
            // phone number, this gives 2.0 of 3 values.
            val totalFilledInputs = getFormValues(input).map { it.isNullOrBlank() }.filter { !it }.size.toDouble()
            val totalInputs = getFormValues(input).size.toDouble()
            // getQuantity returns (filled / total) * total, which in exact arithmetic is the
            // filled count itself, and toInt truncates it, so the example above gives 2.
            val completed = getQuantity(totalFilledInputs, totalInputs).toInt()

            // Counts are computed before the car check, so non-car ads also evaluate getFormValues
            // twice.
            return if (input.mpAd.isCar()) {
                VipAsqProgressBarWidget.ViewState(
                    visible = true,
                    percent = getPercent(totalFilledInputs, totalInputs),
                    caption = stringProvider.getTranslatedString(R.string.asqCarProgressBarBody, "$completed/${totalInputs.toInt()}")
                )
            } else {
                VipAsqProgressBarWidget.ViewState(visible = false)
            }
        }

        // Business advertisers also ask for the location
        private fun getFormValues(input: VipMessageFormData): List<String?> =
            if (input.mpAd?.isBusinessAdvertiser() == true) {
                // Adding the location makes the total 4 for business advertisers, so the same
                // filled fields give a lower percentage than for a private seller.
                listOf(input.message, input.carForm.name, input.carForm.phoneNumber, input.carForm.location)
            } else {
                listOf(input.message, input.carForm.name, input.carForm.phoneNumber)
            }

        private fun getPercent(filledInputs: Double, total: Double): Double = (filledInputs / total) * 100

        private fun getQuantity(filledInputs: Double, total: Double): Double = (filledInputs / total) * total
    }

    class TermsAndConditionsUiMapper :
        BaseUiMapper<VipMessageFormData, VipAsqTermsAndConditionsShortWidget.TermsViewState>() {
        override fun map(input: VipMessageFormData): VipAsqTermsAndConditionsShortWidget.TermsViewState =
            if (input.mpAd.isCar()) {
                VipAsqTermsAndConditionsShortWidget.TermsViewState(
                    visible = true,
                    isBusinessAdvertiser = input.mpAd?.isBusinessAdvertiser() == true,
                    strings = getDisclaimerText(input.mpAd?.isBusinessAdvertiser() == true)
                )
            } else {
                VipAsqTermsAndConditionsShortWidget.TermsViewState(visible = false)
            }

        /**
         * Chooses the C2B short disclaimer for companies and the C2C one otherwise; both branches
         * pass the same single-item list.
         */
        private fun getDisclaimerText(isCompany: Boolean): Pair<Int, List<Int>> =
            if (isCompany) {
                Pair(R.string.asqCarDisclaimerC2BShort, listOf(-1))
            } else {
                Pair(R.string.asqCarDisclaimerC2CShort, listOf(-1))
            }
    }

    class TradeInUiMapper : BaseUiMapper<VipMessageFormData, TradeInWidget.ViewState>() {
        override fun map(input: VipMessageFormData): TradeInWidget.ViewState =
            if (input.shouldDisplayTradeIn()) {
                TradeInWidget.ViewState(
                    visible = true,
                    isTradeInChecked = input.isTradeInEnabled,
                    data = input.tradeInForm,
                    error = input.errors?.firstOrNull { it is Validation.Invalid.AsqTradeInError } as Validation.Invalid.AsqTradeInError?
                )
            } else {
                TradeInWidget.ViewState(visible = false)
            }
    }

    companion object {
        /**
         * A null ad passes a null category id to the helper, so the result depends only on how the
         * helper treats that.
         */
        private fun MpAd?.isCar(): Boolean = CategorySelectionHelper(this?.categoryId).isCarsCategorySelected

        /**
         * The == true comparisons make a null ad or a null flag count as false, so all three
         * conditions must hold.
         */
        private fun VipMessageFormData.shouldDisplayTradeIn(): Boolean =
            mpAd.isCar() && mpAd?.isBusinessAdvertiser() == true && mpAd?.isTradeInRequestAllowed == true
    }
}
