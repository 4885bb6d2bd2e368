/*
 * Builds confirmation text: a name line, a company line only when the company is non-blank, then
 * the two-line address.
 */
package com.evtetec.android.feature.address.input.mapper

import com.evtetec.android.core.datamodel.UserAddress

public class UserAddressForConfirmationMapper {

    public operator fun invoke(input: UserAddress): String {
        val name = "${input.firstName} ${input.lastName}"
        // trimMargin strips the indentation up to each "|" and the blank first and last lines.
        return if (input.company.isNullOrBlank()) {
            """
                |$name
                |${input.twoLineAddress()}
            """.trimMargin()
        } else {
            """
                |$name
                |${input.company}
                |${input.twoLineAddress()}
            """.trimMargin()
        }
    }
}
