/*
 * Builds the HzActionIntent for the seller profile description action, carrying title, header,
 * content and an optional drawable resource id as extras.
 */
package unnamed

import android.content.Intent
import androidx.annotation.DrawableRes
import com.evtetec.android.core.navigation.HzActionIntent

object SellerProfileDescriptionIntent {

    @JvmOverloads
    fun openDescription(
        title: String?,
        header: String?,
        content: String?,
        @DrawableRes logoRes: Int? = null,
    ): Intent = HzActionIntent("horizon.action.seller.profile.description.open")
        .putExtra("extra_title", title)
        .putExtra("extra_header", header)
        .putExtra("extra_content", content)
        .putExtra("extra_logo", logoRes)
}
