/*
 * Holds an optional terms and conditions string, null when not supplied.
 */
package nl.brisabex.android.activity.seller.profile.model.dto

data class TermsAndConditions(val termsAndConditions: String? = null)
