/*
 * Builds the dependency graph for the user-reporting and conversation-blocking screens with Koin.
 * The API client is made through P2pApiFactory and passed into ReportUserRepository. The
 * repository and the UI mappers are then injected into the view models by type through get(). Each
 * factory definition yields a new instance on every lookup, while viewModel definitions are kept
 * per ViewModelStoreOwner. The view models also take runtime values, such as the conversation id,
 * which callers supply with parametersOf.
 */
package com.evtetec.android.feature.flagging.di

import com.evtetec.android.feature.flagging.form.BlockConversationViewModel
import com.evtetec.android.feature.flagging.form.ReportUserSuccessViewModel
import com.evtetec.android.feature.flagging.form.ReportUserViewModel
import com.evtetec.android.feature.flagging.form.ReportUserAdditionalActionsTracker
import com.evtetec.android.feature.flagging.form.widget.AdditionalOptionsUiMapper
import com.evtetec.android.feature.flagging.form.widget.FeedbackUiMapper
import com.evtetec.android.feature.flagging.form.widget.FormStatusUiMapper
import com.evtetec.android.feature.flagging.form.widget.ReasonCategoriesUiMapper
import com.evtetec.android.feature.flagging.form.widget.ReasonSubCategoriesUiMapper
import com.evtetec.android.feature.flagging.form.widget.ReportButtonUiMapper
import com.evtetec.android.feature.flagging.form.widget.Validator
import com.evtetec.android.feature.flagging.repository.ReportUserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.P2pApiFactory
import com.evtetec.android.feature.flagging.api.ReportUserApi

val userReportKoinModule = module {
    // P2pApiFactory has no definition here, so a module providing it must be loaded as well;
    // otherwise resolving ReportUserApi fails at lookup time.
    factory<ReportUserApi> { get<P2pApiFactory>().create(ReportUserApi::class.java) }
    factory<ReportUserRepository> { ReportUserRepository(get()) }
    factory<FormStatusUiMapper> { FormStatusUiMapper(get()) }
    factory<ReasonCategoriesUiMapper> { ReasonCategoriesUiMapper(get()) }
    factory<ReasonSubCategoriesUiMapper> { ReasonSubCategoriesUiMapper(get()) }
    factory<FeedbackUiMapper> { FeedbackUiMapper() }
    factory<Validator> { Validator() }
    factory<ReportButtonUiMapper> { ReportButtonUiMapper(get(), get()) }
    // The conversation id comes from parametersOf at the call site, and each other argument is
    // resolved by its constructor parameter type.
    viewModel<ReportUserViewModel> { (conversationId: String) ->
        ReportUserViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            conversationId,
            get(),
        )
    }
    // This is declared after the view models that need it, which works because Koin resolves
    // definitions lazily at lookup, not in file order.
    factory<AdditionalOptionsUiMapper> { AdditionalOptionsUiMapper(get()) }
    factory<ReportUserAdditionalActionsTracker> { ReportUserAdditionalActionsTracker(get()) }
    // Koin destructures these parameters by position, not by name. Callers must pass
    // parametersOf(report type, conversation id, other participant's name) in that order.
    viewModel<ReportUserSuccessViewModel> { (reportType: String, conversationId: String, otherParticipantName: String) ->
        ReportUserSuccessViewModel(
            reportType = reportType,
            conversationId = conversationId,
            otherParticipantName = otherParticipantName,
            additionalOptionsUiMapper = get(),
            tracker = get(),
        )
    }
    // Unlike ReportUserViewModel, this view model receives ReportUserApi directly rather than
    // going through ReportUserRepository.
    viewModel<BlockConversationViewModel> { (conversationId: String) ->
        BlockConversationViewModel(
            conversationId = conversationId,
            reportUserApi = get(),
            analyticsTracker = get(),
        )
    }
}
