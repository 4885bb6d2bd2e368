/*
 * A closed set of input requests, either car details or tags, each Serializable through the sealed
 * parent.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable

sealed class UserInputRequest : Serializable {
    data class CarInfo(val lp: String?, val mileage: Int?) : UserInputRequest()

    data class Tags(
        val attribute : SupportedAttribute?,
        val tagsContent: Content?,
        val tags: String?
    ) : UserInputRequest()
}
