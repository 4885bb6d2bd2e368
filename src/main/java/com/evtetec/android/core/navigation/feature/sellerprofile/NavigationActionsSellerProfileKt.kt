/*
 * Actions that NavigationActionsSellerProfile uses for the profile and edit screens.
 */
package com.evtetec.android.core.navigation.feature.sellerprofile

const val SELLER_PROFILE_ACTION = "horizon.action.sellerprofile.open"

const val SELLER_PROFILE_EDITE_ACTION = "horizon.action.sellerprofileedit.open"
