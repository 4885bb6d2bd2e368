/*
 * Supplies an ad's gallery pages to a ViewPager, padding the picture list with a copy of the last
 * picture in front and a copy of the first picture behind so swiping can wrap around.
 * instantiateItem maps each pager position to a real picture index, and instantiateRealItem
 * inflates, loads and adds the page. The first picture can take part in a shared-element enter
 * transition: it loads the URL from the fragment arguments before the XXL image. Every load
 * callback resumes the activity's postponed enter transition.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import com.evtetec.android.core.utils.images.Callback
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.images.NetworkPolicy
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.VipPagerActivity
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipUtils
import okhttp3.internal.toImmutableList
import unnamed.VipAdvertisementViewController

/**
 * Adapter to provide VIP images
 */
class VipImagePagerAdapter(
    private val fragment: VipFragment,
    private val navigationRouter: VipNavigationRouter,
    private val advertisementViewController: VipAdvertisementViewController?,
    private val pictureClickListener: VipImageClickListener,
    private val isPreview: Boolean,
    ad: MpAd,
    private val imageManager: ImageManager
) : PagerAdapter() {

    private val adUrn = ad.adUrn
    private val pictures: List<MpPicture> = ad.pictures.toImmutableList()

    /**
     * True only for real index 0, and only when the fragment arguments exist and hold a non-blank
     * transition URL. Pager positions 1 and size + 1 both map to index 0, so both can qualify.
     */
    private fun hasTransitionImage(position: Int): Boolean {
        val argument = fragment.arguments ?: return false
        val hasImageTag: Boolean = when {
            position == 0 && argument.containsKey(ACTION_TRANSITION_ENTER_IMAGE_URL) -> true
            else -> false
        }
        return hasImageTag && argument
            .getString(ACTION_TRANSITION_ENTER_IMAGE_URL)
            ?.isNotBlank() == true
    }

    /**
     * Inflates the page for a real picture index, tags it with that index, starts the load and
     * adds it to the container. If the fragment has no activity, the view is returned without an
     * image load and without being added.
     */
    @Suppress("LongMethod")
    private fun instantiateRealItem(container: ViewGroup, position: Int): View {
        val picView = LayoutInflater.from(fragment.context)
            .inflate(
                nl.brisabex.android.R.layout.vip_picture,
                container,
                false
            ) as ImageViewWithAspectRatio
        val picture = pictures[position]
        picView.tag = position
        val parentActivity = fragment.activity ?: return picView
        val imageURLXXL = picture.urlXXL

        val enterImageURL = fragment.arguments?.getString(ACTION_TRANSITION_ENTER_IMAGE_URL)
        if (hasTransitionImage(position)) {
            parentActivity.intent.removeExtra(ACTION_TRANSITION_ENTER_IMAGE_URL)
            ViewCompat.setTransitionName(picView, VipUtils.getTransitionTagFor(ACTION_TRANSITION_ENTER_IMAGE_URL, adUrn))

            if (enterImageURL != null && enterImageURL.isNotBlank()) {
                loadImageAfterTransition(picView, enterImageURL, imageURLXXL!!)
            }
        } else {
            loadImage(picView, imageURLXXL!!)
        }
        container.addView(picView)
        return picView
    }

    /**
     * Success and error both resume the postponed enter transition, so a failed load does not hold
     * the screen.
     */
    private fun loadImage(pictureView: ImageViewWithAspectRatio, urlXXL: String) {
        imageManager.loadBitmapInBackground(
            urlXXL,
            pictureView,
            com.evtetec.android.core.designsystemtokens.R.drawable.loading_onwhite,
            object : Callback {
                override fun onError() {
                    startPostponedEnterTransitionActivity(fragment)
                }

                override fun onSuccess() {
                    startPostponedEnterTransitionActivity(fragment)
                }
            },
            false,
            false
        )
    }

    /**
     * The transition URL is loaded with the OFFLINE network policy. Either outcome resumes the
     * postponed transition and then loads the XXL image into the same view. Only the error path
     * passes the loading placeholder to that XXL load.
     */
    private fun loadImageAfterTransition(
        pictureView: ImageViewWithAspectRatio,
        imageURL: String,
        urlXXL: String
    ) {
        imageManager.loadBitmapInBackground(
            imageURL,
            pictureView,
            callback = object : Callback {
                override fun onError() {
                    startPostponedEnterTransitionActivity(fragment)
                    imageManager.loadBitmapInBackground(
                        urlXXL,
                        pictureView,
                        com.evtetec.android.core.designsystemtokens.R.drawable.loading_onwhite,
                        shouldFit = false,
                        shouldCrossFade = false
                    )
                }

                override fun onSuccess() {
                    startPostponedEnterTransitionActivity(fragment)
                    imageManager.loadBitmapInBackground(urlXXL, pictureView, shouldFit = false, shouldCrossFade = false)
                }
            },
            networkPolicy = NetworkPolicy.OFFLINE
        )
    }

    /**
     * Skipped in preview mode. The click reports pictureClickListener's selected index rather than
     * this page's own position.
     */
    private fun setClickListener(view: View?) {
        if (isPreview) return
        view?.findViewById<View>(nl.brisabex.android.R.id.vipPicture)?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.clickAllPictures(
                pictureClickListener.selectedImageIndex,
                fragment.view?.findViewById<ViewPager>(R.id.imagePager),
                advertisementViewController?.configurations
            )
        }
    }

    /**
     * keyObject is the view returned by instantiateItem, which is also what isViewFromObject
     * compares by identity.
     */
    override fun destroyItem(container: ViewGroup, position: Int, keyObject: Any) =
        container.removeView(keyObject as View)

    /**
     * The two wrap-around pages are added only for more than one picture: 3 pictures give 5 pages,
     * 1 picture gives 1 page and 0 pictures give 0.
     */
    override fun getCount(): Int =
        if (pictures.size > 1) {
            pictures.size + 2
        } else {
            pictures.size
        }

    /**
     * Takes a real picture index, not a pager position; indices outside 0 until pictures.size
     * yield null.
     */
    fun getPicture(position: Int): MpPicture? {
        return when (position) {
            in pictures.indices -> pictures[position]
            else -> null
        }
    }

    /**
     * Picture count without the two wrap-around pages that getCount adds.
     */
    val realCount: Int
        get() = pictures.size

// This is the order the images are in
// 0 = last picture
// 1 = first picture
// 2 = second picture
// incoming position:
// 0 = last picture, BEFORE the first picture
// 1 = first picture
// size + 1 = first picture, AFTER the last picture

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val lastPositionBefore = 0
        val firstPosition = 1
        val lastPositionAfter = pictures.size + 1

        // With 3 pictures, position 0 maps to index 2, 1 to 0, 2 to 1, 3 to 2 and 4 to 0. With a
        // single picture only position 0 is used, and the first branch maps it to index 0.
        val view = when (position) {
            lastPositionBefore -> instantiateRealItem(container, pictures.size - 1)
            lastPositionAfter -> instantiateRealItem(container, 0)
            else -> instantiateRealItem(container, position - firstPosition)
        }
        setClickListener(view)
        return view
    }

    override fun isViewFromObject(view: View, keyObject: Any): Boolean {
        return view === keyObject
    }

    /**
     * Resumes the postponed enter transition of the fragment's activity. Nothing happens when the
     * fragment has no activity.
     */
    fun startPostponedEnterTransitionActivity(fragment: VipFragment) {
        val parentActivity = fragment.activity ?: return
        if (parentActivity is VipPagerActivity) {
            // Do not load vip image transition if the page is currently being swiped
            if (!parentActivity.isVipSwiped) {
                ActivityCompat.startPostponedEnterTransition(parentActivity)
            }
        } else {
            ActivityCompat.startPostponedEnterTransition(parentActivity)
        }
    }

    companion object {
        /**
         * Key read from the fragment arguments, removed from the activity intent and used to build
         * the transition name.
         */
        private const val ACTION_TRANSITION_ENTER_IMAGE_URL: String =
            "transition_enter_image_url"
    }
}
