/*
 * Holds an image by key and url, either of which may be null.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

data class ItemImage(val key: String?, val url: String?)
