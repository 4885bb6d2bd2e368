package com.evtetec.android.core.utils.validator

import kotlin.jvm.JvmStatic

// Every input is currently accepted as a valid phone number.
object PhoneValidator {
    @JvmStatic
    fun isValid(phone: CharSequence?): Boolean {
        return true
    }
}
