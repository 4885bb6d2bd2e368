/*
 * Shows an AlertDialog giving the extension's duration, price and count of past free renewals. The
 * positive button calls extendMyAd on the merged API with the ad's URN, and the negative one only
 * closes the dialog.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.datamodel.PaidExtensionInFreeCategory
import nl.brisabex.android.R
import nl.brisabex.android.apis.ApiProvider

/**
 * Tells the seller that extending this ad, in a free category, now costs money; going on extends it.
 */
object PaidExtensionDialog {
    @JvmStatic
    fun showFor(activity: FragmentActivity?, adUrn: String, extension: PaidExtensionInFreeCategory, categoryId: Int?) {
        // With no activity there is nothing to attach the dialog to, so the call returns and shows
        // nothing.
        activity ?: return
        // Dividing by 100.0 keeps the cents: 1250 gives 12.5, printed as 12.50. format uses the
        // default locale, so a Dutch device shows 12,50.
        val price = "%.2f".format(extension.extensionPriceInCents / 100.0)
        AlertDialog.Builder(activity)
            .setTitle(R.string.notifyForExtensionTitle)
            .setMessage(
                activity.getString(
                    R.string.notifyForExtensionMessage,
                    extension.extensionDuration.toString(),
                    price,
                    extension.numberOfPastFreeRenewals.toString()
                )
            )
            .setPositiveButton(R.string.notifyForExtensionPositive) { _, _ ->
                ApiProvider.getInstance().mergedApi.extendMyAd(adUrn)
            }
            .setNegativeButton(R.string.notifyForExtensionNegative, null)
            .show()
    }
}
