package com.evtetec.android.feature.textinput

import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.util.viewModels
import unnamed.SimilarAdsMapperKt

class ImSyi2Activity : Syi2Activity() {

    override fun initDi() {
        Syi2Di.initForImSyi()
    }

    override val viewModel: Syi2ViewModel by viewModels<Syi2ViewModel> {
        SyiEntryViewModel.Companion.SyiViewModelFactory(SimilarAdsMapperKt.getImData(intent))
    }

    /**
     * Falls back to an empty list when the intent carries no data or no suggested categories.
     */
    override val suggestedCategories: List<Int>
        get() = SimilarAdsMapperKt.getImData(intent)?.suggestedCategories.orEmpty()
}
