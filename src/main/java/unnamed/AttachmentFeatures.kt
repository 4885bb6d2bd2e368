package unnamed

import nl.brisabex.android.chat.systemmsg.SystemMessageFeature
import nl.brisabex.android.datamodel.chat.payment.PaymentMessageFeature

/**
 * The message features the app can show, per attachment type. An attachment carrying any other
 * feature counts as unsupported. The tenant-bound features follow the chat's MessageFeatureFlags.
 */
object AttachmentFeatures {

    private val flags get() = ChatModuleConfigHolder.INSTANCE.moduleConfig

    fun getSystemMessageFeatures(): List<String> = listOfNotNull(
        SystemMessageFeature.TEXT.value,
        SystemMessageFeature.INFORMATION.value,
        SystemMessageFeature.ACTIONS.value,
        SystemMessageFeature.BARCODE_C128.value.takeIf { flags.hasBarcodeMessageFeature },
        SystemMessageFeature.QR_CODE.value.takeIf { flags.hasQrCodeMessageFeature },
    )

    fun getPaymentRequestFeatures(): List<String> = listOfNotNull(
        PaymentMessageFeature.SHIPPING.value,
        PaymentMessageFeature.BUYER_PROTECTION.value.takeIf { flags.hasBuyerProtectionMessageFeature },
        PaymentMessageFeature.BRENGER.value.takeIf { flags.hasBrengerMessageFeature },
    )

    fun getPaymentProposalFeatures(): List<String> = getPaymentRequestFeatures()
}
