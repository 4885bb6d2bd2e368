/*
 * Serializable list of ad bodies with a bullet type string, which defaults to NUMBER's "number"
 * and an empty list.
 */
package nl.brisabex.android.nativead.model

import java.io.Serializable
import nl.brisabex.android.nativead.model.Body as AdBody

@Suppress("PropertyName")
class NumberedBody(
        val bulletType: String? = SponsoredElementNumberedBodyType.NUMBER.toString(),
        val elements: List<AdBody>? = emptyList()
) : Serializable
