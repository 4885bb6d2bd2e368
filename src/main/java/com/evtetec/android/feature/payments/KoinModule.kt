/*
 * Koin wiring for the payments feature. It registers the Adyen client key under a qualifier and
 * the Adyen environment, then builds one checkout configuration per payment method from the
 * current locale, environment and key. It also wires the payment API, repository, item collection
 * and view model. Each `single` is built lazily once, so a configuration keeps the locale that was
 * current when it was first resolved.
 */
package com.evtetec.android.feature.payments

import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.bcmc.BcmcConfiguration
import com.adyen.checkout.card.AddressConfiguration
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.qrcode.QRCodeConfiguration
import com.adyen.checkout.redirect.RedirectConfiguration
import com.evtetec.android.feature.payments.repo.PaymentsRepoImpl
import com.evtetec.android.feature.payments.view.PaymentNoDataStateFactory
import com.evtetec.android.feature.payments.viewmodel.PaymentViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.AdyenConfig
import unnamed.ItemCollection
import unnamed.ItemCollectionImpl
import unnamed.LocaleManager
import unnamed.P2pApiFactory
import unnamed.PaymentApi
import unnamed.PaymentsRepository
import unnamed.RedirectProvider

val paymentsKoinModule = module {
    // The qualifier keeps the client key apart from any other String definition, and every
    // `get(clientKey)` below must pass this same qualifier.
    val clientKey = named("clientKey")
    single(clientKey) {
        AdyenConfig.adyenClientKey
    }
    // Registered without a qualifier, so it is found by type alone.
    single { AdyenConfig.adyenEnvironment }

    // The card form requires a holder name, collects no address, and hides both the store-payment
    // field and its own submit button, so submission must be triggered elsewhere.
    single {
        CardConfiguration.Builder(
            get<LocaleManager>().currentLocale,
            get(),
            get(clientKey)
        )
            .setHolderNameRequired(true)
            .setAddressConfiguration(AddressConfiguration.None)
            .setShowStorePaymentField(false)
            .setSubmitButtonVisible(false)
            .build()
    }
    single {
        BcmcConfiguration.Builder(
            get<LocaleManager>().currentLocale,
            get(),
            get(clientKey)
        )
            .setShowStorePaymentField(false)
            .setSubmitButtonVisible(false)
            .build()
    }
    single {
        RedirectConfiguration.Builder(
            get<LocaleManager>().currentLocale,
            get(),
            get(clientKey)
        ).build()
    }
    single {
        QRCodeConfiguration.Builder(
            get<LocaleManager>().currentLocale,
            get(),
            get(clientKey)
        ).build()
    }
    single {
        Adyen3DS2Configuration.Builder(
            get<LocaleManager>().currentLocale,
            get(),
            get(clientKey)
        ).build()
    }

    // `factory` creates a new API instance on each resolution, unlike the singletons around it.
    factory { get<P2pApiFactory>().create(PaymentApi::class.java) }
    single<PaymentsRepository> { PaymentsRepoImpl(get(), get()) }

    single<ItemCollection> { ItemCollectionImpl(get(), get()) }
    // The return URL is computed from the Android context each time a view model is created.
    viewModel {
        PaymentViewModel(
            get(),
            get(),
            get(),
            PaymentNoDataStateFactory(get()),
            get(),
            RedirectProvider.getReturnUrl(androidContext()),
            get(),
        )
    }
}
