/*
 * Holds the constant tag string "LoadingItem" for the loading item.
 */
package com.evtetec.android.core.ui.dialog

object LoadingDialogTestTags {
    const val LOADING_ITEM = "LoadingItem"
}
