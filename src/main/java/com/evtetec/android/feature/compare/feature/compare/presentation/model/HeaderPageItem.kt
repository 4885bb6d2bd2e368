/*
 * Wraps a list of header values as one comparison page item.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

internal data class HeaderPageItem(val items: List<HeaderValuePageItem>) : ComparePageItem()
