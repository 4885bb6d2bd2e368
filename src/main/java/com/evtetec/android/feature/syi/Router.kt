/*
 * Opens the screens and dialogs of the ad-placing flow. Some methods start activities plainly.
 * Others start them for a result under a companion request code, so the calling activity's
 * onActivityResult can match the answer against that code. Still others show fragments on the
 * activity's supportFragmentManager, and openBuyerProtectionInfoModal goes through a launcher the
 * caller registered. The only state held is io, which openCameraForResult uses to create the file
 * the camera writes to.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.feature.textinput.Syi2Activity
import com.evtetec.android.feature.textinput.Syi2Form
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.datamodel.payments.getPaymentActivityParamParcel
import com.evtetec.android.core.datamodel.payments.PaymentItemType
import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.navigation.feature.p2ppayments.NavigationActionsP2PPayments
import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import unnamed.getLaunchCameraIntent
import com.evtetec.android.core.ui.dialog.GenericDialogHelper
import com.evtetec.android.feature.instantmatch.activity.PriceTransparencyLegalActivity
import com.evtetec.android.feature.syi.attributes.Syi2AttributesActivity
import com.evtetec.android.feature.syi.attributes.selection.AutoCompletableTextAttributeActivity
import com.evtetec.android.feature.syi.attributes.selection.BaseAttributeDialog
import com.evtetec.android.feature.syi.attributes.selection.toArrayList
import com.evtetec.android.feature.syi.attributes.selection.MultiSelectAttributeDialog
import com.evtetec.android.feature.syi.attributes.selection.NumericAttributeDialog
import com.evtetec.android.feature.syi.attributes.selection.SingleSelectAttributeDialog
import com.evtetec.android.feature.syi.attributes.selection.TextAttributeDialog
import com.evtetec.android.feature.syi.barcode.BarcodePromptDialog
import com.evtetec.android.feature.syi.booster.BoosterInfoDialogFragment
import com.evtetec.android.feature.syi.category.selection.CategoriesL1Activity
import com.evtetec.android.feature.syi.category.selection.CategoriesL2Activity
import com.evtetec.android.feature.syi.draft.SaveDraftDialogFragment
import com.evtetec.android.feature.syi.gallery.GalleryActivity
import com.evtetec.android.feature.syi.io.Io
import com.evtetec.android.feature.syi.lp.LpDialog
import com.evtetec.android.feature.syi.preview.Syi2VipPreviewActivity
import com.evtetec.android.feature.syi.price.Syi2PriceSuggestionActivity
import com.evtetec.android.feature.syi.ryi.SaveRyiChangesDialogFragment
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.CarrierOptionListUiModel
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.CarrierOptionsListBottomSheet
import com.evtetec.android.feature.syi.shipping.selection.ShippingActivity
import com.evtetec.android.feature.syi.userinfo.selection.UserInfoActivity

import java.io.File

import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.capi.json.AdWrapper
import nl.brisabex.android.event.AdPlacedResultEvent
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity
import com.evtetec.android.core.datamodel.PaymentOrigin
import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig
import nl.brisabex.android.payment.ga.trackPaymentPageView

class Router(private val io: Io) {
    companion object {
        /**
         * Request codes for startActivityForResult. As declared, each is distinct, so the caller
         * can tell returning screens apart.
         */
        const val REQUEST_CODE_IMAGE_EDITOR = 121
        const val REQUEST_CODE_PAYMENT = 122
        const val REQUEST_CODE_CAMERA = 123
        const val REQUEST_CODE_CATEGORIES_L2 = 124
        const val REQUEST_CODE_CATEGORIES_L1 = 125
        const val REQUEST_CODE_POSTNL_CATALOG = 126
        const val REQUEST_CODE_FEATURE_FEES = 127
        const val REQUEST_CODE_PREVIEW = 128
        const val REQUEST_CODE_BARCODE_SCANNER = 1110

        /**
         * Also a request code, used only by showFraudEducationForResult.
         */
        const val REQUEST_WHATSAPP_FRAUD_EDUCATION = 129

        /**
         * EXTRA_LEGAL_TEXT is the key that openPriceSuggestionActivity uses for its legalText
         * argument.
         */
        const val EXTRA_LEGAL_TEXT = "legal_text"
        const val EXTRA_PAYMENT_DATA = "payment_data"
        const val EXTRA_BNA = "bna"
        const val EXTRA_ORDER = "order"
        const val RESULT_CODE_PLACE_AD = 100
    }

    fun openMicrotipInfoDialog(activity: FragmentActivity) {
        // Builds a generic dialog from a title, a custom layout and two button labels, shown on
        // the given activity.
        GenericDialogHelper.showWithCustomView(
            com.evtetec.android.core.appresources.R.string.syiMicrotipExampleDialogTitle,
            nl.brisabex.android.R.layout.syi_opvalsticker_info_dialog,
            com.evtetec.android.core.appresources.R.string.syiMicrotipExampleDialogPositiveButton,
            com.evtetec.android.core.appresources.R.string.syiMicrotipExampleDialogNegativeButton,
            activity,
            null,
            null)
    }

    /**
     * Shows a new BoosterInfoDialogFragment with a null tag, so it cannot later be found by tag.
     */
    fun openBoosterInfoDialog(activity: FragmentActivity) =
        BoosterInfoDialogFragment().show(activity.supportFragmentManager, null)

    fun openBuyerProtectionInfoModal(
        openBpInfoModal: ActivityResultLauncher<Intent>,
        isChecked: Boolean,
        isOfferedByYou: Boolean,
    ) {
        // Goes through the caller's ActivityResultLauncher, so the answer reaches that launcher's
        // callback and not onActivityResult. fromDeeplink is fixed to false and
        // shouldResetUserVerifiedNameAfterPost to true; only isChecked and isOfferedByYou vary.
        openBpInfoModal.launch(
            NavigationActionsP2PPayments.openBpInfoModal(
                isChecked = isChecked,
                fromDeeplink = false,
                isOfferedByYou = isOfferedByYou,
                shouldResetUserVerifiedNameAfterPost = true,
            ),
        )
    }

    fun openPackageOptionsMoreInformation(
        activity: Activity,
        carrierOptionListUiModel: CarrierOptionListUiModel,
    ) {
        // Passes the prepared carrier model straight to the bottom sheet.
        CarrierOptionsListBottomSheet.show(activity, carrierOptionListUiModel)
    }

    fun openGallery(activity: Activity, limit: Int?, source: GalleryActivity.Source) =
        activity.startActivity(Intent(activity, GalleryActivity::class.java).apply {
            // An Int? is stored as a boxed value, so a null limit is stored as null, and a
            // getIntExtra reader then gets its default.
            putExtra("limit", limit)
            putExtra("source", source)
        })

    fun openShippingOptions(activity: Activity) =
        activity.startActivity(Intent(activity, ShippingActivity::class.java))

    fun openUserInfo(activity: Activity) =
        activity.startActivity(Intent(activity, UserInfoActivity::class.java))

    fun openBarcodeScanner(activity: Syi2Activity, isBook: Boolean, l1Id: Int?, l2Id: Int?) {

        // The intent comes from the navigation module with isBook and both nullable category ids
        // passed through. The scanner's result returns under REQUEST_CODE_BARCODE_SCANNER.
        activity.startActivityForResult(
            NavigationActionsSyi.openBarcodeScanner(isBook, l1Id, l2Id),
            REQUEST_CODE_BARCODE_SCANNER,
        )
    }

    fun openAttributes(activity: Activity) =
        activity.startActivity(Intent(activity, Syi2AttributesActivity::class.java))

    /**
     * Chooses the editor by attribute type. MULTI_SELECT, SINGLE_SELECT, NUMERIC and
     * non-autocompletable TEXT each show a dialog whose only argument is the key under "attr_key".
     * Autocompletable TEXT opens an activity that also gets l2Id. For example, a TEXT attribute
     * with autocompletable true skips the dialogs and goes to
     * AutoCompletableTextAttributeActivity. A type matched by no branch opens nothing.
     */
    fun openAttributeDialog(activity: FragmentActivity, attribute: Syi2Form.Attribute, l2Id: Int) {
        val fm = activity.supportFragmentManager

        when {
            attribute.attributeType == Syi2Form.Attribute.Type.MULTI_SELECT -> {
                BaseAttributeDialog.create<MultiSelectAttributeDialog>()
                    .also { it.arguments = Bundle().apply { putString("attr_key", attribute.key) } }
                    .show(fm, null)
            }

            attribute.attributeType == Syi2Form.Attribute.Type.SINGLE_SELECT -> {
                BaseAttributeDialog.create<SingleSelectAttributeDialog>()
                    .also { it.arguments = Bundle().apply { putString("attr_key", attribute.key) } }
                    .show(fm, null)
            }

            attribute.attributeType == Syi2Form.Attribute.Type.NUMERIC -> {
                BaseAttributeDialog.create<NumericAttributeDialog>()
                    .also { it.arguments = Bundle().apply { putString("attr_key", attribute.key) } }
                    .show(fm, null)
            }

            attribute.attributeType == Syi2Form.Attribute.Type.TEXT &&
                attribute.autocompletable -> {
                // Here the key must be non-null or this throws. The dialog branches put the key
                // into their bundle as it is.
                AutoCompletableTextAttributeActivity.show(activity, attribute.key!!, l2Id)
            }

            attribute.attributeType == Syi2Form.Attribute.Type.TEXT &&
                !attribute.autocompletable -> {
                BaseAttributeDialog.create<TextAttributeDialog>()
                    .also { it.arguments = Bundle().apply { putString("attr_key", attribute.key) } }
                    .show(fm, null)
            }
        }
    }

    /**
     * The suggestions go into an integer ArrayList extra under "suggested_categories", and the
     * chosen category returns under REQUEST_CODE_CATEGORIES_L1.
     */
    fun openL1CategoriesForResult(activity: Activity, suggestedCategories: List<Int>) =
        activity.startActivityForResult(
            activity.run {
                Intent(this, CategoriesL1Activity::class.java)
                    .apply {
                        putIntegerArrayListExtra(
                            "suggested_categories",
                            suggestedCategories.toArrayList(),
                        )
                    }
            },
            REQUEST_CODE_CATEGORIES_L1,
        )

    /**
     * selected_id is a nullable Int, so having no selection is stored as null, while l1_id is
     * always set. The result returns under REQUEST_CODE_CATEGORIES_L2.
     */
    fun openL2CategoriesForResult(activity: Activity, selectedCategoryId: Int?, l1Id: Int) =
        activity.startActivityForResult(
            activity.run {
                Intent(this, CategoriesL2Activity::class.java)
                    .apply {
                        putExtra("selected_id", selectedCategoryId)
                        putExtra("l1_id", l1Id)
                    }
            },
            REQUEST_CODE_CATEGORIES_L2,
        )

    /**
     * The intent comes from the navigation module, and the result returns under
     * REQUEST_WHATSAPP_FRAUD_EDUCATION.
     */
    fun showFraudEducationForResult(activity: FragmentActivity) =
        activity.startActivityForResult(
            NavigationActionsSyi.openWhatsAppFraud(),
            REQUEST_WHATSAPP_FRAUD_EDUCATION,
        )

    fun openPictureEditorForResult(activity: Activity, picture: Picture, gaSource: String, index: Int) {
        // Reduces every Picture variant to one string: a file name, an http link or a content URI.
        // The editor therefore takes a single path argument whatever the source.
        val imagePath = when (picture) {
            is Picture.FromFile -> picture.fileName
            is Picture.FromHttpLink -> picture.httpLink
            is Picture.FromContent -> picture.contentUri
        }
        // gaSource and index pass through unchanged, and the edited result returns under
        // REQUEST_CODE_IMAGE_EDITOR.
        activity.startActivityForResult(
            NavigationActions.openEditImage(gaSource, imagePath, index),
            REQUEST_CODE_IMAGE_EDITOR,
        )
    }

    fun openPaymentAfterSyi(
        activity: Activity,
        initPaymentData: AdPlacedResultEvent.InitPaymentData,
        categoryId: Int?,
        bna: AdWrapper.BestNextAction?,
    ) {
        // order!! throws when the init data has no order. The parcel is marked as an AD payment
        // with SYI as origin, and partialAdId goes in as expirationsFeeParams.
        val paymentParams = initPaymentData.run {
            getPaymentActivityParamParcel(
                order = order!!,
                paymentMethodsAdyen = paymentMethodsAdyen,
                ocpBlocked = ocpBlocked,
                paymentItemType = PaymentItemType.AD,
                googleAnalyticsStartOrigin = PaymentOrigin.SYI.name,
                featuresInvolved = featuresInvolved,
                expirationsFeeParams = partialAdId,
            )
        }
        // bna!! throws when bna is null. Because this happens before tracking, a null bna means
        // neither the payment screen nor the page view happens.
        activity.startActivityForResult(
            NavigationActionsPayment.openPaymentAfterSyi(paymentParams, bna!!),
            REQUEST_CODE_PAYMENT,
        )

        // Tracking runs only after the payment screen has been requested. It reuses the same
        // featuresInvolved and paymentMethodsAdyen that went into the parcel.
        trackPaymentPageView(
            categoryId = categoryId,
            featuresInvolved = initPaymentData.featuresInvolved,
            paymentMethodsAdyen = initPaymentData.paymentMethodsAdyen,
        )
    }

    fun openCameraForResult(activity: Activity): File {
        // The file is created before the intent, because the camera intent is built around it. It
        // is returned so the caller can find the picture when REQUEST_CODE_CAMERA comes back.
        val pictureFile = io.newPictureFile()
        activity.startActivityForResult(
            activity.getLaunchCameraIntent(pictureFile),
            REQUEST_CODE_CAMERA,
        )
        return pictureFile
    }

    fun openFeatureFeesForResult(
        activity: Activity,
        dialogConfig: FeatureFeeDialogConfig,
        gaEventCategory: GAEventCategory,
        fromScreen: String,
        userProfile: String?,
    ) {
        // forNewAd builds the intent from all five arguments, userProfile possibly null. The
        // result returns under REQUEST_CODE_FEATURE_FEES.
        activity.startActivityForResult(
            FeatureFeesActivity.forNewAd(activity, dialogConfig, gaEventCategory, fromScreen, userProfile),
            REQUEST_CODE_FEATURE_FEES,
        )
    }

    /**
     * The preview result returns under REQUEST_CODE_PREVIEW.
     */
    fun openPreviewForResult(activity: Activity) =
        activity.startActivityForResult(
            Intent(activity, Syi2VipPreviewActivity::class.java), REQUEST_CODE_PREVIEW,
        )

    /**
     * legalText is the only value this class writes under a companion extra key.
     */
    fun openPriceSuggestionActivity(activity: Activity, legalText: Int) =
        activity.startActivity(Intent(activity, Syi2PriceSuggestionActivity::class.java).apply {
            putExtra(EXTRA_LEGAL_TEXT, legalText)
        })

    fun openPriceSuggestionLegalActivity(activity: Activity, text: Int) {
        // Delegates to the legal screen's own show helper with the given text.
        PriceTransparencyLegalActivity.show(activity, text)
    }

    /**
     * new_ad and forceRefreshVip are always true, and hadNoPayment is the inverse of afterPayment.
     * For example, after a completed payment afterPayment is true, so hadNoPayment is false. The
     * nullable extras adUrn, bna, lastPaymentData and order are put even when null.
     */
    fun openVipAfterSyi(activity: Activity,
                        afterPayment: Boolean,
                        adUrn: String?,
                        bna: AdWrapper.BestNextAction?,
                        lastPaymentData: AdPlacedResultEvent.LastPaymentData?,
                        order: Order?
    ) = activity.run {
        Intent(activity, SingleVipFragmentActivity::class.java)
            .apply {
                putExtra("adUrn", adUrn)
                putExtra("bestNextAction", bna)
                putExtra("new_ad", true)
                putExtra("forceRefreshVip", true)
                putExtra("hadNoPayment", !afterPayment)
                putExtra("lastPaymentData", lastPaymentData)
                putExtra("paymentOrder", order)
            }
            .let { startActivity(it) }
    }

    /**
     * The lp value reaches the dialog unchanged, null included.
     */
    fun openLpDialog(activity: FragmentActivity, lp: String?) =
        LpDialog.show(activity.supportFragmentManager, lp)

    /**
     * isBook passes through to the barcode prompt as given.
     */
    fun openBarcodePromptDialog(activity: FragmentActivity, isBook: Boolean) =
        BarcodePromptDialog.show(activity.supportFragmentManager, isBook)

    /**
     * Like the other dialog helpers, it shows the fragment on the activity's
     * supportFragmentManager.
     */
    fun openSaveRyiChangesDialog(activity: FragmentActivity) =
        SaveRyiChangesDialogFragment.show(activity.supportFragmentManager)

    /**
     * Shown the same way as the RYI dialog above, through the fragment's own show helper.
     */
    fun openSaveDraftDialog(activity: FragmentActivity) =
        SaveDraftDialogFragment.show(activity.supportFragmentManager)
}
