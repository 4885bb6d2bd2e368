/*
 * Header entry that holds only its text, for mixed header-and-item lists.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view.list

data class SimpleHeaderItem(val header: String) : BaseHeaderListAdapter.BaseItem
