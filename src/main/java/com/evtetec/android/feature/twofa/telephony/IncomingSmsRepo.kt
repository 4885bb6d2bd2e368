package com.evtetec.android.feature.twofa.telephony

import androidx.lifecycle.LiveData

import unnamed.ExpandStateLiveData as SingleLiveEvent

/**
 * This is the IncomingSmsRepo object. It is used to store the SMS verification code and pass it to different views

 */
object IncomingSmsRepo {
    private val verificationMutableCode = SingleLiveEvent<IntArray>()

    val verificationCode: LiveData<IntArray> = verificationMutableCode

    /**
     * Set verificationCode value if the input has 7 values, otherwise set it to null
     */
    fun setVerificationCode(code: IntArray?) {
        // Any array that is not exactly 7 long, or a null one, posts null, so observers see a
        // cleared code instead of a malformed one.
        verificationMutableCode.value = code?.takeIf { it.size == 7 }
    }
}
