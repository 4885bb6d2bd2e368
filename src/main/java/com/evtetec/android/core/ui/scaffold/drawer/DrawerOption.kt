/*
 * Pairs one parent drawer item with the list of its child items.
 */
package com.evtetec.android.core.ui.scaffold.drawer

import com.evtetec.android.core.ui.view.NavigationDrawerItem

data class DrawerOption(
    val parentOption: NavigationDrawerItem,
    val childOptionList: List<NavigationDrawerItem>,
)
