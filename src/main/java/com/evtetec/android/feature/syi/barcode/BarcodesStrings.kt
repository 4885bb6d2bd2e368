/*
 * Supplies resource ids for the barcode scanner's texts and images in two variants, one for books
 * and one for all other items. Callers choose a variant with BarcodesStrings.get(isBook). It
 * returns one of the two private objects below, so the same instance comes back on every call with
 * the same flag. Screens can then read prompt, scanner, error and how-to resources without
 * checking the item type themselves.
 */
package com.evtetec.android.feature.syi.barcode

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evtetec.android.core.appresources.R

abstract class BarcodesStrings {
    @get: StringRes
    abstract val promptMessage: Int

    @get: StringRes
    abstract val scannerMessage: Int

    @get: StringRes
    abstract val scannerErrorMessage: Int

    @get: StringRes
    abstract val howtoMessage1: Int

    @get: StringRes
    abstract val howtoHeader2: Int

    @get: StringRes
    abstract val howtoMessage2: Int

    @get: DrawableRes
    abstract val howtoImage: Int

    @get: DrawableRes
    abstract val barcodeExample: Int

    companion object {
        /**
         * true returns the book set, which uses the ISBN example image; false returns the set for
         * other items. Each object is created only once.
         */
        fun get(isBook: Boolean) = if (isBook) book else notBook
    }
}

/**
 * This is the non-book variant; its string names point to electronics texts.
 */
private val notBook = object : BarcodesStrings() {
    override val promptMessage = R.string.instantMatchBarcodeExplainBody
    override val scannerMessage = R.string.instantMatchBarcodeScannerBodyElectronics
    override val scannerErrorMessage = R.string.instantMatchBarcodeScannerElectronicsError
    override val howtoMessage1 = R.string.instantMatchBarcodeScannerQuestionElecBodyOne
    override val howtoHeader2 = R.string.instantMatchBarcodeScannerQuestionElecHeaderTwo
    override val howtoMessage2 = R.string.instantMatchBarcodeScannerQuestionElecBodyTwo
    override val howtoImage = R.drawable.barcode_illustration
    override val barcodeExample = R.drawable.barcode_example
}

/**
 * This is the book variant. It also swaps both drawables, using the book illustration and the ISBN
 * example.
 */
private val book = object : BarcodesStrings() {
    override val promptMessage = R.string.instantMatchBarcodeBooksExplainBody
    override val scannerMessage = R.string.instantMatchBarcodeScannerBodyBooks
    override val scannerErrorMessage = R.string.instantMatchBarcodeScannerBooksError
    override val howtoMessage1 = R.string.instantMatchBarcodeScannerQuestionBooksBodyOne
    override val howtoHeader2 = R.string.instantMatchBarcodeScannerQuestionBooksHeaderTwo
    override val howtoMessage2 = R.string.instantMatchBarcodeScannerQuestionBooksBodyTwo
    override val howtoImage = R.drawable.barcode_book_illustration
    override val barcodeExample = R.drawable.isbn_example
}
