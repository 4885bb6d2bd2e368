/*
 * Collects the Syi2 flow's navigation in one place. Each method turns its arguments into an
 * Intent, dialog, bottom sheet or launcher call, and starts it from the activity the caller passes
 * in. Screens whose outcome matters are started with startActivityForResult and one of the
 * companion's request codes, so the calling activity's result handler must match those codes. The
 * buyer protection modal reports back through the ActivityResultLauncher the caller registered
 * instead. The only state is io, which supplies the file the camera writes into. Extras are keyed
 * by string literals, and the receiving screens must read them under the same keys.
 */
package com.evtetec.android.feature.textinput

import com.evtetec.android.feature.syi.attributes.selection.toArrayList
import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.datamodel.payments.PaymentItemType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.instantmatch.activity.PriceTransparencyLegalActivity
import com.evtetec.android.feature.syi.attributes.Syi2AttributesActivity
import com.evtetec.android.feature.syi.attributes.selection.AutoCompletableTextAttributeActivity
import com.evtetec.android.feature.syi.attributes.selection.BaseAttributeDialog
import com.evtetec.android.feature.syi.attributes.selection.MultiSelectAttributeDialog
import com.evtetec.android.feature.syi.attributes.selection.NumberAttributeDialog
import com.evtetec.android.feature.syi.attributes.selection.SingleChoiceAttributeDialog
import com.evtetec.android.feature.syi.attributes.selection.TextAttributeDialog
import com.evtetec.android.feature.syi.booster.BoosterInfoDialogFragment
import com.evtetec.android.feature.syi.buyitnow.BuyItNowInfoModalBottomSheet
import com.evtetec.android.feature.syi.category.selection.CategoriesL1Activity
import com.evtetec.android.feature.syi.category.selection.CategoriesL2Activity
import com.evtetec.android.feature.syi.gallery.GalleryActivity
import com.evtetec.android.feature.syi.io.Io
import com.evtetec.android.feature.syi.lp.LpDialog
import com.evtetec.android.feature.syi.preview.Syi2VipPreviewActivity
import com.evtetec.android.feature.syi.price.Syi2PriceSuggestionActivity
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.CarrierOptionListUiModel
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.CarrierOptionsListBottomSheet
import com.evtetec.android.feature.syi.shipping.selection.ShippingActivity
import com.evtetec.android.feature.syi.userinfo.selection.UserInfoActivity

import java.io.File
import java.io.Serializable

import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.capi.json.AdWrapper
import nl.brisabex.android.event.AdPlacedResultEvent
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity
import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig

import unnamed.AppResources
import com.evtetec.android.feature.syi.barcode.BarcodePromptDialog
import com.evtetec.android.core.navigation.feature.p2ppayments.NavigationActionsP2PPayments as BuyerProtectionIntents
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents
import com.evtetec.android.core.ui.dialog.GenericDialogHelper as DialogUtils
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi as InboxNavigator
import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment as PaymentCartIntentFactory
import nl.brisabex.android.payment.ga.trackPaymentPageView
import unnamed.R2
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import com.evtetec.android.feature.syi.draft.SaveDraftDialogFragment
import com.evtetec.android.feature.syi.ryi.SaveRyiChangesDialogFragment
import unnamed.getLaunchCameraIntent
import com.evtetec.android.core.datamodel.payments.getPaymentActivityParamParcel

class Router(private val io: Io) {

    /**
     * Picks the editor from the attribute type. Multi-select, single-select, numeric and
     * non-autocompletable text open as dialogs, which get the whole attribute. Autocompletable
     * text opens an activity that gets only the key and returns its result under the caller's
     * requestCode. Any other type falls through every branch and nothing opens.
     */
    fun openAttributeDialog(activity: FragmentActivity, attribute: Syi2Form.Attribute, requestCode: Int) {
        if (attribute.attributeType == Syi2Form.Attribute.Type.MULTI_SELECT) {
            BaseAttributeDialog.show<MultiSelectAttributeDialog>(activity.supportFragmentManager, attribute)
        } else if (attribute.attributeType == Syi2Form.Attribute.Type.SINGLE_SELECT) {
            BaseAttributeDialog.show<SingleChoiceAttributeDialog>(activity.supportFragmentManager, attribute)
        } else if (attribute.attributeType == Syi2Form.Attribute.Type.NUMERIC) {
            BaseAttributeDialog.show<NumberAttributeDialog>(activity.supportFragmentManager, attribute)
        } else if (attribute.attributeType == Syi2Form.Attribute.Type.TEXT && attribute.autocompletable) {
            // The key must be non-null here; `!!` throws on null before anything is shown.
            AutoCompletableTextAttributeActivity.show(activity, attribute.key!!, requestCode)
        } else if (attribute.attributeType == Syi2Form.Attribute.Type.TEXT && !attribute.autocompletable) {
            BaseAttributeDialog.show<TextAttributeDialog>(activity.supportFragmentManager, attribute)
        }
    }

    fun openAttributes(activity: Activity) {
        activity.startActivity(Intent(activity, Syi2AttributesActivity::class.java))
    }

    fun openBarcodePromptDialog(activity: FragmentActivity, isPresentedWithSuggestion: Boolean) {
        BarcodePromptDialog.show(activity.supportFragmentManager, isPresentedWithSuggestion)
    }

    /**
     * Minimum and maximum quantity may be null and are passed to the scanner as given. The result
     * comes back under REQUEST_CODE_BARCODE_SCANNER.
     */
    fun openBarcodeScanner(activity: Syi2Activity, isManualInputAllowed: Boolean, minQuantity: Int?, maxQuantity: Int?) {
        activity.startActivityForResult(InboxNavigator.openBarcodeScanner(isManualInputAllowed, minQuantity, maxQuantity), REQUEST_CODE_BARCODE_SCANNER)
    }

    fun openBoosterInfoDialog(activity: FragmentActivity) {
        // Shown without a fragment tag, so callers can't look it up again by tag.
        BoosterInfoDialogFragment().show(activity.supportFragmentManager, null)
    }

    fun openBuyItNowInfoModalScreen(activity: Activity) {
        BuyItNowInfoModalBottomSheet.show(activity)
    }

    /**
     * The result goes to whatever callback was registered with openBpInfoModal, not through a
     * request code. fromSyi is always true on this path.
     */
    fun openBuyerProtectionInfoModal(openBpInfoModal: ResultLauncher<Intent>, imp: Boolean, isOfferedByYou: Boolean) {
        openBpInfoModal.launch(
            BuyerProtectionIntents.openBpInfoModal(
                imp,
                isOfferedByYouInSyi = isOfferedByYou,
                fromSyi = true,
            ),
        )
    }

    /**
     * The file is created before the camera starts so its path can go into the launch intent. It
     * is returned because the caller needs it to read the picture when the REQUEST_CODE_CAMERA
     * result arrives.
     */
    fun openCameraForResult(activity: Activity): File {
        val file = io.newPictureFile()
        activity.startActivityForResult(getLaunchCameraIntent(activity, file), REQUEST_CODE_CAMERA)
        return file
    }

    fun openFeatureFeesForResult(activity: Activity, dialogConfig: FeatureFeeDialogConfig, gaEventCategory: GAEventCategory, fromScreen: String, conversionCategoryId: String?) {
        activity.startActivityForResult(
            FeatureFeesActivity.forNewAd(activity, dialogConfig, gaEventCategory, fromScreen, conversionCategoryId),
            REQUEST_CODE_FEATURE_FEES,
        )
    }

    /**
     * Started without a result code. The limit may be null and is put under "limit" as given, next
     * to the source the gallery was opened from.
     */
    fun openGallery(activity: Activity, imageLimit: Int?, source: GalleryActivity.Source) {
        activity.startActivity(
            Intent(activity, GalleryActivity::class.java)
                .putExtra("limit", imageLimit)
                .putExtra("source", source),
        )
    }

    /**
     * putIntegerArrayListExtra needs an ArrayList, so the list is copied into one before it goes
     * under "suggested_categories".
     */
    fun openL1CategoriesForResult(activity: Activity, suggestedCategories: List<Int>) {
        activity.startActivityForResult(
            Intent(activity, CategoriesL1Activity::class.java)
                .putIntegerArrayListExtra("suggested_categories", suggestedCategories.toArrayList()),
            REQUEST_CODE_CATEGORIES_L1,
        )
    }

    /**
     * l1_id tells the screen which level-one category to list. selected_id carries the current
     * level-two choice and may be null when none is chosen.
     */
    fun openL2CategoriesForResult(activity: Activity, l2CategoryId: Int?, l1CategoryId: Int) {
        activity.startActivityForResult(
            Intent(activity, CategoriesL2Activity::class.java)
                .putExtra("l1_id", l1CategoryId)
                .putExtra("selected_id", l2CategoryId),
            REQUEST_CODE_CATEGORIES_L2,
        )
    }

    fun openLpDialog(activity: FragmentActivity, imageUri: String?) {
        LpDialog.show(activity.supportFragmentManager, imageUri)
    }

    fun openMicrotipInfoDialog(activity: FragmentActivity) {
        // Title, custom layout and both button labels all come from resources. The last two
        // arguments are passed as null.
        DialogUtils.showWithCustomView(
            AppResources.StringIds.syiMicrotipExampleDialogTitle,
            R2.Layout2.syi_opvalsticker_info_dialog,
            AppResources.StringIds.syiMicrotipExampleDialogPositiveButton,
            AppResources.StringIds.syiMicrotipExampleDialogNegativeButton,
            activity,
            null,
            null,
        )
    }

    fun openPackageOptionsMoreInformation(activity: Activity, carrierOptionListUiModel: CarrierOptionListUiModel) {
        CarrierOptionsListBottomSheet.show(activity, carrierOptionListUiModel)
    }

    /**
     * Builds the payment parameters from the placed-ad data, tagged as an AD item with the fixed
     * source label "SYI". initPaymentData.order must be non-null or `!!` throws. bna is cast to a
     * non-null Serializable, so a null bna fails that cast before any screen starts.
     */
    fun openPaymentAfterSyi(activity: Activity, initPaymentData: AdPlacedResultEvent.InitPaymentData, imp: Int?, bna: AdWrapper.BestNextAction?) {
        PaymentCartIntentFactory.openPaymentAfterSyi(
            getPaymentActivityParamParcel(
                initPaymentData.order!!,
                initPaymentData.paymentMethodsAdyen,
                initPaymentData.ocpBlocked,
                PaymentItemType.AD,
                "SYI",
                initPaymentData.featuresInvolved,
                partialAdId = initPaymentData.partialAdId,
            ),
            bna as Serializable,
        ).apply {
            // The payment screen reports back under REQUEST_CODE_PAYMENT.
            activity.startActivityForResult(this, REQUEST_CODE_PAYMENT)
        }
        // Runs after the launch call returns, using the same features and payment methods that
        // went into the parcel.
        trackPaymentPageView(imp, initPaymentData.featuresInvolved, initPaymentData.paymentMethodsAdyen)
    }

    fun openPictureEditorForResult(activity: Activity, picture: Picture, gaSource: String, index: Int) {
        // The `when` is an expression, so it must cover every Picture subtype. Adding a subtype
        // won't compile until it gets a branch here. Each branch yields the string the editor
        // loads from: a content URI, a file name or an HTTP link.
        val uri = when (picture) {
            is Picture.FromContent -> picture.contentUri
            is Picture.FromFile -> picture.fileName
            is Picture.FromHttpLink -> picture.httpLink
        }
        // The index goes to the editor, and the result comes back under REQUEST_CODE_IMAGE_EDITOR.
        activity.startActivityForResult(CategoryFeedIntents.openEditImage(gaSource, uri, index), REQUEST_CODE_IMAGE_EDITOR)
    }

    fun openPreviewForResult(activity: Activity) {
        activity.startActivityForResult(Intent(activity, Syi2VipPreviewActivity::class.java), REQUEST_CODE_PREVIEW)
    }

    fun openPriceSuggestionActivity(activity: Activity, textResId: Int) {
        // The string resource id is passed under EXTRA_LEGAL_TEXT, the same constant the receiving
        // screen can read it by.
        activity.startActivity(Intent(activity, Syi2PriceSuggestionActivity::class.java).putExtra(Router.EXTRA_LEGAL_TEXT, textResId))
    }

    fun openPriceSuggestionLegalActivity(activity: Activity, textResId: Int) {
        PriceTransparencyLegalActivity.show(activity, textResId)
    }

    fun openSaveDraftDialog(activity: FragmentActivity) {
        SaveDraftDialogFragment.show(activity.supportFragmentManager)
    }

    fun openSaveRyiChangesDialog(activity: FragmentActivity) {
        SaveRyiChangesDialogFragment.show(activity.supportFragmentManager)
    }

    fun openShippingOptions(activity: Activity) {
        activity.startActivity(Intent(activity, ShippingActivity::class.java))
    }

    fun openUserInfo(activity: Activity) {
        activity.startActivity(Intent(activity, UserInfoActivity::class.java))
    }

    /**
     * new_ad and forceRefreshVip are always true on this path. buyItNowEnabled defaults to null,
     * so callers that leave it out still put the extra, with a null value.
     */
    fun openVipAfterSyi(
        activity: Activity,
        adHadNoPayment: Boolean,
        adUrn: String?,
        bestNextAction: AdWrapper.BestNextAction?,
        lastPaymentData: AdPlacedResultEvent.LastPaymentData?,
        paymentOrder: Order?,
        buyItNowEnabled: Boolean? = null,
    ) {
        activity.startActivity(
            Intent(activity, SingleVipFragmentActivity::class.java)
                .putExtra("adUrn", adUrn)
                .putExtra("bestNextAction", bestNextAction)
                .putExtra("new_ad", true)
                .putExtra("forceRefreshVip", true)
                .putExtra("hadNoPayment", !adHadNoPayment)
                .putExtra("lastPaymentData", lastPaymentData)
                .putExtra("paymentOrder", paymentOrder)
                .putExtra("buyItNowEnabled", buyItNowEnabled),
        )
    }

    fun showFraudEducationForResult(activity: FragmentActivity) {
        // The result comes back under REQUEST_WHATSAPP_FRAUD_EDUCATION.
        activity.startActivityForResult(InboxNavigator.openWhatsAppFraud(), REQUEST_WHATSAPP_FRAUD_EDUCATION)
    }

    /**
     * Request codes must stay distinct, because one activity's result handler tells results apart
     * by them alone. Most sit between 121 and 129, and the barcode scanner uses 1110.
     * RESULT_CODE_PLACE_AD is a result code rather than a request code, so it is compared against
     * resultCode.
     */
    companion object {
        const val REQUEST_CODE_CAMERA = 123
        const val REQUEST_CODE_IMAGE_EDITOR = 121
        const val REQUEST_CODE_PAYMENT = 122
        const val RESULT_CODE_PLACE_AD = 100
        const val REQUEST_CODE_CATEGORIES_L2 = 124
        const val REQUEST_CODE_CATEGORIES_L1 = 125
        const val REQUEST_CODE_POSTNL_CATALOG = 126
        const val REQUEST_CODE_FEATURE_FEES = 127
        const val REQUEST_CODE_PREVIEW = 128
        const val REQUEST_CODE_BARCODE_SCANNER = 1110
        const val REQUEST_WHATSAPP_FRAUD_EDUCATION = 129
        const val EXTRA_BNA = "bna"
        const val EXTRA_ORDER = "order"
        const val EXTRA_PAYMENT_DATA = "payment_data"
        const val EXTRA_LEGAL_TEXT = "legal_text"
    }
}
