/*
 * Passes each text change reported by the message-body widget to the owning fragment's view model
 * as an OnMessageChanged action carrying the new value.
 */
package nl.brisabex.android.activity.vip.message.presentation.ui

import nl.brisabex.android.activity.vip.message.presentation.viewmodel.VipAsqSendMessageFragmentViewModel
import nl.brisabex.android.activity.vip.message.presentation.widget.VipMessageBodyWidget

class MessageBodyValueListener(
    private val fragment: VipAsqSendMessageFragment,
) : VipMessageBodyWidget.OnValueChangedListener {
    override fun onValueChanged(value: String) {
        fragment.viewModel.perform(VipAsqSendMessageFragmentViewModel.Action.OnMessageChanged(value))
    }
}
