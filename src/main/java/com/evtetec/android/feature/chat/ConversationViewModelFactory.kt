/*
 * Builds ConversationViewModel instances from one set of dependencies that is created when the
 * factory itself is constructed. Two repositories are made first and passed into the use cases
 * that need them, so those use cases share the same repo objects. Settings, module config, the
 * analytics tracker and the analytics helper are resolved from Koin through lazy delegates. The
 * car inspection properties read three of those delegates while the factory is being built, so
 * their Koin definitions must already be registered then. Every create call returns a new view
 * model wired to these same instances.
 */
package com.evtetec.android.feature.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper
import com.evtetec.android.feature.chat.usecase.DeleteConversationUseCase
import com.evtetec.android.feature.chat.usecase.LoadConversationsUseCase
import com.evtetec.android.feature.chat.usecase.LoadMessagesUseCase
import com.evtetec.android.feature.chat.usecase.MarkAsShippedUseCase
import com.evtetec.android.feature.chat.usecase.OpenPaymentOverviewUseCase
import com.evtetec.android.feature.chat.usecase.OpenPaymentProposalUseCase
import com.evtetec.android.feature.chat.usecase.OpenPaymentRequestUseCase
import com.evtetec.android.feature.chat.usecase.ReleasePaymentUseCase
import com.evtetec.android.feature.chat.usecase.ReviewsUseCase
import com.evtetec.android.feature.chat.usecase.SendMessageUseCase
import com.evtetec.android.feature.chat.usecase.ShareImageUseCase
import nl.brisabex.android.chat.ChatModuleConfig
import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.chat.GetP2PPaymentsComponentAvailabilityInfoUseCase
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.banners.cars.CarInspectionAnalytics
import nl.brisabex.android.chat.banners.cars.CarInspectionBannersUseCase
import nl.brisabex.android.chat.banners.cars.CarInspectionServiceBannerSetting
import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import nl.brisabex.android.chat.payment.NavigateToBuyerCheckoutUseCaseFactory
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.chat.payment.onboarding.ProcessOutageInfoUseCase
import nl.brisabex.android.chat.payment.request.SubmitPaymentRequestUseCase
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper
import org.koin.java.KoinJavaComponent.inject

/**
 * Simple factory for the ConversationViewModel.
 */
internal class ConversationViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Each repository is created once per factory, and the same instance goes to every use case
     * below that takes it.
     */
    private val conversationRepo = ConversationRepo.create()
    private val paymentRepo = PaymentRepo.create()

    private val loadConversationsUseCase = LoadConversationsUseCase(conversationRepo = conversationRepo)
    private val messageActionHelper = MessageActionHelper()
    private val loadMessagesUseCase = LoadMessagesUseCase(
        conversationRepo = conversationRepo,
    )
    private val sendMessageUseCase = SendMessageUseCase(
        conversationRepo = conversationRepo,
    )
    private val shareImageUseCase = ShareImageUseCase(conversationRepo)
    private val loadPaymentPropertiesUseCase = LoadPaymentPropertiesUseCase(paymentRepo = paymentRepo)
    /**
     * Built on the same paymentRepo and declared before openPaymentRequestUseCase, because Kotlin
     * runs property initializers top to bottom and that use case reads this property.
     */
    private val processResubscribeInput =
        ProcessOutageInfoUseCase<Unit>(
            getP2PPaymentsComponentAvailabilityInfoUseCase =
                GetP2PPaymentsComponentAvailabilityInfoUseCase(paymentRepo),
        )
    private val openPaymentRequestUseCase = OpenPaymentRequestUseCase(
        conversationRepo = conversationRepo,
        paymentRepo = paymentRepo,
        processOutageInfoUseCase = processResubscribeInput,
    )
    private val submitPaymentRequestUseCase = SubmitPaymentRequestUseCase(
        paymentRepo = paymentRepo,
        conversationRepo = conversationRepo,
    )
    /**
     * These use cases take no repository or other arguments here.
     */
    private val reviewsUseCase = ReviewsUseCase()
    private val releaseMoneyUseCase = ReleasePaymentUseCase()
    private val markAsShippedUseCase = MarkAsShippedUseCase()
    private val openPaymentOverviewUseCase = OpenPaymentOverviewUseCase()
    private val openPaymentProposalUseCase = OpenPaymentProposalUseCase()
    private val deleteConversationUseCase = DeleteConversationUseCase(conversationRepo = conversationRepo)
    private val navigateToBuyerCheckoutUseCaseFactory = NavigateToBuyerCheckoutUseCaseFactory(paymentRepo)

    /**
     * inject returns a lazy delegate, so each Koin lookup happens on first access rather than at
     * declaration.
     */
    private val hzSettings: HzSettings by inject(HzSettings::class.java)
    private val moduleConfig: ChatModuleConfig by inject(ChatModuleConfig::class.java)
    private val analyticsTracker: AnalyticsTracker by inject(AnalyticsTracker::class.java)
    private val chatAnalyticsHelper: SingleConversationAnalyticsHelper by inject(SingleConversationAnalyticsHelper::class.java)
    /**
     * Reading analyticsTracker here triggers its Koin lookup during factory construction. These
     * properties must stay below the delegate declarations, since initializers run in declaration
     * order.
     */
    private val carInspectionAnalytics = CarInspectionAnalytics(analyticsTracker)
    /**
     * Reads hzSettings and moduleConfig, which resolves both from Koin at construction time. The
     * category selection helper is created fresh here.
     */
    private val carInspectionBannersUseCase = CarInspectionBannersUseCase(
        carInspectionBannerSetting = CarInspectionServiceBannerSetting(hzSettings),
        chatModuleConfig = moduleConfig,
        categorySelectionHelper = CategorySelectionHelper(),
    )

    /**
     * modelClass is never read. Each call builds a new ConversationViewModel from the shared
     * dependencies above and casts it to T without checking the requested type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must match the ConversationViewModel
        // constructor parameter order exactly.
        return ConversationViewModel(
            conversationRepo,
            loadConversationsUseCase,
            loadMessagesUseCase,
            sendMessageUseCase,
            shareImageUseCase,
            loadPaymentPropertiesUseCase,
            openPaymentRequestUseCase,
            submitPaymentRequestUseCase,
            reviewsUseCase,
            releaseMoneyUseCase,
            markAsShippedUseCase,
            openPaymentOverviewUseCase,
            openPaymentProposalUseCase,
            deleteConversationUseCase,
            messageActionHelper,
            navigateToBuyerCheckoutUseCaseFactory,
            chatAnalyticsHelper,
            carInspectionBannersUseCase,
            carInspectionAnalytics,
            moduleConfig,
        ) as T
    }
}
