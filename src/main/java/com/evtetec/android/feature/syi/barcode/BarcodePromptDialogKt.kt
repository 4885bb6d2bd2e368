/*
 * Stores the book flag in a dialog's arguments Bundle and reads it back.
 */
package com.evtetec.android.feature.syi.barcode

import android.os.Bundle

import androidx.fragment.app.DialogFragment

private const val EXTRA_IS_BOOK = "is_book"

/**
 * A null Bundle or a missing key gives false.
 */
internal fun Bundle?.isBook() = this?.getBoolean(EXTRA_IS_BOOK) ?: false

/**
 * This replaces any arguments the fragment already had.
 */
internal fun DialogFragment.setBook(isBook: Boolean): DialogFragment = apply {
    val arguments = Bundle()
    arguments.putBoolean(EXTRA_IS_BOOK, isBook)
    setArguments(arguments)
}
