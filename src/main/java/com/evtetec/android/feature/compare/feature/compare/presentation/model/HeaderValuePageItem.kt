/*
 * Holds one compared ad's image url, name and price for the header.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

internal data class HeaderValuePageItem(val url: String?, val adName: String?, val price: String?) : ComparePageItem()
