/*
 * Intent action for the MyMp screen, used by openMyMpVert.
 */
@file:JvmName("NavigationActionsMyMpKt")

package com.evtetec.android.core.navigation.feature.mymp

internal const val MY_MP_VERTICAL = "horizon.action.mympvertical.open"
