/*
 * Fills the action bar of the single-conversation screen. The title is the ad title plus its
 * price, the subtitle is the other person's name, and the ad's image becomes the toolbar
 * navigation icon. setActionBar is the only public entry point. It builds a ConversationActionBar
 * from the view model's visible conversation, or, when there is none, from an ad passed in the
 * activity intent or the fragment arguments. It then applies that data to the action bar, the
 * tablet header, the toolbar icon and the title click listeners.
 */
package nl.brisabex.android.chat.views.singleconversation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import nl.brisabex.android.R
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.SingleConversationActivity
import nl.brisabex.android.chat.SingleConversationFragment
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.chat.Conversation
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.uielements.UpIconWithCircularImageDrawable

class SingleConversationActionBarHelper(
    private val singleConversationFragment: SingleConversationFragment,
    private val conversationViewModel: ConversationViewModel,
    private val singleConversationHelper: SingleConversationUtility,
    private val toolbarClickListener: View.OnClickListener
) {

    /**
     * This is read once, when the helper is built. If the fragment is not attached yet, it stays
     * null for this helper's whole life, and every method here then does nothing.
     */
    private val activity: MpFragmentActivity? = singleConversationFragment.activity as MpFragmentActivity?

    private var isToolbarNavigationSet: Boolean = false

    /**
     * Picasso holds a Target only weakly, so this field keeps the callback alive until the image
     * arrives.
     */
    private var adImageTarget: Target? = null

    private fun getAdConversation(): MpAd? {
        // An ad in the intent takes precedence over one in the arguments. Both are read under the
        // same key.
        return getAdFromActivityIntent() ?: getAdFromFragmentArguments()
    }

    private fun getAdFromActivityIntent(): MpAd? =
        singleConversationFragment.activity?.intent?.getSerializableExtra("unknownConversationAd") as MpAd?

    private fun getAdFromFragmentArguments(): MpAd? =
        singleConversationFragment.arguments?.getSerializable("unknownConversationAd") as MpAd?

    private fun getAdTitleDisplay(title: String?, priceString: String, activity: MpFragmentActivity) =
        if (title != null) {
            "$title$priceString"
        } else {
            activity.getString(R.string.chatAdRemoved)
        }

    /**
     * The inner returns leave the whole function. The result is null when there is no activity, or
     * when there is neither a conversation nor an ad.
     */
    private fun getConversationActionBar(conversation: Conversation?): ConversationActionBar? =
        activity?.let mpFragmentActivity@{ activity ->
            if (conversation != null) {
                val priceString = singleConversationHelper.getDisplayPriceForConversation().let {
                    // A blank price adds no separator: "25" becomes " - 25", and "" stays "".
                    if (it.isNotBlank()) " - $it" else ""
                }
                return ConversationActionBar(
                    getAdTitleDisplay(conversation.adTitle, priceString, activity),
                    conversation.otherParticipantName,
                    conversation.displayImage
                )
            } else {
                getAdConversation()?.let {
                    val priceString = it.priceString.let { s ->
                        if (s.isBlank()) "" else " - $s"
                    }
                    // Only the first picture is used. An empty result is treated as having no
                    // image by setAdImageInToolbar.
                    val imageUrl =
                        if (it.pictures != null && it.pictures.size > 0) it.pictures[0].extraSmall else ""
                    return ConversationActionBar(
                        getAdTitleDisplay(it.title, priceString, activity),
                        it.user?.nickname ?: "",
                        imageUrl
                    )
                }
            }

            return null
        }

    /**
     * Listeners are attached only when the fragment is added and both the title and the subtitle
     * TextViews are found. Otherwise neither one gets a listener.
     */
    private fun setActionBarTitleClick() {
        activity ?: return
        if (singleConversationFragment.isAdded) {
            val toolbar = activity.findViewById(R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                val toolbarTitleTextView = activity.getToolbarTitle(toolbar)
                if (toolbarTitleTextView != null) {
                    val toolbarSubTitleTextView = activity.getToolbarSubTitle(toolbar)
                    if (toolbarSubTitleTextView != null) {
                        toolbarTitleTextView.setOnClickListener(toolbarClickListener)
                        toolbarSubTitleTextView.setOnClickListener(toolbarClickListener)
                    }
                }
            }
        }
    }

    private fun setAdImageInToolbar(conversationActionBar: ConversationActionBar) {
        if (!isToolbarNavigationSet) {
            // The icon is set only when the host is SingleConversationActivity.
            if (activity is SingleConversationActivity) {
                // A null or blank URI shows the fallback icon straight away.
                if (conversationActionBar.displayImageUri.isNullOrBlank()) {
                    setToolbarNavigationView(null)
                } else {
                    Picasso.with(activity).load(conversationActionBar.displayImageUri)
                        .into(object : Target {
                            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                                setToolbarNavigationView(bitmap)
                                isToolbarNavigationSet = true
                            }

                            // While the image loads, and also when it fails, the fallback icon is
                            // shown.
                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                setToolbarNavigationView(null)
                            }

                            override fun onBitmapFailed(errorDrawable: Drawable?) {
                                setToolbarNavigationView(null)
                            }
                        }.also { adImageTarget = it })
                }
            }
        }
    }

    /**
     * This does nothing when the fragment's view lacks this header.
     */
    private fun setTitleInHeaderForTablet(otherName: String) {
        singleConversationFragment.view?.findViewById<TextView>(R.id.otherParticipantNameHeader)
            ?.apply {
                text = otherName
            }
    }

    private fun setToolbarNavigationView(bitmap: Bitmap?) {
        activity ?: return
        if (singleConversationFragment.isAdded) {
            val toolbar = activity.findViewById(R.id.toolbar) as Toolbar?
            val drawable =
                UpIconWithCircularImageDrawable(activity, bitmap, R.drawable.no_image_grey_back)
            toolbar?.setNavigationIcon(drawable)
        }
    }

    /**
     * Nothing happens if there is no activity, no support action bar, or no data for the bar.
     */
    fun setActionBar() {
        activity?.supportActionBar?.let { actionBar ->
            getConversationActionBar(conversationViewModel.visibleConversation)?.apply {
                actionBar.title = title
                actionBar.subtitle = subTitle
                setAdImageInToolbar(this)
                setTitleInHeaderForTablet(subTitle)

                // Listeners are set again on every call, replacing the earlier ones.
                setActionBarTitleClick()
            }
        }
    }

    private class ConversationActionBar(
        val title: String,
        val subTitle: String,
        val displayImageUri: String?
    )
}
