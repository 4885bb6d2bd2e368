/*
 * Holds the path prefix that BarcodeApi puts before its endpoint.
 */
package com.evtetec.android.feature.syi.barcode

internal const val IM_BFF = "saleability/v4"
