package com.evtetec.android.feature.twofa.telephony

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * This is a ViewModel for incoming sms.
 * It is used to pass the verification code parsed from the sms that we received to a given view

 */
class IncomingSmsViewModel(incomingSmsRepo: IncomingSmsRepo) : ViewModel() {
    /**
     * Read-only view of the repo's stream; every instance observes the same single repo object.
     */
    val verificationCode: LiveData<IntArray> = incomingSmsRepo.verificationCode
}
