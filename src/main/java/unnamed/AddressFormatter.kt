package unnamed

import com.evtetec.android.core.datamodel.UserAddress

/**
 * Returns the address in a multi-line format, with sections separated by [\n] characters.
 *
 * The user name and the company, each only when it is not blank, are put above the two-line
 * address, the name first.
 */
fun UserAddress.multiLine(): String {
    val name = this.userName
    val company = this.company

    // Blank counts as absent, so a whitespace-only name and company give just the two-line
    // address.
    return if ((company != null && company.isNotBlank()) || (name != null && name.isNotBlank())) {
        // The company line appears only when the company itself is not blank.
        if (company != null && company.isNotBlank()) {
            """
                |$name
                |${this.company}
                |${twoLineAddress()}
        """.trimMargin().removePrefix("\n")
        } else {
            """
                |$name
                |${twoLineAddress()}
        """.trimMargin()
        }
    } else {
        twoLineAddress()
    }
}
