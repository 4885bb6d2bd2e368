/*
 * Registers the address feature's dependencies with Koin. These are validators, location and
 * reverse-geocoding helpers, a Belgian address parser, the suggestion and creation use cases, and
 * a modal tracker. They are all singletons that are built lazily the first time something asks for
 * them. Koin wires each untyped get() by the constructor's parameter type when an object is
 * created, so the order of declaration does not matter. The view model is the only definition that
 * takes a runtime argument, and it pulls its collaborators from the singletons above.
 */
package com.evtetec.android.feature.address.di

import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.feature.address.input.AddressInputViewModel
import com.evtetec.android.feature.address.input.SubThoroughfareSplitter
import com.evtetec.android.feature.address.input.usecase.AddressSuggestionsUseCase
import com.evtetec.android.feature.address.input.usecase.CreateAddressUseCase
import com.evtetec.android.feature.address.input.usecase.ReverseGeocodeSuggestionUseCase
import com.evtetec.android.feature.address.input.validation.CityValidator
import com.evtetec.android.feature.address.input.validation.FirstNameValidator
import com.evtetec.android.feature.address.input.validation.LastNameValidator
import com.evtetec.android.feature.address.input.validation.PostcodeValidator
import com.evtetec.android.feature.address.input.validation.StreetNumberValidator
import com.evtetec.android.feature.address.input.validation.StreetValidator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.AddressFieldValidator
import unnamed.AddressModalTracker
import unnamed.AddressSuggestionMapper
import unnamed.AnalyticsTracker
import unnamed.CompositeAddressValidator
import unnamed.CountryAddressParser
import unnamed.LastKnownLocationProvider
import unnamed.NameValidator

val addressModuleTenant = module {
    // createdAtStart = false keeps these lazy, the same as the plain single definitions below.
    single(qualifier = null, createdAtStart = false) { FirstNameValidator() }
    single(qualifier = null, createdAtStart = false) { LastNameValidator() }
    single(qualifier = null, createdAtStart = false) { StreetValidator() }
    single(qualifier = null, createdAtStart = false) { StreetNumberValidator() }
    single(qualifier = null, createdAtStart = false) { PostcodeValidator() }
    single(qualifier = null, createdAtStart = false) { CityValidator() }
    single(qualifier = null, createdAtStart = false) { NameValidator(get(), get()) }
    single(qualifier = null, createdAtStart = false) { AddressFieldValidator(get(), get(), get(), get()) }

    // BaseApplication.appContext is read when the provider is first requested, not when the module
    // is declared.
    single { LastKnownLocationProvider(BaseApplication.appContext) }
    single { SubThoroughfareSplitter() }
    // The parser is fixed to country code "BE" for every consumer in this module.
    single { CountryAddressParser(countryCode = "BE", subThoroughfareSplitter = get()) }
    single { ReverseGeocodeSuggestionUseCase(get(), get(), get()) }
    // AnalyticsTracker is not defined here, so another loaded module must supply it, or creation
    // fails.
    single { AddressModalTracker(get<AnalyticsTracker>()) }
    single { AddressSuggestionMapper() }
    single { AddressSuggestionsUseCase(get(), get()) }
    single { CreateAddressUseCase(get()) }

    single { CompositeAddressValidator(get(), get(), get(), get(), get(), get()) }

    // The caller must pass an AddressSelectionFlow as the first injection parameter, for example
    // with parametersOf(flow).
    viewModel { (flow: AddressSelectionFlow) ->
        AddressInputViewModel(
            flow,
            get<AddressSuggestionsUseCase>(),
            get<CreateAddressUseCase>(),
            get<CompositeAddressValidator>(),
            get<NameValidator>(),
            get<AddressFieldValidator>(),
            get<ReverseGeocodeSuggestionUseCase>(),
            get<AddressModalTracker>(),
        )
    }
}
