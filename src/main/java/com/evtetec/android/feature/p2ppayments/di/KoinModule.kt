/*
 * Registers the peer-to-peer payment checkout dependencies with Koin, mostly as `single` bindings,
 * so each type is created once per Koin container and shared by every injection. Each `get()` call
 * fills a constructor argument by resolving its type from the same graph.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.checkout.BuyerCheckoutRepo
import com.evtetec.android.feature.p2ppayments.checkout.CheckoutTracker
import com.evtetec.android.feature.p2ppayments.view.RightOfWithdrawalShippingTerms
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsStateMapper
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsUiMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.evtetec.android.core.utils.shipping.CarrierIconMapper
import unnamed.CheckoutAddressCtaMapper
import unnamed.CheckoutPayLabelProvider
import unnamed.CheckoutSessionStore
import unnamed.CheckoutStringFormatter
import unnamed.P2pTermsRepository
import unnamed.PaymentOptionsRules
import unnamed.PaymentOptionsValidator
import unnamed.PaymentStateMapper
import unnamed.ShippingOptionsStore
import unnamed.TermsAndConditionsInteractor

val p2pPaymentsModule = module {
    single { TermsAndConditionsInteractor(get(), get()) }
    single { CarrierIconMapper(get()) }

    single { CheckoutStringFormatter(get()) }
    single { CheckoutAddressCtaMapper(get()) }
    // Being `single`, this store is one shared instance, so every consumer sees the same checkout
    // session.
    single { CheckoutSessionStore() }
    single { ShippingOptionsStore() }
    single { P2pTermsRepository() }
    // Both mappers are bound to the same interface type, so consumers must ask for
    // `named("default")` or `named("checkout")` to pick one.
    single<TermsAndConditionsStateMapper>(named("default")) { TermsAndConditionsUiMapper(get(), get()) }
    single<TermsAndConditionsStateMapper>(named("checkout")) { RightOfWithdrawalShippingTerms(get(), get()) }
    single { CheckoutPayLabelProvider(get(), get()) }
    single { PaymentStateMapper() }
    single { BuyerCheckoutRepo(get(), get()) }
    // `factory` builds a fresh validator for every request instead of sharing one instance.
    factory<PaymentOptionsRules> { PaymentOptionsValidator() }
    single { CheckoutTracker(get()) }
}
