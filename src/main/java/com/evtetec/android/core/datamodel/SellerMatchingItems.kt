package com.evtetec.android.core.datamodel

import java.io.Serializable

/**
 * With no arguments, it holds a count of 0 and null items.
 */
data class SellerMatchingItems(val numItems: Int = 0, val items: List<AdSnippet>? = null) : Serializable
