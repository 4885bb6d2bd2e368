package com.evtetec.android.feature.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.utils.viewmodel.Event

class OpenPaymentProposalUseCase {
    private val openPaymentProposal = MutableLiveData<Event<Boolean>>()

    /** shouldOpenShippingOnTop: whether the shipping details should be opened on top of the flow */
    fun openPaymentProposal(shouldOpenShippingOnTop: Boolean = false) {
        // Setting value must happen on the main thread. Each call wraps the flag in a fresh Event.
        openPaymentProposal.value = Event(shouldOpenShippingOnTop)
    }

    /**
     * Callers get a read-only LiveData view of the same holder.
     */
    val openPaymentProposalCommand: LiveData<Event<Boolean>> = openPaymentProposal
}
