/*
 * Bullet styles whose toString returns the lowercase type string, such as "bullet" for BULLET.
 */
package nl.brisabex.android.nativead.model

enum class SponsoredElementNumberedBodyType(val type: String) {
    NUMBER("number"),
    BULLET("bullet");


    override fun toString(): String {
        return type
    }
}
