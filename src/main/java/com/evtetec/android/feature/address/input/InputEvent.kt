/*
 * Lists, as one closed set, the user actions the address input screen can emit, so a when over
 * InputEvent can be exhaustive without an else branch.
 */
package com.evtetec.android.feature.address.input

import com.evtetec.android.feature.address.model.AddressSuggestion

sealed class InputEvent {
    object Dismiss : InputEvent()
    object Submit : InputEvent()
    object Focus : InputEvent()
    object Blur : InputEvent()
    object Cancel : InputEvent()
    object Retry : InputEvent()
    data class SelectSuggestion(val suggestion: AddressSuggestion) : InputEvent()
    /**
     * The field-change events are plain classes, so two events carrying the same text are unequal,
     * because equality is by identity; only SelectSuggestion gets value equality, since it is a
     * data class.
     */
    class StreetChanged(val newValue: String) : InputEvent()
    class CityChanged(val newValue: String) : InputEvent()
    class PostalCodeChanged(val newValue: String) : InputEvent()
    class CountryChanged(val newValue: String) : InputEvent()
    class StateChanged(val newValue: String) : InputEvent()
    class HouseNumberChanged(val newValue: String) : InputEvent()
    class ApartmentChanged(val newValue: String) : InputEvent()
    class NameChanged(val newValue: String) : InputEvent()
    object ClearInput : InputEvent()

    /**
     * Carries an AddressSuggestion like SelectSuggestion, but as a plain class it has no
     * value-based equals, hashCode or toString.
     */
    class SuggestionSelected(val suggestion: AddressSuggestion) : InputEvent()
    object Reset : InputEvent()
    object Done : InputEvent()
}
