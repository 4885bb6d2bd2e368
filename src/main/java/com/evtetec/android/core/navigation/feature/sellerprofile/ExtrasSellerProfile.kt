/*
 * Extra keys that NavigationActionsSellerProfile puts on seller profile Intents.
 */
package com.evtetec.android.core.navigation.feature.sellerprofile

object ExtrasSellerProfile {
    const val EXTRA_SELLER_ID = "extra_seller_id"
    const val FOR_SELF = "extra_edit_button"
    const val EXTRA_SHOW_SELLER_NAME = "extra_show_seller_name"
}
