/*
 * Builds a Syi2ViewModel from the dependencies held in Syi2Di, whatever ViewModel class is
 * requested.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.feature.syi.di.Syi2Di

class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Every Syi2Di field is force-unwrapped, so all must be set before create runs or a
     * NullPointerException is thrown. modelClass is never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = Syi2ViewModel(
        model = Syi2Di.syiModel!!,
        repo = Syi2Di.syiRepo!!,
        validators = Syi2Di.validators!!,
        websiteDetector = Syi2Di.websiteDetector!!,
        stringProvider = Syi2Di.stringProvider!!,
        settings = Syi2Di.settings!!,
        buyerProtectionSettings = Syi2Di.buyerProtectionSettings!!,
        gaTracker = Syi2Di.gaTracker!!,
        uiMappers = Syi2Di.uiMappers!!,
        htmlCleaner = Syi2Di.htmlCleaner!!,
        categoryCache = Syi2Di.categoryCache!!,
        lastSyiCache = Syi2Di.lastSyiCache!!,
        moduleConfig = Syi2Di.moduleConfig!!,
    ) as T
}
