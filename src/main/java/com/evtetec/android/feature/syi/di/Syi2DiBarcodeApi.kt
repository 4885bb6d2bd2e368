/*
 * Returns the ProductInfoApi stored in PublicDependencies.barcodeApi at call time.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.barcode.ProductInfoApi

internal object Syi2DiBarcodeApi : () -> ProductInfoApi {
    override fun invoke(): ProductInfoApi = PublicDependencies.barcodeApi
}
