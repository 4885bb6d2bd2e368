/*
 * Registers the Koin definitions for the P2p payments feature, covering repositories, APIs,
 * mappers, use cases, analytics helpers and the view models for checkout, payment proposal and
 * request, buy-now checkout and the buyer-protection modal. Calling the object with a Module adds
 * every definition to it; Koin builds nothing until a get() asks for it. Each get() in a
 * constructor is matched by type, so the view models sit on top of a graph of singles that are
 * shared and factories that are built fresh. Several singletons, such as PaymentRepository,
 * BuyerCheckoutRepo and PaymentCtaMapper, are the same instance in every consumer.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.core.base.settings.BuyerProtectionSettings
import com.evtetec.android.feature.p2ppayments.bpinfo.BpInfoModalViewModel
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.MoreInfoLinksMapper
import com.evtetec.android.feature.p2ppayments.buynow.checkout.BuyNowCheckoutViewModel
import com.evtetec.android.feature.p2ppayments.buynow.checkout.helper.TermsAndConditionsHelper
import com.evtetec.android.feature.p2ppayments.buynow.checkout.success.BuyNowCheckoutSuccessViewModel
import com.evtetec.android.feature.p2ppayments.checkout.BuyerCheckoutRepo
import com.evtetec.android.feature.p2ppayments.checkout.CheckoutTracker
import com.evtetec.android.feature.p2ppayments.checkout.CheckoutViewModel
import com.evtetec.android.feature.p2ppayments.checkout.mapper.IssuerPaymentRequestMapper
import com.evtetec.android.feature.p2ppayments.proposal.MakePaymentProposalViewModel
import com.evtetec.android.feature.p2ppayments.proposal.SubmitPaymentProposalUseCase
import com.evtetec.android.feature.p2ppayments.request.MakePaymentRequestViewModel
import com.evtetec.android.feature.p2ppayments.request.P2PPaymentAnalyticsHelper
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsStateMapper
import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import nl.brisabex.android.chat.payment.request.SubmitPaymentRequestUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import unnamed.BpInfoModalHeaderMapper
import unnamed.BuyNowAnalyticsHelper
import unnamed.BuyNowCheckoutMapper
import unnamed.BuyerProtectionInfoMapper
import unnamed.BuyerProtectionMapper
import unnamed.BuyerProtectionSellerMapper
import unnamed.CheckoutAddressCtaMapper
import unnamed.CheckoutPayLabelProvider
import unnamed.CheckoutStepHelper
import unnamed.CheckoutSummaryMapper
import unnamed.ConversationRepo
import unnamed.ItemCostEditor
import unnamed.P2pBpInfoLoader
import unnamed.P2pBpInfoTracker
import unnamed.P2pMoreInfoProvider
import unnamed.P2pPaymentApi
import unnamed.P2pTermsProvider
import unnamed.P2pTermsRepository
import unnamed.PaymentAnalyticsTracker
import unnamed.PaymentCtaMapper
import unnamed.PaymentDependencies
import unnamed.PaymentFormatter
import unnamed.PaymentProposalApi
import unnamed.PaymentProposalRepository
import unnamed.PaymentRepository
import unnamed.PaymentRequestMapper
import unnamed.PaymentRequestRepository
import unnamed.PaymentStateMapper
import unnamed.PriceBreakdownMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.SectionContentMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.SectionTitlesMapper
import unnamed.ServiceCostPriceRowMapper
import com.evtetec.android.feature.p2ppayments.checkout.mapper.ShippingCostUiMapper

/**
 * Implementing (Module) -> Unit lets the object be applied like a lambda, for example
 * P2pPaymentsModule(someModule).
 */
internal object P2pPaymentsModule : (Module) -> Unit {
    /**
     * Definitions are lazy, so order inside invoke does not matter: PaymentProposalRepository on
     * the next line asks for PaymentProposalApi, which is only declared further down, and still
     * resolves.
     */
    @Suppress("LongMethod")
    override fun invoke(module: Module) {
        module.single { PaymentProposalRepository(paymentProposalApi = get()) }
        // This singleton asks for P2pBpInfoLoader, a factory, once, so that one loader instance
        // stays for the whole container's life.
        module.single { PaymentDependencies(buyerProtectionSettings = get(), bpInfoLoader = get()) }
        // One PaymentRepository is shared by PaymentFormatter and PriceBreakdownMapper, so both
        // read and write the same instance.
        module.single { PaymentRepository() }
        module.single {
            PaymentCtaMapper(
                checkoutAddressCtaMapper = get(),
                paymentRequestMapper = get(),
                paymentProposalRepository = get(),
                paymentDependencies = get(),
            )
        }
        module.single { PaymentAnalyticsTracker() }
        module.single { ShippingCostUiMapper() }
        module.single { CheckoutSummaryMapper() }
        // Chain of singles: PaymentRequestMapper needs ServiceCostPriceRowMapper, which needs
        // PaymentFormatter, which needs resources and PaymentRepository; the first get() of any of
        // them builds the ones below it.
        module.single { ServiceCostPriceRowMapper(paymentFormatter = get()) }
        module.single { PaymentRequestMapper(serviceCostPriceRowMapper = get()) }
        module.single {
            PriceBreakdownMapper(
                paymentRepository = get(),
                checkoutSummaryMapper = get(),
                shippingCostUiMapper = get(),
            )
        }
        module.single { CheckoutAddressCtaMapper() }
        module.single {
            PaymentFormatter(
                resources = get(),
                paymentRepository = get(),
            )
        }
        module.single {
            BuyNowCheckoutMapper(
                paymentFormatter = get(),
                paymentRequestMapper = get(),
            )
        }
        // The singleton keeps the P2pTermsProvider it gets on first creation, even though
        // P2pTermsProvider is a factory elsewhere.
        module.single { P2pTermsRepository(p2pTermsProvider = get()) }
        // Two TermsAndConditionsStateMapper singletons are built the same way but are separate
        // instances; get(named("checkout")) always returns the second, never this "default" one.
        module.single<TermsAndConditionsStateMapper>(
            named(
                name = "default"
            )
        ) { TermsAndConditionsStateMapper(resources = get()) }
        module.single<TermsAndConditionsStateMapper>(
            named(
                name = "checkout"
            )
        ) { TermsAndConditionsStateMapper(resources = get()) }
        module.single { CheckoutPayLabelProvider() }
        module.single { PaymentStateMapper() }
        module.single { BuyerCheckoutRepo() }
        // CheckoutStepHelper is a factory, so each BuyNowCheckoutViewModel gets its own helper,
        // but every helper wraps the same singleton PaymentCtaMapper.
        module.factory { CheckoutStepHelper(paymentCtaMapper = get()) }
        module.single { CheckoutTracker() }
        module.single { IssuerPaymentRequestMapper(paymentCtaMapper = get(), paymentRequestMapper = get()) }
        // ConversationRepo is a factory, so LoadPaymentPropertiesUseCase and
        // SubmitPaymentProposalUseCase each receive a distinct instance.
        module.factory { ConversationRepo() }
        // The terms mapper is requested by qualifier; a plain get() here would not resolve,
        // because both mapper definitions carry a name.
        module.viewModel {
            CheckoutViewModel(
                getP2PPaymentCtaUseCase = get(),
                checkoutUseCase = get(),
                fieldsRepository = get(),
                paymentProposalRepository = get(),
                paymentFormatter = get(),
                priceBreakdownMapper = get(),
                savedStateHandle = get(),
                analyticsHelper = get(),
                termsAndConditionsStateMapper = get(named(name = "checkout")),
            )
        }
        module.factory { ItemCostEditor(paymentFormatter = get()) }
        module.factory { LoadPaymentPropertiesUseCase(conversationRepo = get(), router = get()) }
        module.factory {
            SubmitPaymentProposalUseCase(
                analyticsHelper = get(),
                paymentProposalRepository = get(),
                conversationRepo = get(),
            )
        }
        // This BuyerProtectionSettings has no qualifier; it satisfies the plain get() in
        // PaymentDependencies and P2pBpInfoLoader, but not get(named("p2pPrivate")), which matches
        // only a definition carrying that name.
        module.single { BuyerProtectionSettings(userPreferenceReader = get()) }
        module.single { PaymentProposalApi(apiGenerator = get()) }
        // savedStateHandle = get() works inside the viewModel DSL, which supplies the owner's
        // SavedStateHandle to the definition.
        module.viewModel {
            MakePaymentProposalViewModel(
                savedStateHandle = get(),
            )
        }
        module.single { PaymentRequestRepository(p2pPaymentApi = get()) }
        // A new use case is built per injection; its repository is the singleton from the line
        // above.
        module.factory {
            SubmitPaymentRequestUseCase(
                paymentRequestRepository = get(),
                p2PPaymentAnalyticsHelper = get(),
                sessionNotifier = get(),
                appScope = get(),
            )
        }
        // P2PPaymentAnalyticsHelper and its P2pBpInfoTracker are both factories, so every consumer
        // gets a fresh pair.
        module.factory { P2PPaymentAnalyticsHelper(p2pBpInfoTracker = get(), analyticsTracker = get()) }
        // MoreInfoLinksMapper is a factory, so BuyerProtectionMapper, BuyerProtectionInfoMapper,
        // SectionContentMapper, P2pMoreInfoProvider and TermsAndConditionsHelper each hold their
        // own copy.
        module.factory { BuyerProtectionMapper(moreInfoLinksMapper = get()) }
        module.factory { BuyerProtectionSellerMapper() }
        module.factory { BuyerProtectionInfoMapper(moreInfoLinksMapper = get()) }
        // MakePaymentRequestViewModel's constructor parameters are filled by type;
        // paymentDependencies and paymentRequestMapper come from the shared singles above.
        module.viewModel {
            MakePaymentRequestViewModel(
                applicationContext = get(),
                p2pDataStore = get(),
                analyticsHelper = get(),
                getBuyerProtectionUseCase = get(),
                buyerProtectionInfoMapper = get(),
                bpInfoModalViewModel = get(),
                paymentDependencies = get(),
                router = get(),
                submitPaymentRequestUseCase = get(),
                featureFlags = get(),
                paymentRequestMapper = get(),
                userPreferenceReader = get(),
                savedStateHandle = get(),
            )
        }
        module.factory { BpInfoModalHeaderMapper() }
        // The tracker asks for a dependency qualified "payments"; resolution fails unless a
        // definition with exactly that name exists in the container.
        module.factory { P2pBpInfoTracker(analyticsHelper = get(named(name = "payments"))) }
        module.factory { P2pBpInfoLoader(buyerProtectionSettings = get(), resources = get()) }
        module.factory { SectionTitlesMapper() }
        module.factory { SectionContentMapper(moreInfoLinksMapper = get()) }
        // P2pTermsProvider takes mappers, a tracker and resources; all of its dependencies in this
        // module are factories, so each provider gets new ones.
        module.factory {
            P2pTermsProvider(
                headerMapper = get(),
                sectionTitleMapper = get(),
                contentMapper = get(),
                tracker = get(),
                resources = get(),
            )
        }
        module.factory { MoreInfoLinksMapper() }
        module.factory { P2pMoreInfoProvider(resources = get(), moreInfoLinksMapper = get()) }
        // BpInfoModalViewModel draws on the factory-built loader, terms provider and more-info
        // provider, so each instance of this view model gets fresh helpers.
        module.viewModel {
            BpInfoModalViewModel(
                tracker = get(),
                fullBpSettingsProvider = get(),
                buyerProtectionMapper = get(),
                loader = get(),
                getBuyerProtectionUseCase = get(),
                sellerLastSeenMapper = get(),
                headerMapper = get(),
                featureFlags = get(),
                termsProvider = get(),
                moreInfoProvider = get(),
                sectionTitleMapper = get(),
            )
        }
        // P2pPaymentApi is a single, so PaymentRequestRepository always holds this one API object.
        module.single {
            P2pPaymentApi(
                apiGenerator = get(),
            )
        }
        // buyerProtectionSettings here must come from the "p2pPrivate" qualifier, not the
        // unqualified BuyerProtectionSettings single declared earlier.
        module.factory {
            TermsAndConditionsHelper(
                p2pBpInfoTracker = get(),
                buyerProtectionSettings = get(named(name = "p2pPrivate")),
                moreInfoLinksMapper = get(),
            )
        }
        // The singleton BuyerCheckoutRepo passed here is the same instance as the one in both
        // buy-now view models, so the tracking code and the screens work on shared state.
        module.factory {
            BuyNowAnalyticsHelper(
                analyticsTracker = get(),
                checkoutTracker = get(),
                buyerCheckoutRepo = get(),
                p2pBpInfoTracker = get(),
                buyerProtectionSettings = get(named(name = "p2pPrivate")),
            )
        }
        // termsAndConditionsStateMapper uses the "checkout" qualifier, like CheckoutViewModel, so
        // both view models share one mapper instance.
        module.viewModel {
            BuyNowCheckoutViewModel(
                savedStateHandle = get(),
                router = get(),
                getBuyerProtectionUseCase = get(),
                buyerProtectionInfoMapper = get(),
                bpInfoModalViewModel = get(),
                buyerProtectionSellerMapper = get(),
                createAadForBuyerCheckoutUseCase = get(),
                buyNowCheckoutMapper = get(),
                checkoutStepHelper = get(),
                paymentRequestMapper = get(),
                previousSavedAddressRepository = get(),
                featureFlags = get(),
                userPreferenceReader = get(),
                termsAndConditionsStateMapper = get(named(name = "checkout")),
                termsAndConditionsHelper = get(),
                buyNowAnalyticsHelper = get(),
                priceBreakdownMapper = get(),
                buyerCheckoutRepo = get(),
            )
        }
        // The success screen receives the same BuyerCheckoutRepo singleton as
        // BuyNowCheckoutViewModel, so whatever that view model writes there is still present when
        // this one is created.
        module.viewModel {
            BuyNowCheckoutSuccessViewModel(
                paymentStateMapper = get(),
                buyerCheckoutRepo = get(),
                analyticsHelper = get(),
            )
        }
    }
}
