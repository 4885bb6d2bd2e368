/*
 * Shows the info tab of a seller profile and lets the user open the full description, the reviews,
 * the phone dialer and a map from it. `newInstance` stores a `SellerProfile` in the fragment
 * arguments, and `onActivityCreated` reads it into `sellerProfile`, which every click listener and
 * `show*` method then reads. The click listeners are attached first, and then each `show*` method
 * fills in its own section when the matching data is present. The reviews screen is started for a
 * result, and `onActivityResult` passes its saved flag back to the host activity, which must be a
 * `BaseSellerActivity`.
 */
package nl.brisabex.android.activity.seller

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tolstykh.textviewrichdrawable.VectorTextView

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.DescriptionActivity
import nl.brisabex.android.activity.LocationActivity
import nl.brisabex.android.activity.vip.VipFragmentUtils
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.service.PlayServicesController
import nl.brisabex.android.uielements.DescriptionTextView
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import nl.brisabex.android.uielements.MPVideoView
import nl.brisabex.android.utils.imagecaching.ImageManager

import org.koin.android.ext.android.inject

class SellerProfileInfoFragment : Fragment() {

    /**
     * Holds an empty placeholder until `onActivityCreated` replaces it. The listeners read this
     * field when they are tapped, not when they are attached.
     */
    private var sellerProfile = SellerProfile()

    private val imageManager by inject<ImageManager>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_seller_profile_info, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // `arguments!!` throws if the fragment was built without `newInstance`, and the cast fails
        // if the extra is absent. This line must run before the `show*` calls below, because they
        // all read `sellerProfile`.
        sellerProfile = arguments!!.getSerializable(EXTRA_SELLER_PROFILE) as SellerProfile

        requireView().findViewById<RelativeLayout>(R.id.allDescription).setOnClickListener {
            startActivity(Intent(activity, DescriptionActivity::class.java).apply {
                putExtra("extra_title", sellerProfile.title)
                putExtra("extra_header", getString(R.string.sellerProfileTabInfo))
                putExtra("extra_content", sellerProfile.description)
            })
        }
        
        requireView().findViewById<RelativeLayout>(R.id.sellerProfileInfoMoreReviewsLink).setOnClickListener { view ->
            val sellerInfo = (activity as BaseSellerActivity).sellerInformation
            // `SELLER_PROFILE_REQUEST_CODE` is the code that `onActivityResult` checks, so its
            // result can be told apart from other requests.
            startActivityForResult(SellerReviewsActivity.showForUser(sellerInfo, view.context), SELLER_PROFILE_REQUEST_CODE)
        }

        requireView().findViewById<VectorTextView>(R.id.sellerPhoneNumberText).setOnClickListener {
            // `ACTION_DIAL` only fills in the number in the dialer and does not place the call.
            // The intent is started from the application's last resumed activity rather than from
            // this fragment.
            MpApplication.getInstance().lastResumedActivity.startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${sellerProfile.phone}"))
            )
        }
        
        requireView().findViewById<RelativeLayout>(R.id.vipMapView).setOnClickListener {
            openMapView()
        }

        requireView().findViewById<TextView>(R.id.sellerLocationText).setOnClickListener {
            openMapView()
        }

        // Apart from `showDescription`, these methods only ever make views visible. A section
        // without data keeps whatever visibility the layout gives it.
        showDescription();
        showFirstReview();
        showVideo();
        showAwards();
        showBrands();
        showContactInformation();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELLER_PROFILE_REQUEST_CODE) {
            // A result other than `RESULT_OK` leaves the host's saved state as it was. A missing
            // intent or a missing extra counts as `false`.
            if (resultCode == Activity.RESULT_OK) {
                (activity as BaseSellerActivity)
                        .setSellerSavedForUser(data?.getBooleanExtra(BaseSellerActivity.EXTRA_RESULT_SELLER_SAVED, false)
                                ?: false)
            }
        }
    }

    private fun showDescription() {
        if (sellerProfile.description.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.sellerProfileInfoDescriptionHeader).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.allDescription).visibility = View.GONE
        } else {
            // The label is built from the seller id, so id 42 gives "seller 42". The
            // `allDescription` row is passed in together with the text.
            requireView().findViewById<DescriptionTextView>(R.id.description).showDescription(requireView().findViewById(R.id.allDescription), sellerProfile.description, "seller " + sellerProfile.id)
        }
    }

    private fun showFirstReview() {
        // Both a null summary and a summary with zero reviews leave the reviews section hidden.
        // For example, `numberOfReviews` = 0 fails the check through the `?: 0` fallback.
        if (sellerProfile.reviewSummary != null && (sellerProfile.reviewSummary?.numberOfReviews ?: 0) > 0) {
            requireView().findViewById<TextView>(R.id.sellerProfileInfoReviewsScore).text = sellerProfile.reviewSummary!!.score.toString()
            requireView().findViewById<AppCompatRatingBar>(R.id.sellerProfileInfoRating).rating = sellerProfile.reviewSummary!!.stars
            requireView().findViewById<TextView>(R.id.sellerProfileInfoReviewsCount).text = getString(R.string.sellerProfileInfoReviewsL, sellerProfile.reviewSummary!!.numberOfReviews)
            // The last review is optional. The score, the stars and the count are still shown
            // without it.
            if (sellerProfile.reviewSummary!!.lastReview != null) {
                requireView().findViewById<TextView>(R.id.sellerProfileInfoReviewText).text = sellerProfile.reviewSummary!!.lastReview!!.text
                requireView().findViewById<TextView>(R.id.sellerProfileInfoReviewAuthor).text = sellerProfile.reviewSummary!!.lastReview!!.name
                requireView().findViewById<LinearLayout>(R.id.sellerProfileLastReviewContainer).visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.sellerProfileInfoReviewsHeader).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.sellerProfileInfoFirstReviewLayout).visibility = View.VISIBLE
        }
    }

    private fun showVideo() {
        // Both checks must pass. A scheme-less value such as "clip.mp4" is not empty, but
        // `URLUtil.isValidUrl` rejects it, so the video section stays hidden.
        if (!sellerProfile.videoUrl.isNullOrEmpty() && URLUtil.isValidUrl(sellerProfile.videoUrl)) {
            // The preview image uses the profile's `imageBackground` and is loaded through the
            // application's image manager, not the injected `imageManager` field.
            MpApplication.getInstance().imageManager.loadBitmapInBackground(sellerProfile.imageBackground,
                    requireView().findViewById<ImageViewWithAspectRatio>(R.id.sellerProfileVideoImage), 0)
            requireView().findViewById<MPVideoView>(R.id.mpVideoView).prepareVideo(sellerProfile.videoUrl, null, null)
            requireView().findViewById<TextView>(R.id.sellerProfileInfoVideoHeader).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.sellerProfileInfoVideoLayout).visibility = View.VISIBLE
        }
    }

    private fun showAwards() {
        if (!sellerProfile.awards.isNullOrEmpty()) {
            // The awards string is parsed as HTML markup, so its tags are rendered rather than
            // shown as raw text.
            requireView().findViewById<TextView>(R.id.sellerInfoAwards).text = Html.fromHtml(sellerProfile.awards)
            requireView().findViewById<TextView>(R.id.sellerInfoAwards).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.sellerProfileInfoAwardsHeader).visibility = View.VISIBLE
        }
    }

    private fun showBrands() {
        if (!sellerProfile.brands.isNullOrEmpty()) {
            // The column count is read from an integer resource, so it can be varied through
            // resource configuration qualifiers without changing this code.
            val nrOfBrandsColumns = resources.getInteger(R.integer.sellerProfileBrandsColumns)
            requireView().findViewById<RecyclerView>(R.id.sellerProfileBrandsRecyclerView).layoutManager = GridLayoutManager(context, nrOfBrandsColumns)
            requireView().findViewById<RecyclerView>(R.id.sellerProfileBrandsRecyclerView).adapter = BrandsAdapter(sellerProfile.brands!!, imageManager)
            requireView().findViewById<TextView>(R.id.sellerProfileInfoBrandsHeader).visibility = View.VISIBLE
        }
    }

    /**
     * Two flags are tracked. `anyContactPoints` is set only by a phone number and controls the
     * divider. `anyContactPointsAvailable` is set by a phone number, by map coordinates or by a
     * city, and decides whether the whole contact section appears. For example, a profile with
     * only a city shows the section but no divider.
     */
    private fun showContactInformation() {
        val phone = sellerProfile.phone
        val location = sellerProfile.address
        var anyContactPoints = false
        var anyContactPointsAvailable = false

        if (!phone.isNullOrEmpty()) {
            requireView().findViewById<VectorTextView>(R.id.sellerPhoneNumberText).text = sellerProfile.phone
            requireView().findViewById<VectorTextView>(R.id.sellerPhoneNumberText).visibility = View.VISIBLE

            anyContactPoints = true
            anyContactPointsAvailable = true
        }

        // Both coordinates must be non-null before the map snippet is drawn. The null checks also
        // let the compiler smart-cast them.
        if (location?.latitude != null && location.longitude != null) {
            VipFragmentUtils.showMapSnippet(location.latitude, location.longitude, requireView().findViewById(R.id.vipMapView))
            anyContactPointsAvailable = true
        }

        if (!location?.city.isNullOrEmpty()) {
            anyContactPointsAvailable = true

            requireView().findViewById<ConstraintLayout>(R.id.sellerLocationContainer).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.sellerLocationText).text = location?.city
            // The divider separates the location from the phone number, so it only shows when both are there
            if (anyContactPoints) {
                // The nullable lookup and the `?.` let this line do nothing when the layout has no
                // divider view.
                requireView().findViewById<View?>(R.id.sellerProfileInfoContactDivider)?.visibility = View.VISIBLE
            }
        }

        if (anyContactPointsAvailable) {
            requireView().findViewById<TextView>(R.id.sellerProfileInfoContactHeader).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.sellerProfileInfoContactLayout).visibility = View.VISIBLE
        }
    }

    /**
     * The map screen opens only when both checks pass. Otherwise the tap does nothing, and any
     * exception thrown here is caught and ignored, so the user gets no feedback.
     */
    fun openMapView() {
        try {
            if (PlayServicesController.checkGooglePlayServicesAvailability(false) && MpDataModel.deviceSupportsOpenGlEs2()) {
                startActivity(LocationActivity.createIntentFromSellerInfo(context, sellerProfile))
            }
        } catch (e: Exception) { }
    }

    companion object {
        private const val EXTRA_SELLER_PROFILE = "extra_seller_profile"
        private const val SELLER_PROFILE_REQUEST_CODE = 225

        /**
         * Creates the fragment with the profile in its argument bundle, which `onActivityCreated`
         * requires. The profile is stored with `putSerializable`, so `SellerProfile` must be
         * `Serializable`.
         */
        fun newInstance(sellerProfile: SellerProfile): SellerProfileInfoFragment {
            return SellerProfileInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_SELLER_PROFILE, sellerProfile)
                }
            }
        }
    }
}
