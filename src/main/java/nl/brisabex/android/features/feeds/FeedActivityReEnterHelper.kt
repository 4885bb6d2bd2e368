/*
 * Restores the feed's position when the user comes back from a product page opened from a feed. On
 * re-enter it installs a one-shot exit shared-element callback that lets the fragment map the
 * return transition to the last viewed ad. On result it scrolls the fragment back to that ad. Both
 * methods read the same Intent extras, itemPosInVip and visibleItemInReEnterScreen, and pass them
 * to BaseFeedFragment.
 */
package nl.brisabex.android.features.feeds

import com.evtetec.android.core.datamodel.MpRequestCode
import android.content.Intent
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.FragmentActivity
import nl.brisabex.android.adapter.AdapterVisiblePos

class FeedActivityReEnterHelper(val activity : FragmentActivity){
    fun onActivityReenter(resultCode: Int, data: Intent?, fragment : BaseFeedFragment) {
        // The callback is installed only for this result code with a lastViewed extra; otherwise
        // the default exit transition applies.
        if (resultCode == MpRequestCode.VIP_FROM_FEEDS && data != null && data.hasExtra("lastViewed")) {
            val lastViewedAdUrn = data.getStringExtra("lastViewed")
            activity.setExitSharedElementCallback(object : SharedElementCallback() {
                // Runs while the return transition maps names to views. The fragment receives the
                // ad urn, its position in the product page and the on-screen range captured before
                // leaving.
                override fun onMapSharedElements(names: List<String>?, sharedElements: MutableMap<String, View>?) {
                    super.onMapSharedElements(names, sharedElements)
                    lastViewedAdUrn?.let {
                        if (!names.isNullOrEmpty() && data.hasExtra("visibleItemInReEnterScreen")) {
                            val visibleItemPositionInReEnterScreen =
                                data.getSerializableExtra("visibleItemInReEnterScreen") as AdapterVisiblePos?
                            val itemPosInVip = data.getIntExtra("itemPosInVip", -1)
                            fragment.reEnterFromVipAnimation(
                                itemPosInVip,
                                it,
                                names,
                                sharedElements,
                                visibleItemPositionInReEnterScreen
                            )
                        }
                    }
                    // Removes itself after the first mapping, so later transitions of this
                    // activity use the default behaviour.
                    activity.setExitSharedElementCallback(null as SharedElementCallback?)
                }
            })
        }
    }

    fun onActivityResult(requestCode: Int, data: Intent?, fragment: BaseFeedFragment) {
        // Unlike the re-enter path, this needs no lastViewed extra; only the visible range extra
        // decides whether to scroll.
        if (requestCode == MpRequestCode.VIP_FROM_FEEDS && data != null) {
            if (data.hasExtra("visibleItemInReEnterScreen")) {
                val itemPosInVip = data.getIntExtra("itemPosInVip", -1)
                val visibleItemPosInReEnterScreen =
                    data.getSerializableExtra("visibleItemInReEnterScreen") as AdapterVisiblePos?
                fragment.scrollToLastViewed(
                    itemPosInVip,
                    visibleItemPosInReEnterScreen
                )
            }
        }
    }
}
