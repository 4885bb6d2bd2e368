/*
 * Handles the navigation actions of a feed screen: asking for fine location permission, falling
 * back to the system location settings, showing a login-required dialog, and opening an ad's pager
 * view. The location methods build a PermissionUtils for the activity and use its granted and
 * denied state to choose between requesting permission and doing nothing or opening settings.
 * Methods that take a nullable activity return early when it is null. showVip turns feed, ad and
 * list-position data into a pager intent and starts it with a shared-element transition when the
 * tapped view carries a preview image URL, otherwise with a plain start.
 */
package unnamed

import android.Manifest.permission
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.datamodel.FeedItem
import com.evtetec.android.core.datamodel.feeds.FeedData
import nl.brisabex.android.adapter.AdapterVisiblePos
import java.util.ArrayList

class FeedNavigator {

    /**
     * If needed shows location permission dialog.
     */
    fun showLocationPermissionDialogIfNeeded(activity: FragmentActivity?) {
        if (activity == null) {
            return
        }
        val pu = PermissionUtils(activity)
        // Permission is requested only when it is missing and no rationale is due; when a
        // rationale should be shown, this method does nothing.
        if (!pu.locationPermissionIsGranted() &&
            !PermissionRequests.shouldShowRequestPermissionRationale(activity, permission.ACCESS_FINE_LOCATION)
        ) {
            PermissionRequests.requestPermissions(
                activity,
                arrayOf(permission.ACCESS_FINE_LOCATION),
                79,
            )
        }
    }

    /**
     * If needed shows location required dialog.
     */
    @TrackEvent
    fun showLocationRequiredDialog(activity: FragmentActivity?) {
        if (activity == null) return

        val pu = PermissionUtils(activity)
        // A permission that is already granted also takes the settings branch, so the settings
        // screen opens in that case too.
        if (!pu.locationPermissionIsGranted() && !pu.locationPermissionIsDenied()) {
            // only when permission is not yet denied and not granted we will show a popup to request permission
            PermissionRequests.requestPermissions(activity, arrayOf(permission.ACCESS_FINE_LOCATION), 79)
        } else {
            // we can't show permission dialog again, so we open the location settings instead
            try {
                // Any exception from the launch, such as no activity handling the action, is
                // swallowed, and nothing is shown.
                activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 90)
            } catch (ignored: Exception) {
            }
        }
    }

    fun showLoginDialog(activity: FragmentActivity?) {
        if (activity == null) {
            return
        }
        // The message comes from resources, and a bundle tagged emptyState is passed along with
        // it.
        LoginRequiredDialog.showWithMessage(
            activity.supportFragmentManager,
            activity.resources.getString(AppResources.StringIds.emptyStateTextLogin),
            BundleUtils.getSimpleBundleWithTag("emptyState"),
        )
    }

    fun showVip(
        activity: FragmentActivity,
        categoryId: String,
        ad: FeedItem,
        selectedFeedData: FeedData,
        pageSize: Int,
        maxBackendPageSize: Int,
        adapterVisiblePos: AdapterVisiblePos,
        clickedView: View,
    ) {
        // Latitude and longitude are null when the feed has no location, and the first, last and
        // selected positions pass the list's current window to the pager.
        val intent =
            FeedsPagerIntents.openFeedsPager(
                selectedFeedData.feedId,
                categoryId,
                ad.urn,
                selectedFeedData.feedLocation?.latitude,
                selectedFeedData.feedLocation?.longitude,
                pageSize,
                maxBackendPageSize,
                adapterVisiblePos.firstVisiblePos,
                adapterVisiblePos.lastVisiblePos,
                adapterVisiblePos.selectedItemPos,
            )
        val imageView = clickedView.findViewById<View?>(R2.ViewIds.preview_image)

        // With a known preview image url, open with a shared-element transition on that image
        if (imageView != null && imageView.getTag(AppResources.ViewTypeIds.mpImageUrl) is String) {
            val previewImageUrl = imageView.getTag(AppResources.ViewTypeIds.mpImageUrl) as String
            intent.putExtra("transition_enter_image_url", previewImageUrl)
            val pairs = ArrayList<SharedElementPair>()
            // The shared element's name is built from the extra key and the ad's urn, which ties
            // the transition to this ad.
            pairs.add(SharedElementPair.create(imageView, VipUtils.getTransitionTagFor("transition_enter_image_url", ad.urn)))
            val options = SceneTransitionOptions.makeSceneTransitionAnimation(activity, pairs[0])
            // The transition branch starts the activity for a result with request code 109, while
            // the plain branch starts it without expecting a result.
            PermissionRequests.startActivityForResult(activity, intent, 109, options.toBundle())
        } else {
            activity.startActivity(intent)
        }
    }
}
