/*
 * Creates a new BarcodeDialogController on every call, with no dependencies.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.barcode.BarcodeDialogController

internal object Syi2DiBarcodeRouter : () -> BarcodeDialogController {
    override fun invoke(): BarcodeDialogController = BarcodeDialogController()
}
