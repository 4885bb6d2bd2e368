/*
 * Request body carrying a rating, an optional comment and a fixed platform type.
 */
package nl.brisabex.android.ces

import java.io.Serializable

@Suppress("UNUSED")
class Survey(
    val rate: Int,
    val comment: String = "",
) : Serializable {

    val platformType = "ANDROID_APP"
}
