/*
 * Intent action used by both My Profile builders.
 */
@file:JvmName("NavigationActionsMyProfileKt")

package com.evtetec.android.core.navigation.feature.myprofile

internal const val MY_PROFILE_ACTION = "horizon.action.myprofile.open"
