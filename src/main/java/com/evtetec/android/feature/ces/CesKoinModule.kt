/*
 * Registers the CES feature's Koin bindings, so the view model's feedback use case and that use
 * case's survey API are both resolved from the graph.
 */
package com.evtetec.android.feature.ces

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.CesSurveyApi
import unnamed.P2pApiFactory

val cesKoinModule = module {
    viewModel {
        CesViewModel(
            sendFeedbackUseCase = get(),
        )
    }
    // A new survey API is created on each request; the single below asks for it once, when the use
    // case is first built.
    factory {
        get<P2pApiFactory>().create(
            CesSurveyApi::class.java,
        )
    }
    single {
        CesSendFeedbackUseCase.create(
            cesSurveyApi = get(),
        )
    }
}
