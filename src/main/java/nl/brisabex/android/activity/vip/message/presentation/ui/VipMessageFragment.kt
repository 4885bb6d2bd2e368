/*
 * Base for fragments that can react to a send action from the host.
 */
package nl.brisabex.android.activity.vip.message.presentation.ui

import nl.brisabex.android.fragment.MpFragment as BaseFragment

abstract class VipMessageFragment : BaseFragment() {

    abstract fun onBtnSendClicked(source: String)
}
