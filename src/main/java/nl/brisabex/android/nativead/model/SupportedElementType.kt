/*
 * Names the accepted element type strings as sealed singletons; checking an incoming string means
 * comparing it with each object's type value.
 */
package nl.brisabex.android.nativead.model

sealed class SupportedElementType(val type: String) {

    object Text : SupportedElementType("text")
    object Media : SupportedElementType("media")
    object List : SupportedElementType("list")
    object Quote : SupportedElementType("quote")
    object Block : SupportedElementType("block")
    object Footer : SupportedElementType("footer")
    object Space : SupportedElementType("space")
}
