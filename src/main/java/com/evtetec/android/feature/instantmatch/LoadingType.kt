/*
 * Closed set of two loading states; only image recognition carries a uri string.
 */
package com.evtetec.android.feature.instantmatch

sealed class LoadingType : NetworkResult {
    class ImageRecognition(val uri: String) : LoadingType()
    object DataProcessing : LoadingType()
}
