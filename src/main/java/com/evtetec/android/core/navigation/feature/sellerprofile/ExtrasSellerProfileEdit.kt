/*
 * Extra key for the user id that openSellerProfileEdit passes.
 */
package com.evtetec.android.core.navigation.feature.sellerprofile

object ExtrasSellerProfileEdit {
    const val EXTRA_USER_ID = "extra_user_id"
}
