/*
 * Callback for a tag click that carries no arguments.
 */
package com.evtetec.android.feature.instantmatch.tags

fun interface TagsListener {
    fun onTagClicked()
}
