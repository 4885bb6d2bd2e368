/*
 * Builds a new BarcodeRepo from Syi2Di.barcodeApi and ioContext, and throws if either is still
 * null.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.barcode.BarcodeRepo

internal object Syi2DiBarcodeRepo : () -> BarcodeRepo {
    override fun invoke(): BarcodeRepo = BarcodeRepo(Syi2Di.barcodeApi!!, Syi2Di.ioContext!!)
}
