/*
 * Enumerates user actions that can be registered, each paired with its string value.
 */
package nl.brisabex.android.datamodel

enum class ActionRegistration(val registrationActionValue: String) {
    PHONE_NUMBER_CLICKED("PHONE_NUMBER_CLICKED")
}
