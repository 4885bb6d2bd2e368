/*
 * Single-method callback that reports the list position of a tapped attribute value.
 */
package com.evtetec.android.feature.instantmatch.tags

internal fun interface AttributeSelectedListener {
    fun onAttributeSelected(pos: Int)
}
