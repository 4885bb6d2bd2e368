/*
 * Tells which kind of work a LOADING network state stands for.
 */
package nl.brisabex.android.features.placing.syi.im

sealed class LoadingType {
    class ImageRecognition(val uri: String): LoadingType()
    object DataProcessing : LoadingType()
}
