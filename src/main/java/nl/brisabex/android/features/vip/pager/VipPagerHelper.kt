/*
 * Sets up the return transition from the pager to the screen it was opened from. onBackPressed
 * only registers an enter shared-element callback on the activity. The callback's
 * onMapSharedElements runs later, during the transition. It finds the visible VipFragment, maps
 * its reenter image view to the first transition name if it can, and sets the activity result with
 * the positions. onSharedElementEnd then drops views that are no longer attached.
 */
package nl.brisabex.android.features.vip.pager

import android.content.Intent
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.FragmentActivity
import nl.brisabex.android.adapter.AdapterVisiblePos
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipFragment

/**
 * Helper to manage back pressed and set results
 */
class VipPagerHelper(private val activity: FragmentActivity) {

    /**
     * Nothing is mapped or returned here yet. The arguments are captured and read only when the
     * framework calls onMapSharedElements, while the fragment state is read at that later moment.
     * No result is set if names is empty or no VipFragment is visible.
     */
    fun onBackPressed(
        itemPos: Int,
        adForPage: MpAd?,
        requestCode: Int,
        visibleItemPosInReEnterScreen: AdapterVisiblePos?,
        isMultipleImageInSharedElement: Boolean,
    ) {
        activity.setEnterSharedElementCallback(object : SharedElementCallback() {

            @Suppress("NestedBlockDepth", "ReturnCount")
            override fun onMapSharedElements(
                names: MutableList<String>?,
                sharedElements: MutableMap<String, View>?
            ) {
                val fm = activity.supportFragmentManager
                val fragments = fm.fragments
                // With a null list or map the callback leaves without mapping anything and without
                // setting a result.
                if (names == null || sharedElements == null) return
                val pictures = adForPage?.pictures
                val adUrn = adForPage?.adUrn

                if (!names.isEmpty()) {
                    for (f in fragments) {
                        if (f is VipFragment && f.userVisibleHint) {
                            val returnData = Intent()
                            val imageInfo = f.transitionReenterInfo
                            // In multi-image mode with 3 pictures, pagerIndex 2 passes and 3
                            // fails. In single-image mode only pagerIndex 0 passes, and at least
                            // one picture is needed. Null pictures fail in both modes.
                            val hasImageAndPositionToSend = if (isMultipleImageInSharedElement && pictures != null) {
                                val itemCountFromBundle = pictures.size
                                imageInfo.pagerIndex in 0 until itemCountFromBundle
                            } else {
                                !isMultipleImageInSharedElement && imageInfo.pagerIndex == 0 &&
                                    pictures != null && pictures.isNotEmpty()
                            }
                            if (hasImageAndPositionToSend) {
                                if (adUrn != null) {
                                    // Only map the shared element while its view is still attached
                                    if (imageInfo.view?.parent != null) {
                                        // Only the first transition name is mapped. Any other
                                        // names stay in the list.
                                        val transitionName = names[0]
                                        sharedElements[transitionName] = imageInfo.view

                                        // Set selected item so the re-entered screen can check it
                                        returnData.putExtra("lastViewed", adUrn)
                                    } else {
                                        // Clearing both collections means the return runs with no
                                        // shared element instead of pointing at a detached view.
                                        names.clear()
                                        sharedElements.clear()
                                    }
                                } else {
                                    names.clear()
                                    sharedElements.clear()
                                }
                            } else {
                                names.clear()
                                sharedElements.clear()
                            }
                            // These extras are set whether or not mapping worked. "lastViewed" is
                            // added only when a view was mapped.
                            returnData.putExtra(ITEM_POS_IN_VIP, itemPos)
                            returnData.putExtra(VISIBLE_ITEM_POS_IN_REENTER_SCREEN, visibleItemPosInReEnterScreen)
                            activity.setResult(requestCode, returnData)
                            // Only the first visible VipFragment in the manager's list is used.
                            break
                        }
                    }
                }
            }

            override fun onSharedElementEnd(
                sharedElementNames: MutableList<String>?,
                sharedElements: MutableList<View>?,
                sharedElementSnapshots: MutableList<View>?
            ) {
                // Views without a parent are removed before the base class handles the end of the
                // transition.
                if (sharedElements != null) {
                    // First collect the ones to be removed
                    val allToRemove = mutableListOf<View>()
                    // The views are gathered into a separate list and removed afterwards, because
                    // removing from sharedElements while iterating it would break the loop.
                    for (view in sharedElements) {
                        if (null == view.parent) {
                            allToRemove.add(view)
                        }
                    }
                    // Then remove them from the list
                    sharedElements.removeAll(allToRemove)
                }
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
            }
        })
    }

    companion object {
        /**
         * Keys under which onMapSharedElements puts the positions into the result Intent.
         */
        const val ITEM_POS_IN_VIP = "itemPosInVip"
        const val VISIBLE_ITEM_POS_IN_REENTER_SCREEN = "visibleItemInReEnterScreen"
    }
}
