/*
 * Result codes, such as 107 for sort-order selection.
 */
package com.evtetec.android.core.navigation

@Suppress("ConstPropertyName")
object ResultCodes {

    object SearchRefine {
        const val SELECT_SORT_ORDER = 107
    }
}
