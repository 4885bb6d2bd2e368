@file:JvmName("UserAddressExtKt")

package com.evtetec.android.core.utils

import com.evtetec.android.core.datamodel.UserAddress

/**
 * A blank user name or company gets no line; with neither, only the two address lines remain.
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
        """.trimMargin().removePrefix("\n")

        else -> twoLineAddress()
    }
}
