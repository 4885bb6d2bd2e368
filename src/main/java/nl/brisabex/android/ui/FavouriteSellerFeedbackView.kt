/*
 * Sets up a feedback notification banner for the two outcomes of changing a favourite seller.
 * Adding one shows a success state with a link to the favourite-sellers section. Removing one
 * shows an info state.
 */
package nl.brisabex.android.ui

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import nl.brisabex.android.R as IconsR
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp as IntentFactory
import nl.brisabex.android.R as StringsR
class FavouriteSellerFeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FeedbackNotificationView(context, attrs, defStyleAttr) {

    fun showForSellerFavouriteAdded() {
        setDescription(context.getText(StringsR.string.favoriteSellerSavedToastMessage))
        setOnLinkClickedCallback {
            // When the link is tapped, the intent from openMyMp with the "favouritesellers" key is
            // started from this view's own context.
            val openMyActionsActivity = IntentFactory.openMyMp("favouritesellers")
            context.startActivity(openMyActionsActivity)
        }
        setType(Type.SUCCESS)
        visibility = VISIBLE
        setIcon(IconsR.drawable.followed)
    }

    fun showForSellerFavouriteRemoved() {
        setDescription(context.getString(StringsR.string.favoriteSellerDeletedToastMessage))
        setType(Type.INFO)
        visibility = VISIBLE
        setIcon(IconsR.drawable.follow)
    }
}
