/*
 * Shows a marketing dialog with a custom layout and action and cancel buttons through the shared
 * generic dialog helper, passing it a new instance of the nested event type. Once the dialog is
 * shown, onStart stretches its window to full width and centers it vertically.
 */
package nl.brisabex.android.fragment.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.eventbus.MpEvent
import com.evtetec.android.core.ui.dialog.GenericDialogFragment
import com.evtetec.android.core.ui.dialog.GenericDialogHelper
import nl.brisabex.android.R

class MyAdsSmbMarketingDialog : GenericDialogFragment() {
    override fun onStart() {
        super.onStart()
        // This runs after super.onStart so the window already exists; the safe calls skip sizing
        // when there is no dialog or window.
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER_VERTICAL)
        }
    }

    class MyAdsSmbMarketingDialogEvent : MpEvent()

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity) {
            GenericDialogHelper.showWithCustomView(
                title = 0,
                customView = R.layout.my_ads_buy_smb_bundle_dialog,
                positiveButtonText = com.evtetec.android.core.appresources.R.string.smbMarketingMyAdsDialogActionButton,
                negativeButtonText = com.evtetec.android.core.appresources.R.string.smbMarketingMyAdsDialogCancelButton,
                activity = activity,
                bundle = null,
                event = MyAdsSmbMarketingDialogEvent()
            )
        }
    }
}
