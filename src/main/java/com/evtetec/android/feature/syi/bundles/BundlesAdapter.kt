package com.evtetec.android.feature.syi.bundles

/**
 * Bundle key constants; private to this file, so only its code uses them.
 */
private val KEY_TIME = "time"

private val KEY_VISIBILITY = "visibility"

private val KEY_SELLER_PAGE = "seller-page"

private val KEY_SELL_FASTER = "sell-faster"

private val KEY_PLUS = "plus"
