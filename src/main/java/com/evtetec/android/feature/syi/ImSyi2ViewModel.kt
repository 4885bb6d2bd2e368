/*
 * A Syi2ViewModel that also takes instant-match data and, when created, seeds the repo's price
 * suggestions from it. The companion factory builds it from Syi2Di singletons and passes the rest
 * of the constructor arguments straight to the parent. All other behaviour is inherited from
 * Syi2ViewModel.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.feature.textinput.Syi2UiMappers
import com.evtetec.android.feature.syi.shipping.mapper.categoryId
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.base.settings.HzBuyerProtectionSettings
import com.evtetec.android.core.utils.PatternDetector
import com.evtetec.android.feature.instantmatch.ImDataModel
import com.evtetec.android.feature.syi.cache.LastSyiCache
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.ga.SyiTracker
import com.evtetec.android.feature.syi.ryi.HtmlCleaner
import com.evtetec.android.feature.syi.validation.Validators

import com.evtetec.android.core.utils.category.CategoryCache

@OpenForTesting
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal open class ImSyi2ViewModel(
    imData: ImDataModel?,
    model: Syi2Model,
    repo: Syi2Repo,
    validators: Validators,
    websiteDetector: PatternDetector,
    stringProvider: StringProvider,
    settings: Syi2Settings,
    buyerProtectionSettings: HzBuyerProtectionSettings,
    gaTracker: SyiTracker,
    uiMappers: Syi2UiMappers,
    htmlCleaner: HtmlCleaner,
    categoryCache: CategoryCache,
    lastSyiCache: LastSyiCache,
    moduleConfig: ModuleConfig,
) : Syi2ViewModel(
    model = model,
    repo = repo,
    validators = validators,
    websiteDetector = websiteDetector,
    stringProvider = stringProvider,
    settings = settings,
    buyerProtectionSettings = buyerProtectionSettings,
    gaTracker = gaTracker,
    uiMappers = uiMappers,
    htmlCleaner = htmlCleaner,
    categoryCache = categoryCache,
    lastSyiCache = lastSyiCache,
    moduleConfig = moduleConfig,
) {

    companion object {
        /**
         * The factory ignores modelClass and returns an ImSyi2ViewModel for any request, with an
         * unchecked cast. Each !! throws if that Syi2Di field is unset when create runs.
         */
        internal fun factory(imData: ImDataModel?) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                val data = imData

                return ImSyi2ViewModel(
                    data,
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
        }
    }

    /**
     * Runs after the parent's init. Suggestions are stored only when both imData and its
     * categoryId are non-null. The first argument is passed as null, and the ads and price range
     * are wrapped as a single segment by toSimilarAds.
     */
    init {
        imData?.categoryId?.let { categoryId ->
            repo.putPriceSuggestions(null, categoryId.toInt(), imData.toSimilarAds())
        }
    }
}
