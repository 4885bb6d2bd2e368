/*
 * Enum of registration actions, each holding a string value that matches its constant name.
 */
package com.evtetec.android.core.datamodel.calltracking

enum class ActionRegistration(val registrationActionValue: String) {
	PHONE_NUMBER_CLICKED("PHONE_NUMBER_CLICKED"),
}
