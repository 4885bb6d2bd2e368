/*
 * Nullable header data per compared ad: image url, ad name, price.
 */
package com.evtetec.android.feature.compare.feature.compare.data.model

data class CompareHeader(val url: String?, val adName: String?, val price: String?)
