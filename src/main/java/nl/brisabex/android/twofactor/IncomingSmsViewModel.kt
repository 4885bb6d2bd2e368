/*
 * Gives the UI the LiveData instance held by IncomingSmsRepo, so observers see every code the
 * receiver publishes.
 */
package nl.brisabex.android.twofactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class IncomingSmsViewModel(incomingSmsRepo: IncomingSmsRepo) : ViewModel() {
    val verificationCode: LiveData<IntArray?> = incomingSmsRepo.verificationCode
}
