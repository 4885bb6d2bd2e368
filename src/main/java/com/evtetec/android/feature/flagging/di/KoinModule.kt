package com.evtetec.android.feature.flagging.di

import com.evtetec.android.feature.flagging.form.BlockConversationViewModel
import com.evtetec.android.feature.flagging.form.ReportUserSuccessViewModel
import com.evtetec.android.feature.flagging.form.ReportUserViewModel
import com.evtetec.android.feature.flagging.form.widget.AdditionalActionsUiMapper
import com.evtetec.android.feature.flagging.form.widget.FeedbackUiMapper
import com.evtetec.android.feature.flagging.form.widget.ReasonCategoriesUiMapper
import com.evtetec.android.feature.flagging.form.widget.ReasonSubCategoriesUiMapper
import com.evtetec.android.feature.flagging.repository.ReportUserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.BlockConversationTracker
import unnamed.FeedbackFormMapper
import unnamed.FeedbackValidator
import unnamed.P2pApiFactory
import com.evtetec.android.feature.flagging.api.ReportUserApi
import unnamed.ReportUserMapper

val userReportKoinModule = module {
    // Declared as factory, so each injection builds a new ReportUserApi through P2pApiFactory
    // instead of sharing one instance.
    factory<ReportUserApi> { get<P2pApiFactory>().create(ReportUserApi::class.java) }
    factory<ReportUserRepository> { ReportUserRepository(get()) }
    factory<ReportUserMapper> { ReportUserMapper(get()) }
    factory<ReasonCategoriesUiMapper> { ReasonCategoriesUiMapper(get()) }
    factory<ReasonSubCategoriesUiMapper> { ReasonSubCategoriesUiMapper(get()) }
    factory<FeedbackUiMapper> { FeedbackUiMapper() }
    factory<FeedbackValidator> { FeedbackValidator() }
    factory<FeedbackFormMapper> { FeedbackFormMapper(get(), get()) }
    // conversationId must come from parametersOf at the call site. It is the sixth positional
    // constructor argument, and each get() around it is resolved by its parameter type.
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
    factory<AdditionalActionsUiMapper> { AdditionalActionsUiMapper(get()) }
    factory<BlockConversationTracker> { BlockConversationTracker(get()) }
    // Koin destructures these parameters by position, not by name. Callers must pass
    // parametersOf(vipUrl, toast message, user id) in that order, even though userId is the
    // constructor's first argument.
    viewModel<ReportUserSuccessViewModel> { (vipUrl: String, blockSellerConfirmationToastMessage: String, reportUserId: String) ->
        ReportUserSuccessViewModel(
            userId = reportUserId,
            vipUrl = vipUrl,
            p2pTracker = get(),
            blockSellerConfirmationToastMessage = blockSellerConfirmationToastMessage,
            blockConversationUseCase = get(),
        )
    }
    viewModel<BlockConversationViewModel> { (conversationId: String) ->
        BlockConversationViewModel(
            conversationId = conversationId,
            blockConversationUseCase = get(),
            blockConversationTracker = get(),
        )
    }
}
