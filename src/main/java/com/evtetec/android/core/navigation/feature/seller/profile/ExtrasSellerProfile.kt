/*
 * Extra keys under which openDescription stores the description's title, header, content and logo.
 */
package com.evtetec.android.core.navigation.feature.seller.profile

object ExtrasSellerProfile {
    const val EXTRA_TITLE = "extra_title"
    const val EXTRA_HEADER = "extra_header"
    const val EXTRA_CONTENT = "extra_content"
    const val EXTRA_LOGO = "extra_logo"
}
