/*
 * Same name as the sellerprofile package's SELLER_PROFILE_ACTION, but a different action.
 */
package com.evtetec.android.core.navigation.feature.seller.profile

const val SELLER_PROFILE_ACTION = "horizon.action.seller.profile.description.open"
