/*
 * Builds a ConversationViewModel together with every repository, use case and helper it needs. One
 * ConversationRepo and one PaymentRepo are created with the factory and handed to each use case
 * that takes a repository, so all of them work on the same repository objects. Settings, feature
 * flags and analytics come from Koin through lazy delegates. The banner use cases and
 * car-inspection analytics are built from those delegates while the factory is constructed, and
 * create then passes the prebuilt objects into the view model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper
import com.evtetec.android.feature.chat.onboarding.ProcessOutageInfoUseCase
import com.evtetec.android.feature.chat.usecase.DeleteConversationUseCase
import com.evtetec.android.feature.chat.usecase.LoadConversationsUseCase
import com.evtetec.android.feature.chat.usecase.LoadKYCStateUseCase
import com.evtetec.android.feature.chat.usecase.LoadMessagesUseCase
import com.evtetec.android.feature.chat.usecase.MarkAsShippedUseCase
import com.evtetec.android.feature.chat.usecase.OpenPaymentOverviewUseCase
import com.evtetec.android.feature.chat.usecase.OpenPaymentRequestUseCase
import com.evtetec.android.feature.chat.usecase.ReleasePaymentUseCase
import com.evtetec.android.feature.chat.usecase.SendMessageUseCase
import com.evtetec.android.feature.chat.usecase.ShareImageUseCase

import nl.brisabex.android.chat.GetP2PPaymentsComponentAvailabilityInfoUseCase
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.MessageFeatureFlags
import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.chat.payment.request.SubmitPaymentRequestUseCase

import org.koin.java.KoinJavaComponent

/**
 * Dependencies are created once per factory instance, so every view model this factory creates
 * receives the same repository and use case objects rather than fresh ones.
 */
class ConversationViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    /**
     * These two repos are declared first because the initializers below read them. Kotlin runs
     * property initializers top to bottom, so moving these lower would hand null into those use
     * case constructors.
     */
    private val conversationRepo: ConversationRepo = ConversationRepo.create()
    private val paymentRepo: PaymentRepo = PaymentRepo.create()
    private val loadConversationsUseCase = LoadConversationsUseCase(conversationRepo)
    private val messageActionHelper = MessageActionHelper()
    private val loadMessagesUseCase = LoadMessagesUseCase(conversationRepo)
    private val sendMessageUseCase = SendMessageUseCase(conversationRepo)
    private val shareImageUseCase = ShareImageUseCase(conversationRepo)
    private val loadPaymentPropertiesUseCase = LoadPaymentPropertiesUseCase(paymentRepo)
    /**
     * Wraps a GetP2PPaymentsComponentAvailabilityInfoUseCase over the shared paymentRepo. It is
     * passed into openPaymentRequestUseCase, so it must stay declared above that field.
     */
    private val processResubscribeInput = ProcessOutageInfoUseCase(
        GetP2PPaymentsComponentAvailabilityInfoUseCase(paymentRepo),
    )
    private val openPaymentRequestUseCase = OpenPaymentRequestUseCase(
        conversationRepo,
        paymentRepo,
        processResubscribeInput
    )
    private val loadKYCStateUseCase = LoadKYCStateUseCase(paymentRepo)
    private val submitPaymentRequestUseCase = SubmitPaymentRequestUseCase(paymentRepo, conversationRepo)
    private val reviewsUseCase = ReviewsUseCase()
    private val releaseMoneyUseCase = ReleasePaymentUseCase()
    private val markAsShippedUseCase = MarkAsShippedUseCase()
    private val openPaymentOverviewUseCase = OpenPaymentOverviewUseCase()
    private val openPaymentProposalUseCase = OpenPaymentProposalUseCase()
    private val deleteConversationUseCase = DeleteConversationUseCase(conversationRepo)
    private val navigateToBuyerCheckoutUseCaseFactory = NavigateToBuyerCheckoutUseCaseFactory(paymentRepo)
    private val categoryHelper: CategorySelectionHelper = CategorySelectionHelper()

    //region injected properties
    private val hzSettings by KoinJavaComponent.inject(HzSettings::class.java)
    /**
     * Each delegate in this region resolves its type from the global Koin context on first read,
     * not at declaration, so Koin must already be started when that first read happens.
     */
    private val hzUserSettings by KoinJavaComponent.inject(HzUserSettings::class.java)
    private val moduleConfig by KoinJavaComponent.inject(MessageFeatureFlags::class.java)
    private val analyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)
    /**
     * chatAnalyticsHelper is first read inside create, so unlike the other injected values it is
     * not resolved while the factory is being constructed.
     */
    private val chatAnalyticsHelper by KoinJavaComponent.inject(SingleConversationAnalyticsHelper::class.java)
    //endregion

    private val carInspectionAnalytics = CarInspectionAnalytics(analyticsTracker)
    /**
     * Together with carInspectionAnalytics above, this and the next three banner use cases read
     * the injected delegates in their initializers. Constructing the factory therefore already
     * resolves HzSettings, HzUserSettings, MessageFeatureFlags and AnalyticsTracker. These lines
     * must stay below the delegate declarations, whose backing fields are not yet set before their
     * own lines run.
     */
    private val carInspectionBannersUseCase = CarInspectionBannersUseCase(
        CarInspectionSettingsHelper(hzSettings),
        moduleConfig,
        categoryHelper
    )
    private val largeItemDeliveryBannerUseCase = LargeItemDeliveryBannerUseCase(moduleConfig, hzSettings, hzUserSettings)
    private val firstTimeDiscountBannerUseCase = FirstTimeDiscountBannerUseCase(hzSettings, categoryHelper)
    private val dac7BannerUseCase = Dac7BannerUseCase(moduleConfig, hzSettings, hzUserSettings)

    /**
     * Ignores modelClass and always constructs a ConversationViewModel from the fields above,
     * casting it to T. The arguments are positional, so their order must follow the
     * ConversationViewModel constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ConversationViewModel(
            conversationRepo,
            loadConversationsUseCase,
            loadMessagesUseCase,
            sendMessageUseCase,
            shareImageUseCase,
            loadPaymentPropertiesUseCase,
            loadKYCStateUseCase,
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
            largeItemDeliveryBannerUseCase,
            firstTimeDiscountBannerUseCase,
            dac7BannerUseCase
        ) as T
    }
}
