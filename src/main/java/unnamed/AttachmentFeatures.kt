package unnamed

import com.evtetec.android.core.config.TenantInfoProvider
import nl.brisabex.android.chat.systemmsg.SystemMessageFeature
import nl.brisabex.android.datamodel.chat.payment.PaymentMessageFeature
import org.koin.java.KoinJavaComponent

/**
 * The message features the app can show, per attachment type. An attachment carrying any other
 * feature counts as unsupported. Barcodes, QR codes, buyer protection and Brenger are shown on the
 * Mp tenant only, as the chat's message feature flags have it.
 */
object AttachmentFeatures {

    private val isMp: Boolean
        get() = KoinJavaComponent.get<TenantInfoProvider>(TenantInfoProvider::class.java).isMp

    fun getSystemMessageFeatures(): List<String> = listOfNotNull(
        SystemMessageFeature.TEXT.value,
        SystemMessageFeature.INFORMATION.value,
        SystemMessageFeature.ACTIONS.value,
        SystemMessageFeature.BARCODE_C128.value.takeIf { isMp },
        SystemMessageFeature.QR_CODE.value.takeIf { isMp },
    )

    fun getPaymentRequestFeatures(): List<String> = listOfNotNull(
        PaymentMessageFeature.SHIPPING.value,
        PaymentMessageFeature.BUYER_PROTECTION.value.takeIf { isMp },
        PaymentMessageFeature.BRENGER.value.takeIf { isMp },
    )

    fun getPaymentProposalFeatures(): List<String> = getPaymentRequestFeatures()
}
