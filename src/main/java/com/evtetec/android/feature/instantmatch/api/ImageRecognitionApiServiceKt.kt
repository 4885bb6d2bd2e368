/*
 * Keeps a private path prefix equal to the one in ImageRecognitionApiService's endpoint paths.
 */
package com.evtetec.android.feature.instantmatch.api

private const val IMAGE_RECOGNITION_BFF = "saleability/v4"
