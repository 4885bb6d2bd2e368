/*
 * Stores and reads the book flag in a dialog's argument Bundle. setBook replaces any existing
 * arguments and returns the same fragment so calls can be chained.
 */
package com.evtetec.android.feature.instantmatch.barcode

import android.os.Bundle
import androidx.fragment.app.DialogFragment

private val EXTRA_IS_BOOK = "is_book"

internal fun Bundle?.isBook() = this?.getBoolean(EXTRA_IS_BOOK) ?: false

internal fun DialogFragment.setBook(isBook: Boolean) = apply {
    val args = Bundle()
    args.putBoolean(EXTRA_IS_BOOK, isBook)
    this.arguments = args
}
