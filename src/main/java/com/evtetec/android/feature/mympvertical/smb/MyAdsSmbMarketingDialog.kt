/*
 * Shows a dialog with a custom layout and two button labels through the shared dialog helper, then
 * sizes its window. The static show call passes the layout, the strings, the activity and a fresh
 * MyAdsSmbMarketingDialogEvent. Later, onStart stretches the window to full width and content
 * height, centred vertically.
 */
package com.evtetec.android.feature.mympvertical.smb

import android.view.Gravity
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.eventbus.MpEvent
import com.evtetec.android.core.ui.dialog.GenericDialogFragment

import com.evtetec.android.core.ui.dialog.GenericDialogHelper as DialogUtils
import nl.brisabex.android.R as MyAdsR
import nl.brisabex.android.R as StringsR
class MyAdsSmbMarketingDialog : GenericDialogFragment() {
    class MyAdsSmbMarketingDialogEvent : MpEvent()

    override fun onStart() {
        super.onStart()
        /**
         * Skipped silently when the dialog or its window is null.
         */
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER_VERTICAL)
        }
    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity) {
            DialogUtils.showWithCustomView(
                0,
                MyAdsR.layout.my_ads_buy_smb_bundle_dialog,
                StringsR.string.smbMarketingMyAdsDialogActionButton,
                StringsR.string.smbMarketingMyAdsDialogCancelButton,
                activity,
                null,
                MyAdsSmbMarketingDialogEvent()
            )
        }
    }
}
