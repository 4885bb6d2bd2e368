/*
 * Declares the Koin definitions for the settings feature: an account API created by the P2P API
 * factory, a repository, notification and category use cases, and a payment-settings view model.
 * Definitions are resolved when first requested, so their order here does not matter, but each
 * get() needs a matching definition in some loaded module.
 */
package com.evtetec.android.feature.settings.di

import com.evtetec.android.core.utils.availability.PerformActionWithOutageUseCase
import com.evtetec.android.feature.settings.Fetch2FAConfirmedPhoneNumberUseCase
import com.evtetec.android.feature.settings.notifications.NotificationPreferencesFacade
import com.evtetec.android.feature.settings.notifications.command.registration.FetchEmailNotificationRegistrationsUseCase
import com.evtetec.android.feature.settings.notifications.command.registration.RegisterForEmailNotificationsCommand
import nl.brisabex.android.chat.GetP2PPaymentsComponentAvailabilityInfoUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AccountApi2
import unnamed.AnimationFlagsProvider
import unnamed.CategoryLookup
import unnamed.CategoryLookupImpl
import unnamed.NotificationPreferencesFacade2
import unnamed.P2pAccountRepository
import unnamed.P2pApiFactory
import unnamed.PaymentSettingsViewModel
import unnamed.SuspendInvoker

/**
 * Koin dependencies of the settings feature.
 */
val settingsKoinModule = module {
    // The bind makes the same single instance available to requests for
    // NotificationPreferencesFacade2 as well.
    single { NotificationPreferencesFacade } bind NotificationPreferencesFacade2::class

    // Api
    single<AccountApi2> { get<P2pApiFactory>().create(AccountApi2::class.java) }

    // Repositories
    factory { P2pAccountRepository(get()) }

    // Use cases
    single { Fetch2FAConfirmedPhoneNumberUseCase(get()) }
    single { FetchEmailNotificationRegistrationsUseCase(get()) }
    single { RegisterForEmailNotificationsCommand(get(), get()) }
    single {
        AnimationFlagsProvider(
            featureToggles = get(),
            tenantInfo = get(),
            remoteValues = get(),
            featureFlagProvider = get(),
            luckyNumberProvider = get(),
            currentUserIdProvider = get(),
        )
    }
    // Only the CategoryLookup type is registered, so callers that ask for CategoryLookupImpl
    // directly find no definition.
    single<CategoryLookup> {
        CategoryLookupImpl(
            categoryCache = get(),
            dateHelper = get(),
        )
    }

    // Availability info of the p2p payments component
    factory<SuspendInvoker>(named("p2pPaymentAvailabilityInfoUseCase")) {
        GetP2PPaymentsComponentAvailabilityInfoUseCase(paymentRepo = get())
    }

    // Koin tells definitions apart by type and qualifier together, so this one and the
    // SuspendInvoker above can share the same name.
    factory(named("p2pPaymentAvailabilityInfoUseCase")) {
        PerformActionWithOutageUseCase(
            suspendInvoker = get<SuspendInvoker>(named("p2pPaymentAvailabilityInfoUseCase")),
        )
    }

    // ViewModel
    viewModel {
        // The two qualified get() calls share a name, so the parameter types in positions two and
        // three decide which factory each resolves. Each call gets a fresh instance.
        PaymentSettingsViewModel(
            get(),
            get(named("p2pPaymentAvailabilityInfoUseCase")),
            get(named("p2pPaymentAvailabilityInfoUseCase")),
            get(),
        )
    }
}
