/*
 * Holds one comparison entry made of an optional category.
 */
package com.evtetec.android.feature.compare.feature.compare.data.model

data class CompareItem(val category: CompareCategory?)
