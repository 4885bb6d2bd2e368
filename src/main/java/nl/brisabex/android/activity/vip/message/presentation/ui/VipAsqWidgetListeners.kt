/*
 * Adapters that turn the callbacks of the car message form's widgets into calls on the owning
 * VipAsqSendMessageFragment. Most wrap the widget's value in an Action for the fragment's
 * viewModel; the terms link goes to the activityViewModel instead, and the add-photo click opens
 * the picture picker without producing an action. Each listener keeps only the fragment reference
 * and reads the fragment's view models at callback time, so it holds no form state of its own.
 */
package nl.brisabex.android.activity.vip.message.presentation.ui

import nl.brisabex.android.activity.vip.message.model.VipMessageFormData
import nl.brisabex.android.activity.vip.message.presentation.viewmodel.VipAsqSendMessageFragmentViewModel.Action
import nl.brisabex.android.activity.vip.message.presentation.viewmodel.VipSendMessageActivityViewModel
import nl.brisabex.android.activity.vip.message.presentation.widget.TradeInWidget
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqCannedMessageWidget
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqCarWidget
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqPhotoGalleryWidget
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqTermsAndConditionsShortWidget

/**
 * The car message form's widget listeners: each hands its widget's input to the fragment's view
 * model as an action, like MessageBodyValueListener.
 */
class CannedMessageListener(private val fragment: VipAsqSendMessageFragment) : VipAsqCannedMessageWidget.CannedMessageListener {
    override fun onItemClicked(value: VipMessageFormData.CannedMessageEnum) {
        fragment.viewModel.perform(Action.OnCannedMessageClicked(value))
    }
}

class TermsListener(private val fragment: VipAsqSendMessageFragment) : VipAsqTermsAndConditionsShortWidget.LinkClickListener {
    /**
     * Handled at activity level, so the read-more reaction belongs to the activity's view model;
     * the advertiser flag is passed through unchanged.
     */
    override fun onLinkClicked(isBusinessAdvertiser: Boolean) {
        fragment.activityViewModel.perform(VipSendMessageActivityViewModel.Action.OnTermsAndConditionsReadMoreClicked(isBusinessAdvertiser))
    }
}

class CarListener(private val fragment: VipAsqSendMessageFragment) : VipAsqCarWidget.OnDataChangedListener {
    override fun onDataChanged(formData: VipMessageFormData.CarFormData) {
        fragment.viewModel.perform(Action.OnCarDataChanged(formData))
    }
}

class TradeInListener(private val fragment: VipAsqSendMessageFragment) : TradeInWidget.TradeInListener {
    /**
     * Each trade-in field becomes its own action carrying the raw text, so mileage and plate
     * arrive as strings without parsing or validation here.
     */
    override fun onOnCheckedChangeListener(value: Boolean) = fragment.viewModel.perform(Action.OnTradeInSwitchChanged(value))
    override fun onCarDetailsChanged(value: String) = fragment.viewModel.perform(Action.OnTradeInCarDetailsDataChanged(value))
    override fun onLicensePlateChanged(value: String) = fragment.viewModel.perform(Action.OnTradeInLicensePlateDataChanged(value))
    override fun onCarDefectsAndDamagesChanged(value: String) =
        fragment.viewModel.perform(Action.OnTradeInCarDefectsAndDamagesDataChanged(value))
    override fun onMileageChanged(value: String) = fragment.viewModel.perform(Action.OnTradeInMileageDataChanged(value))
}

class PhotoGalleryListener(private val fragment: VipAsqSendMessageFragment) : VipAsqPhotoGalleryWidget.PhotoGalleryListener {
    /**
     * The slot index is ignored; every add click opens the same picker.
     */
    override fun onAddPhotoClicked(index: Int) = fragment.launchPicturePicker()
    /**
     * A null image is forwarded as is, so the view model decides what removing nothing means.
     */
    override fun onRemovePhotoClicked(image: VipMessageFormData.ImageFormData?) =
        fragment.viewModel.perform(Action.OnRemovePictureClicked(image))
}
