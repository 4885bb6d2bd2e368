/*
 * Starts the navigation and permission flows that the feed screens trigger: the location
 * permission request, the system location settings, the login options dialog, and the feeds pager
 * for a tapped ad. It holds no state, so a new instance can be made for each call, as
 * FeedEmptyViewHelper does. Permission and settings results are not handled here. They return to
 * the activity through the request codes passed along.
 */
package nl.brisabex.android.features.feeds

import com.evtetec.android.core.datamodel.MpRequestCode
import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.ExternalIntent
import nl.brisabex.android.adapter.AdapterVisiblePos
import com.evtetec.android.core.utils.BundleUtils
import com.evtetec.android.core.utils.PermissionUtils

import com.evtetec.android.core.datamodel.FeedItem
import com.evtetec.android.core.datamodel.feeds.FeedData
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment
import unnamed.FeedsPagerIntents

class FeedsRouter {
    /**
     * Nothing happens when the permission is already granted or when the system says a rationale
     * should be shown. Only the remaining case requests the permission.
     */
    fun showLocationPermissionDialogIfNeeded(activity: FragmentActivity?) {
        // A null activity makes this a silent no-op, as in the two nullable entry points below.
        if (activity == null) {
            return
        }
        val permissionUtils = PermissionUtils(activity)
        // Has permission?
        if (!permissionUtils.locationPermissionIsGranted()) {
            // Only ask when no rationale needs to be shown
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Ask user for permission, callback will be sent to onRequestPermissionsResult
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MpRequestCode.ACCESS_FINE_LOCATION_PERMISSION)
            }
        }
    }

    @ExternalIntent
    fun showLocationRequiredDialog(activity: FragmentActivity?) {
        if (activity == null) {
            return
        }
        // Example: a user who was never asked gets the permission request. Once the permission is
        // either granted or denied, the user is sent to the system location settings instead.
        val permissionUtils = PermissionUtils(activity)
        // if permission isn't granted or denied, request it; otherwise go to location settings
        if (permissionUtils.locationPermissionIsGranted() || permissionUtils.locationPermissionIsDenied()) {
            val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            try {
                activity.startActivityForResult(locationIntent, MpRequestCode.ACTION_REQUEST_ENABLE_GPS) // Result comes back in onActivityResult()
            } catch (exception: Exception) {
                // Nothing, just don't crash
            }
        } else {
            // no location permission is granted, so let's ask the user for permission
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MpRequestCode.ACCESS_FINE_LOCATION_PERMISSION)
        }
    }

    fun showLoginDialog(activity: FragmentActivity?) {
        if (activity == null) {
            return
        }
        // The dialog shows the same login text as the empty state, and the caller tag emptyState
        // travels with it in the bundle.
        val message = activity.resources.getString(R.string.emptyStateTextLogin)
        val callerTag = "emptyState"
        LoginOptionsDialogFragment.showWithMessage(activity.supportFragmentManager, message, BundleUtils.getSimpleBundleWithTag(callerTag))
    }

    fun showVip(
        activity: FragmentActivity,
        categoryId: String,
        ad: FeedItem,
        selectedFeedData: FeedData,
        realAdPosition: Int,
        startingPage: Int,
        adapterVisiblePos: AdapterVisiblePos,
        clickedView: View,
    ) {
        val feedId = selectedFeedData.feedId

        // A feed without a location passes null latitude and longitude to the pager.
        val intent: Intent = FeedsPagerIntents.INSTANCE.openFeedsPager(
            feedId,
            categoryId,
            ad.urn,
            selectedFeedData.feedLocation?.latitude,
            selectedFeedData.feedLocation?.longitude,
            realAdPosition,
            startingPage,
            adapterVisiblePos.firstVisiblePos,
            adapterVisiblePos.lastVisiblePos,
            adapterVisiblePos.selectedItemPos,
        )

        // Setup shared element transition into the vip pager
        val imageView: View? = clickedView.findViewById(nl.brisabex.android.R.id.preview_image)
        // The shared element transition runs only when the preview image carries a String URL
        // under the mpImageUrl tag. That URL is also passed as an extra, and the transition name
        // is built from the same key and the ad urn.
        if (imageView != null && imageView.getTag(R.id.mpImageUrl) is String) {
            val imageUrl = imageView.getTag(R.id.mpImageUrl) as String
            intent.putExtra("transition_enter_image_url", imageUrl)

            val pairList = arrayListOf(Pair.create<View, String>(imageView, VipUtils.getTransitionTagFor("transition_enter_image_url", ad.urn)))

            val pairArray: Array<Pair<View, String>> = pairList.toTypedArray()
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairArray)
            // Only this path starts for a result.
            ActivityCompat.startActivityForResult(activity, intent, MpRequestCode.VIP_FROM_FEEDS, options.toBundle())
        } else {
            // Without a tagged image, the pager opens with no transition and no VIP_FROM_FEEDS
            // result.
            activity.startActivity(intent)
        }
    }
}
