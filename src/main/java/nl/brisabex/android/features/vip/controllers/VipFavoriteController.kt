/*
 * Runs the favourite actions on an ad's detail screen: adding, removing, the undo snackbar, the
 * toolbar heart and the favourite-count labels. Add and remove requests go to the view model. The
 * screen then calls onFavoriteAdded or onFavoriteDeleted, which hide the progress overlay, refresh
 * the menu item and show a snackbar. That snackbar's undo action sends the opposite request back
 * to the view model. The heart icon and title depend on VipUtils.isInFavorites against the given
 * data model.
 */
package nl.brisabex.android.features.vip.controllers

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import java.util.Locale
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.features.vip.VipViewModel

class VipFavoriteController(private val viewModel: VipViewModel) {
    /**
     * INVISIBLE hides the spinner and glass pane but keeps their space in the layout.
     */
    private fun hideWaitingBar(rootView: View?) {
        rootView ?: return
        rootView.findViewById<View?>(R.id.progressBar)?.visibility = View.INVISIBLE
        rootView.findViewById<View?>(R.id.glassPane)?.visibility = View.INVISIBLE
    }

    private fun updateFavoriteToggle(
        rootView: View,
        ad: MpAd,
        favoriteAdUrn: String?,
        dataModel: MpDataModel,
        snackbarTextResource: Int,
        menu: Menu?,
        undoListener: View.OnClickListener,
    ) {
        val context = rootView.context
        // The snackbar and menu refresh happen only when the urn matches the ad's urn. Both
        // callers pass ad.adUrn, so in practice a null urn is the only thing that skips this.
        if (favoriteAdUrn != null && favoriteAdUrn == ad.adUrn) {
            val snackbar =
                Snackbar.make(
                    rootView.findViewById(R.id.vipBody),
                    context.getString(snackbarTextResource),
                    Snackbar.LENGTH_SHORT,
                )
            snackbar.setActionTextColor(Color.WHITE)
            snackbar.setAction(com.evtetec.android.core.appresources.R.string.undo, undoListener)
            // The menu is refreshed before the snackbar appears, so the heart already shows the
            // new state.
            setFavoriteMenuItemsForCurrentAd(menu, ad, dataModel, context)
            snackbar.show()
        }
    }

    fun addAsFavorite(ad: MpAd?) {
        ad ?: return
        viewModel.addAdsFavoriteByUrn(ad.adUrn)
    }

    fun onFavoriteAdded(
        rootView: View?,
        ad: MpAd?,
        dataModel: MpDataModel,
        menu: Menu?,
    ) {
        // The overlay is hidden whenever rootView exists, even when the ad is null and nothing
        // else happens.
        rootView ?: return
        hideWaitingBar(rootView)
        ad ?: return
        updateFavoriteToggle(
            rootView,
            ad,
            ad.adUrn,
            dataModel,
            com.evtetec.android.core.appresources.R.string.vipFavoriteAdded,
            menu,
            {
                // Undo after adding removes the same urn again.
                viewModel.removeAdsFavoriteByUrn(ad.adUrn)
            },
        )
    }

    fun onFavoriteDeleted(
        rootView: View?,
        ad: MpAd?,
        dataModel: MpDataModel,
        menu: Menu?,
    ) {
        rootView ?: return
        hideWaitingBar(rootView)
        ad ?: return
        updateFavoriteToggle(
            rootView,
            ad,
            ad.adUrn,
            dataModel,
            com.evtetec.android.core.appresources.R.string.vipFavoriteDeleted,
            menu,
            { addAsFavorite(ad) },
        )
    }

    fun removeFromFavorites(
        rootView: View?,
        ad: MpAd?,
    ) {
        // Nothing is sent unless both the ad and the root view are present.
        ad ?: return
        rootView ?: return
        viewModel.removeAdsFavoriteByUrn(ad.adUrn)
    }

    @SuppressLint("SetTextI18n")
    fun setAdFavoriteCount(
        view: View,
        ad: MpAd?,
    ) {
        ad ?: return
        // A normal ad with no slogan shows the count in the top label, and any other ad shows it
        // in the bottom label. Example: a normal ad with a blank slogan and 12 favourites shows
        // "12" on top and hides the bottom label. The same ad with a slogan hides the top label
        // and shows the formatted sentence below.
        val isUsedOrNewAd =
            (ad.isNormalAd && ad.slogan.isNullOrBlank())
        val hasFavoriteCount =
            (ad.isAdFavoritedCountEnabled && ad.adFavoritedCount != null)

        val adFavoritedCountTextView = view.findViewById<TextView>(R.id.vipAdFavoritedCount)
        val adFavoritedCountTextViewBottom = view.findViewById<TextView>(R.id.vipAdFavoritedCountBottom)
        if (hasFavoriteCount) {
            adFavoritedCountTextView?.visibility = if (isUsedOrNewAd) View.VISIBLE else View.GONE
            adFavoritedCountTextView?.text = "${ad.adFavoritedCount}"
            var favoriteCountTitle =
                view.context.getString(com.evtetec.android.core.appresources.R.string.vipFavoriteCountFormat)
            // Locale.ENGLISH keeps the number formatting the same whatever the device locale is.
            favoriteCountTitle = String.format(Locale.ENGLISH, favoriteCountTitle, ad.adFavoritedCount)

            adFavoritedCountTextViewBottom?.visibility = if (isUsedOrNewAd) View.GONE else View.VISIBLE
            adFavoritedCountTextViewBottom?.text = favoriteCountTitle
        } else {
            // When counting is off or the count is null, both labels are hidden.
            adFavoritedCountTextViewBottom?.visibility = View.GONE
            adFavoritedCountTextView?.visibility = View.GONE
        }
    }

    fun setFavoriteMenuItemsForCurrentAd(
        menu: Menu?,
        ad: MpAd?,
        dataModel: MpDataModel,
        context: Context?,
    ) {
        ad ?: return
        menu ?: return
        context ?: return
        val menuItem = menu.findItem(R.id.favorite) ?: return

        // The item shows for incomplete ads regardless of the saving flag, and for complete ads
        // only when saving is enabled.
        menuItem.isVisible = (!ad.isComplete || ad.isSavingEnabled)

        // The filled or outline heart and the title follow favourite state. Both branches use the
        // same tint.
        if (VipUtils.isInFavorites(ad, dataModel)) {
            menuItem.setIcon(com.evtetec.android.core.designsystemtokens.R.drawable.heart_filled)
            MenuItemCompat.setIconTintList(
                menuItem,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        com.evtetec.android.core.appresources.R.color.textAndIconsInverse,
                    ),
                ),
            )
            menuItem.setTitle(com.evtetec.android.core.appresources.R.string.vipMenuItemAdIsInFavourite)
        } else {
            menuItem.setIcon(com.evtetec.android.core.appresources.R.drawable.heart)
            MenuItemCompat.setIconTintList(
                menuItem,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        com.evtetec.android.core.appresources.R.color.textAndIconsInverse,
                    ),
                ),
            )
            menuItem.setTitle(com.evtetec.android.core.appresources.R.string.vipMenuItemAdIsNotInFavourite)
        }
    }

    fun showRemoveBidsAsWellWarning(
        rootView: View?,
        ad: MpAd?,
        activity: FragmentActivity?,
    ) {
        // Without an activity no dialog appears and the waiting bar stays as it is.
        activity ?: return
        MpAlertDialog.Builder(activity)
            .setMessage(com.evtetec.android.core.appresources.R.string.vipRemoveFromFavoritesRemoveBiddingsAlert)
            .setCancelable(true)
            .setInverseBackgroundForced(true)
            .setNegativeButton(
                com.evtetec.android.core.appresources.R.string.cancel,
            ) { _, _ -> hideWaitingBar(rootView) }
            .setPositiveButton(
                com.evtetec.android.core.appresources.R.string.ok,
            ) { _, _ -> ad?.also { viewModel.removeAdsFavoriteByUrn(ad.adUrn, true) } }
            .create()
            .show()
    }
}
