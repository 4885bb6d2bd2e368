/*
 * Maps a chat Message with a system message attachment to a shipping label ViewState. toViewState
 * reads five required parts from the barcodeC128 block: receiver name, two-line address, service
 * label, barcode value and a bitmap rendered from that value. It returns Incorrect if any of them
 * is missing or blank. Otherwise it adds the optional company, message text and theme resources
 * and builds Correct.
 */
package nl.brisabex.android.chat.shipping

import android.graphics.Bitmap

import androidx.annotation.VisibleForTesting

import nl.brisabex.android.R
import nl.brisabex.android.chat.systemmsg.SystemMessage
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.utils.widgets.BarcodeGenerator

class SystemMessageShippingLabelMapper(private val barcodeGenerator: BarcodeGenerator) {

    /**
     * Returns false at the first null argument and true otherwise, including when called with no
     * arguments.
     */
    private fun checkNotNull(vararg params : Any?): Boolean {
        for (param in params) {
            param ?: return false
        }
        return true
    }

    private fun SystemMessage?.getFullName(): String? =
            this?.body?.barcodeC128?.receiverAddress?.userName?.takeIf { it.isNotBlank() }

    private fun SystemMessage?.getAddress(): String? =
            this?.body?.barcodeC128?.receiverAddress?.twoLineAddress()?.takeIf { it.isNotBlank() }


    private fun SystemMessage?.getPackageType(): String? =
            this?.body?.barcodeC128?.service?.label?.takeIf { it.isNotBlank() }

    /**
     * The bitmap is rendered even for a blank value; such a message still ends as Incorrect
     * because getBarcodeText turns a blank value into null.
     */
    private fun SystemMessage?.getBarcode(barcodeWidth: Int, barcodeHeight: Int): Bitmap? =
            this?.body?.barcodeC128?.value?.let { barcodeGenerator.getBarCode128Bitmap(it, barcodeWidth, barcodeHeight) }

    private fun SystemMessage?.getCompany(): String? =
            this?.body?.barcodeC128?.receiverAddress?.company?.takeIf { it.isNotBlank() }

    private fun SystemMessage?.getBarcodeText(): String? =
            this?.body?.barcodeC128?.value?.takeIf { it.isNotBlank() }

    /**
     * A null message or any other theme string gives null, and the comparison is case-sensitive.
     */
    private fun SystemMessage?.getThemeColorRes(): Int? {
        // only the postnl theme has a color
        return if(this?.theme == "postnl")
            R.color.postNLTheme
        else
            null
    }

    private fun SystemMessage?.getThemeLogoRes(): Int? {
        // only the postnl theme has a logo
        return if(this?.theme == "postnl")
            R.drawable.logo_postnl_flat
        else
            null
    }

    @VisibleForTesting
    fun getMessageText(message: Message?): String? {
        val systemMessage = message?.attachment?.systemMessage
        return systemMessage?.body?.text?.takeIf(String::isNotBlank)
                ?: message?.attachment?.fallbackMessage?.takeIf(String::isNotBlank)
                ?: message?.text?.takeIf(String::isNotBlank)
    }

    fun toViewState(message: Message?, barcodeWidth: Int, barcodeHeight: Int): ViewState {
        val systemMessage = message?.attachment?.systemMessage

        val fullName : String? = systemMessage.getFullName()
        val address : String? = systemMessage.getAddress()
        val packageType : String? = systemMessage.getPackageType()
        val barcode : Bitmap? = systemMessage.getBarcode(barcodeWidth, barcodeHeight)
        val barcodeText : String? = systemMessage.getBarcodeText()

        // The non-null assertions below depend on this check, and the barcode bitmap is already
        // rendered here even when another field leads to Incorrect.
        return if(checkNotNull(fullName, address, packageType, barcode, barcodeText)) {
            val company = systemMessage.getCompany()
            val messageText = getMessageText(message)
            val themeColorRes = systemMessage.getThemeColorRes()
            val themeLogoRes = systemMessage.getThemeLogoRes()

            ViewState.Correct(company, fullName!!, address!!, packageType!!, barcode!!, barcodeText!!, messageText,
                    themeColorRes, themeLogoRes)
        } else {
            ViewState.Incorrect
        }
    }
}
