/*
 * Sealed singletons holding the two media type strings, image and video.
 */
package nl.brisabex.android.nativead.model

sealed class SupportedMediaType(val type: String) {

    object Image : SupportedMediaType("image")
    object Video : SupportedMediaType("video")
}
