package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.ui.dialog.DialogBuilders
import nl.brisabex.android.features.vip.VipViewModel
import java.util.Locale

/**
 * Sends favourite changes to the view model and keeps the favourite menu item, snackbar, waiting
 * bar and count views in step.
 */
class VipFavoritesController(private val viewModel: VipViewModel) {
    private fun hideWaitingBar(view: View?) {
        if (view == null) {
            return
        }

        // The views are looked up by id and skipped when absent. INVISIBLE keeps their layout
        // space, unlike GONE.
        view.findViewById<View>(ViewIds.progressBar)?.visibility = View.INVISIBLE
        view.findViewById<View>(ViewIds.glassPane)?.visibility = View.INVISIBLE
    }

    /**
     *
     * @param snackbarMessageId     id the the string to show in the snackbar
     * @param requiredAdId          the id that must be equal to the current ad id
     */
    private fun updateFavoriteToggle(
        view: View,
        ad: MpAd,
        requiredAdId: String?,
        snackbarMessageId: Int,
        menu: Menu?,
        onUndoClickListener: View.OnClickListener,
    ) {
        // The snackbar and menu refresh happen only when requiredAdId is non-null and equals
        // ad.adUrn. Both callers pass ad.adUrn, so in practice this skips ads whose urn is null.
        val context: Context = view.context
        // only if we are still looking at the ad where the favourite icon belongs to
        if (requiredAdId != null && requiredAdId == ad.adUrn) {
            // Additionally show a Snackbar
            val addedSnackbar =
                Snackbar.make(
                    view.findViewById<View>(ViewIds.vipBody),
                    context.getString(snackbarMessageId),
                    Snackbar.LENGTH_SHORT,
                )
            // Set text color
            @Suppress("MagicNumber") // No need to register White
            addedSnackbar.setActionTextColor(-0x1)
            // And the UNDO action.
            addedSnackbar.setAction(AppResources.StringIds.undo, onUndoClickListener)
            // And prepare everything in case we undo the action...
            setFavoriteMenuItemsForCurrentAd(menu, ad, context)
            // And finally show it
            addedSnackbar.show()
        }
    }

    fun addAsFavorite(ad: MpAd?) {
        if (ad == null) {
            return
        }
        viewModel.addAdsFavoriteByUrn(ad.adUrn)
    }

    /**
     * Hides the waiting bar and offers to undo adding the ad to the favorites.
     */
    fun onFavoriteAdded(
        view: View?,
        ad: MpAd?,
        menu: Menu?,
    ) {
        if (view == null) {
            return
        }

        // The waiting bar is hidden even when ad is null and no snackbar follows.
        hideWaitingBar(view)

        if (ad != null) {
            updateFavoriteToggle(
                view,
                ad,
                ad.adUrn,
                AppResources.StringIds.vipFavoriteAdded,
                menu,
                {
                    // Undoing an add removes the same ad from favourites again.
                    viewModel.removeAdsFavoriteByUrn(ad.adUrn)
                },
            )
        }
    }

    /**
     * Hides the waiting bar and offers to undo removing the ad from the favorites.
     */
    fun onFavoriteDeleted(
        view: View?,
        ad: MpAd?,
        menu: Menu?,
    ) {
        if (view == null) {
            return
        }

        hideWaitingBar(view)

        if (ad != null) {
            // Undoing a removal adds the ad back through addAsFavorite.
            updateFavoriteToggle(
                view,
                ad,
                ad.adUrn,
                AppResources.StringIds.vipFavoriteDeleted,
                menu,
                { addAsFavorite(ad) },
            )
        }
    }

    fun removeFromFavorites(
        view: View?,
        ad: MpAd?,
    ) {
        if (ad == null) {
            return
        }
        // Nothing is removed unless both ad and view are non-null.
        if (view == null) {
            return
        }
        viewModel.removeAdsFavoriteByUrn(ad.adUrn)
    }

    @SuppressLint("SetTextI18n")
    fun setAdFavoriteCount(
        view: View,
        ad: MpAd?,
    ) {
        if (ad == null) {
            return
        }

        // A blank slogan counts as no slogan, but only for normal ads.
        val adHasNoSlogan = ad.isNormalAd && (ad.slogan == null || ad.slogan.isBlank())
        val shouldShowFavoriteCount = ad.isAdFavoritedCountEnabled && ad.adFavoritedCount != null

        val countView: TextView? = view.findViewById(ViewIds.vipAdFavoritedCount)
        val countViewBottom: TextView? = view.findViewById(ViewIds.vipAdFavoritedCountBottom)

        // When the count is shown, exactly one view is visible: the top view when there is no
        // slogan, the bottom view otherwise.
        if (shouldShowFavoriteCount) {
            countView?.visibility = if (adHasNoSlogan) View.VISIBLE else View.GONE
            countView?.text = "${ad.adFavoritedCount}"

            // Locale.ENGLISH keeps the formatted number independent of the device locale.
            val adFavoritedCountText =
                String.format(
                    Locale.ENGLISH,
                    view.context.getString(AppResources.StringIds.vipFavoriteCountFormat),
                    ad.adFavoritedCount,
                )
            countViewBottom?.visibility = if (adHasNoSlogan) View.GONE else View.VISIBLE
            countViewBottom?.text = adFavoritedCountText
        } else {
            // Both views are hidden when counting is disabled or the count is null.
            countViewBottom?.visibility = View.GONE
            countView?.visibility = View.GONE
        }
    }

    /**
     * If every thing is okay:
     * Shows a filled heart icon (and 'already in favourites' title) if the ad is in favourites.
     * Shows a heart outline icon (and 'not in favourites' title) if the ad is not in favourites.
     */
    fun setFavoriteMenuItemsForCurrentAd(
        menu: Menu?,
        ad: MpAd?,
        context: Context?,
    ) {
        if (ad == null || menu == null || context == null) {
            return
        }

        // The call returns silently when the menu has no favourite item.
        val favoriteMenuItem: MenuItem =
            menu.findItem(ViewIds.favorite) ?: return

        // The item is visible whenever the ad is incomplete, or when saving is enabled for a
        // complete ad.
        favoriteMenuItem.isVisible =
            !ad.isComplete || ad.isSavingEnabled
        if (VipUtils.isInFavorites(ad)) {
            favoriteMenuItem.setIcon(AppResources2.Drawable2.heart_filled)
            MenuItemCompat.setIconTintList(
                favoriteMenuItem,
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, AppResources.ColorRes.textAndIconsInverse),
                ),
            )
            favoriteMenuItem.setTitle(AppResources.StringIds.vipMenuItemAdIsInFavourite)
        } else {
            favoriteMenuItem.setIcon(AppResources.DrawableIds.heart)
            MenuItemCompat.setIconTintList(
                favoriteMenuItem,
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, AppResources.ColorRes.textAndIconsInverse),
                ),
            )
            favoriteMenuItem.setTitle(AppResources.StringIds.vipMenuItemAdIsNotInFavourite)
        }
    }

    /**
     * Shows a yes/no dialog to ask for permission to remove all bids on this ad
     */
    fun showRemoveBidsAsWellWarning(
        view: View?,
        ad: MpAd?,
        activity: FragmentActivity?,
    ) {
        // No dialog is shown without an activity.
        if (activity == null) {
            return
        }
        val builder =
            DialogBuilders.ThemedAlertDialogBuilder(activity).setMessage(
                AppResources.StringIds.vipRemoveFromFavoritesRemoveBiddingsAlert,
            )
                .setCancelable(true)
                .setInverseBackgroundForced(true)
                .setNegativeButton(
                    AppResources.StringIds.cancel,
                ) { _: DialogInterface?, _: Int ->
                    hideWaitingBar(view)
                }
                .setPositiveButton(
                    AppResources.StringIds.ok,
                ) { _: DialogInterface?, _: Int ->
                    ad?.let {
                        // Only the OK button removes the favourite. Cancel only hides the waiting
                        // bar, and a null ad makes OK do nothing.
                        viewModel.removeAdsFavoriteByUrn(it.adUrn, true)
                    }
                }
        val alert = builder.create()
        alert.show()
    }
}
