/*
 * Process-wide holder of the latest verification code, exposed read-only as LiveData.
 * setVerificationCode stores null in place of any array whose size is not 7.
 */
package nl.brisabex.android.twofactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object IncomingSmsRepo {
    private val verificationMutableCode = MutableLiveData<IntArray?>()
    val verificationCode: LiveData<IntArray?> = verificationMutableCode

    fun setVerificationCode(code: IntArray?) {
        verificationMutableCode.setValue(if (code == null || code.size != 7) null else code)
    }

}
