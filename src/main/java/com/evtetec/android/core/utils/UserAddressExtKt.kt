@file:JvmName("UserAddressExtKt")

package com.evtetec.android.core.utils

import com.evtetec.android.core.datamodel.UserAddress

/**
 * When a company is present the user name line is printed even if blank; with neither, only the
 * two address lines remain.
 */
fun UserAddress.multiLine(): String {
    return when {
        company.isNullOrBlank() && !userName.isNullOrBlank() -> """
                |$userName
                |${twoLineAddress()}
        """.trimMargin()

        !company.isNullOrBlank() -> """
                |$userName
                |$company
                |${twoLineAddress()}
        """.trimMargin()

        else -> twoLineAddress()
    }
}
