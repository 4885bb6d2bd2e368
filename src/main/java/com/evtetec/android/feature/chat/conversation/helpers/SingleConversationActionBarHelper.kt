/*
 * Fills the activity's support action bar from the visible conversation: the title is the ad title
 * plus the price, or a removed-ad text; the subtitle is the other participant's name; and the same
 * name goes into an optional header view. In a SingleConversationActivity the navigation icon is
 * built from the ad image, loaded through the ImageManager, and the toolbar's title and subtitle
 * views get the click listener passed in. The activity is read once at construction, and the
 * isToolbarNavigationSet flag stops further image loads after the first bitmap has been shown.
 */
package com.evtetec.android.feature.chat.conversation.helpers

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.images.ImageTarget
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.SingleConversationActivity
import com.evtetec.android.feature.chat.conversation.SingleConversationFragment
import nl.brisabex.android.chat.views.singleconversation.UpIconWithCircularImageDrawable
import nl.brisabex.android.datamodel.chat.Conversation

class SingleConversationActionBarHelper(
    private val singleConversationFragment: SingleConversationFragment,
    private val conversationViewModel: ConversationViewModel,
    private val singleConversationHelper: SingleConversationUtility,
    private val toolbarClickListener: View.OnClickListener,
    private val imageManager: ImageManager
) {

    /**
     * Read once when the helper is built; if the fragment has no activity at that time this stays
     * null and every public path returns early.
     */
    private val activity: MpFragmentActivity? = singleConversationFragment.activity as MpFragmentActivity?
    private var isToolbarNavigationSet = false

    /**
     * For example adTitle "Bike" with displayPrice " - 50" gives "Bike - 50"; a null adTitle gives
     * the chatAdRemoved string and drops the price.
     */
    private fun getAdTitleDisplay(adTitle: String?, displayPrice: String, activity: MpFragmentActivity): String {
        return if (adTitle != null) {
            adTitle + displayPrice
        } else {
            activity.getString(R.string.chatAdRemoved)
        }
    }

    private fun getConversationActionBar(conversation: Conversation?): ConversationActionBar? {
        if (conversation == null) {
            return null
        }

        val activity = activity ?: return null

        val regularPrice = singleConversationHelper.displayPriceForConversation
        // A blank price gives no suffix, so the title has no trailing dash; a price "50" becomes "
        // - 50".
        val displayPrice = if (regularPrice.isBlank()) "" else " - $regularPrice"
        val title = getAdTitleDisplay(conversation.adTitle, displayPrice, activity)
        val subTitle: String = conversation.otherParticipantName
        val displayImageUri = conversation.displayImage

        return ConversationActionBar(title = title, subTitle = subTitle, displayImageUri = displayImageUri)
    }

    private fun setActionBarTitleClick() {
        val toolbarTitle = activity ?: return
        if (!singleConversationFragment.isAdded) {
            return
        }

        // The listener is attached only when the toolbar and both its title and subtitle views are
        // found; if any one is missing, neither view gets it.
        val toolbar: Toolbar = toolbarTitle.findViewById<View>(nl.brisabex.android.R.id.toolbar) as Toolbar? ?: return
        val toolbarTextTitle = toolbarTitle.getToolbarTitle(toolbar) ?: return
        val toolbarTextSubTitle = toolbarTitle.getToolbarSubTitle(toolbar) ?: return

        toolbarTextTitle.setOnClickListener(toolbarClickListener)
        toolbarTextSubTitle.setOnClickListener(toolbarClickListener)
    }

    private fun setAdImageInToolbar(conversationActionBar: ConversationActionBar) {
        // Only a SingleConversationActivity gets the ad image as its navigation icon, and only
        // until one bitmap has loaded.
        if (isToolbarNavigationSet || activity !is SingleConversationActivity) {
            return
        }

        // A null or blank image URI skips the load and shows the icon without a bitmap.
        if (conversationActionBar.displayImageUri != null && !conversationActionBar.displayImageUri.isBlank()) {
            imageManager.loadImageIntoTarget(
                conversationActionBar.displayImageUri,
                object : ImageTarget {
                    // The prepare and failure callbacks both show the icon without a bitmap; only
                    // a loaded bitmap sets the flag.
                    override fun onBitmapFailed(errorDrawable: Drawable?) {
                        setToolbarNavigationView(null)
                    }

                    override fun onBitmapLoaded(bitmap: Bitmap?) {
                        setToolbarNavigationView(bitmap)
                        isToolbarNavigationSet = true
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        setToolbarNavigationView(null)
                    }
                }
            )
        } else {
            setToolbarNavigationView(null)
        }
    }

    private fun setTitleInHeaderForTablet(otherName: String) {
        val view = singleConversationFragment.view ?: return

        // The header view is optional: when the layout has no such view, the name is simply not
        // shown there.
        val otherParticipantNameHeader =
            view.findViewById<TextView>(nl.brisabex.android.R.id.otherParticipantNameHeader) ?: return
        otherParticipantNameHeader.text = otherName
    }

    private fun setToolbarNavigationView(bitmap: Bitmap?) {
        val activity: AppCompatActivity = activity ?: return
        if (!singleConversationFragment.isAdded) {
            return
        }

        val toolbar = activity.findViewById<View>(nl.brisabex.android.R.id.toolbar) as Toolbar?
        val out = UpIconWithCircularImageDrawable(activity, bitmap, R.drawable.no_image_grey_back)
        // If no toolbar is found, the navigation icon is left as it was.
        toolbar?.navigationIcon = out
    }

    fun setActionBar() {
        // The whole update is skipped when there is no activity, no support action bar or no
        // visible conversation.
        val activity: AppCompatActivity = activity ?: return
        val supportActionBar = activity.supportActionBar ?: return
        val conversationActionBar =
            getConversationActionBar(conversationViewModel.visibleConversation) ?: return

        // These fields can be empty. And is set independently.
        supportActionBar.title = conversationActionBar.title
        supportActionBar.subtitle = conversationActionBar.subTitle
        // The image, the header text and the click listeners are set after the title and subtitle,
        // and each of these steps can return early without affecting the others.
        setAdImageInToolbar(conversationActionBar)
        setTitleInHeaderForTablet(conversationActionBar.subTitle)
        setActionBarTitleClick()
    }

    /**
     * Plain holder for one computed header: title and subTitle are never null, while
     * displayImageUri may be null or blank.
     */
    class ConversationActionBar(
        val title: String,
        val subTitle: String,
        val displayImageUri: String?
    )
}
