package nl.brisabex.android.activity.vip.message.presentation.ui

import unnamed.BaseFragment

abstract class VipMessageFragment : BaseFragment() {

    /**
     * source names the triggering control, such as "main_button".
     */
    abstract fun onBtnSendClicked(source: String)
}
