/*
 * Lists the confirmation types the app handles, each with its string value.
 */
package com.evtetec.android.core.datamodel.login.confirmation

enum class ConfirmationType(val value: String) {
    PHONE("phone");

    companion object {
        /**
         * The match is exact and case-sensitive, so null or "Phone" returns false.
         */
        fun isSupported(type: String?): Boolean {
            return PHONE.value == type
        }
    }
}
