/*
 * Lists the three kinds of navigation icon: menu, back and close.
 */
package com.evtetec.android.core.designsystem.compose.scaffold

enum class NavigationIconType { MENU, BACK, CLOSE }
