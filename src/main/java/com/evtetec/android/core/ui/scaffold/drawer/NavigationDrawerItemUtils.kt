/*
 * Supplies the drawer's menu structure: the top-level items and the sub-items listed under each
 * one.
 */
package com.evtetec.android.core.ui.scaffold.drawer

import com.evtetec.android.core.ui.view.NavigationDrawerItem

interface NavigationDrawerItemUtils {
    fun getParentItems(): List<NavigationDrawerItem>
    fun getChildItemsForParent(parent: NavigationDrawerItem): List<NavigationDrawerItem>
}
