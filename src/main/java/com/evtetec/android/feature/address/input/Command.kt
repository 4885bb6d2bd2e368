/*
 * Lists every user action the address input flow can send. Field edits carry the new text, and
 * suggestion picks carry an AddressSuggestion. The object commands carry no data and cover GPS,
 * confirmation, validation and navigation steps.
 */
package com.evtetec.android.feature.address.input

import com.evtetec.android.feature.address.model.AddressSuggestion

sealed class Command {
    object SubmitAddress : Command()
    object DismissGps : Command()
    class UseGpsSuggestion(val suggestion: AddressSuggestion) : Command()
    class StorePostcode(val newValue: String) : Command()
    class StoreStreet(val newValue: String) : Command()
    class StoreStreetNumber(val newValue: String) : Command()
    class StoreStreetNumberSuffix(val newValue: String) : Command()
    class StoreCity(val newValue: String) : Command()
    /**
     * Only this command is a data class, so two selections of equal suggestions compare equal; the
     * other class commands compare by identity.
     */
    data class SelectSuggestion(val suggestion: AddressSuggestion) : Command()

    class StoreFirstName(val newValue: String) : Command()
    class StoreLastName(val newValue: String) : Command()
    class StoreCompany(val newValue: String) : Command()

    object ChangeAddress : Command()
    object AskForConfirmation : Command()
    object DismissConfirmation : Command()
    object ValidateAddressAndProceed : Command()
    object ValidateNamesAndProceed : Command()
    object DismissAddressNotFound : Command()
    object Back : Command()
}
