/*
 * Pages an ad's pictures in a ViewPager that wraps around: with more than one picture it adds a
 * copy of the last picture before the first and a copy of the first after the last.
 * instantiateItem maps each pager position to a picture index, and instantiateRealItem inflates
 * the view and loads it through ImageManager. Picture 0 first loads an enter-transition image when
 * the fragment arguments carry one. Every load path ends in startPostponedEnterTransitionActivity,
 * so the postponed transition resumes whether loading succeeds or fails.
 */
package unnamed

import androidx.core.app.ActivityCompat as PermissionRequests
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.images.NetworkPolicy
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.R

class VipPictureAdapter(
    private val fragment: VipFragment,
    private val navigationRouter: VipNavigationRouter,
    private val advertisementViewController: VipAdvertisementViewController?,
    private val pictureClickListener: SelectedImageIndexProvider,
    private val isPreview: Boolean,
    ad: MpAd,
    private val imageManager: ImageManager,
) : BasePagerAdapter() {

    private val adUrn = ad.adUrn
    private val pictures = ad.pictures.toImmutableList()

    @Suppress("MagicNumber")
    private fun hasTransitionImage(position: Int): Boolean {
        // True only for picture index 0 when the fragment arguments hold a non-blank
        // transition_enter_image_url.
        return fragment.arguments?.let { it.containsKey("transition_enter_image_url") && position == 0 && !it.getString("transition_enter_image_url").isNullOrBlank() } ?: false
    }

    private fun instantiateRealItem(container: ViewGroup, position: Int): View {
        val imageView: ImageViewWithAspectRatio = LayoutInflater
            .from(fragment.context)
            .inflate(R.layout.vip_picture, container, false) as ImageViewWithAspectRatio
        val picture = pictures[position]
        // The tag holds the real picture index, not the pager position.
        imageView.tag = position
        // Without an activity the view is returned without being attached
        val activity = fragment.activity ?: return imageView
        val imageUrl = picture.urlXXL

        activity.run {
            val transitionUrl = fragment.arguments?.getString("transition_enter_image_url")
            if (hasTransitionImage(position)) {
                intent.removeExtra("transition_enter_image_url")

                // Gives the view a transition name built from the same key and adUrn so it can
                // take part in the enter transition.
                val id = TransitionTags.getTransitionTagFor("transition_enter_image_url", adUrn)
                peh.setTransitionName(imageView, id)
                if (transitionUrl.isNullOrBlank()) {
                    return@run
                }
                // Loads the transition image first and puts the full urlXXL image in afterwards.
                loadImageAfterTransition(imageView, transitionUrl!!, imageUrl!!)
            } else {
                loadImage(imageView, imageUrl!!)
            }
        }

        container.addView(imageView)
        return imageView
    }

    private fun loadImage(pictureView: ImageViewWithAspectRatio, imageUrl: String) {
        imageManager.loadBitmapInBackground(imageUrl,
            pictureView,
            loadingRes,
            object : Callback {
                override fun onSuccess() {
                    startPostponedEnterTransitionActivity(fragment)
                }

                override fun onError() {
                    startPostponedEnterTransitionActivity(fragment)
                }
            },
            false,
            false,
        )
    }

    private fun loadImageAfterTransition(
        pictureView: ImageViewWithAspectRatio,
        transitionUrl: String,
        imageUrl: String,
    ) {
        // The transition URL is requested with NetworkPolicy.OFFLINE; whichever callback fires,
        // the postponed transition is started and then the urlXXL image is loaded into the same
        // view, with the loading placeholder only on the error path.
        imageManager.loadBitmapInBackground(transitionUrl,
            pictureView,
            callback = object : Callback {
                override fun onSuccess() {
                    startPostponedEnterTransitionActivity(fragment)

                    imageManager.loadBitmapInBackground(imageUrl,
                        pictureView,
                        fit = false,
                        centerCrop = false,
                    )
                }

                override fun onError() {
                    startPostponedEnterTransitionActivity(fragment)

                    imageManager.loadBitmapInBackground(imageUrl,
                        pictureView,
                        loadingRes,
                        fit = false,
                        centerCrop = false,
                    )
                }
            },
            networkPolicy = NetworkPolicy.OFFLINE,
        )
    }

    private fun setClickListener(view: View?) {
        // Preview pages get no click listener at all.
        if (isPreview) return

        val clickView = view?.findViewById<View>(R.id.vipPicture)
        clickView?.setOnClickListener {
            fragment.trackVipClick()

            // The index comes from pictureClickListener rather than from this view's tag.
            val selectedImageIndex = pictureClickListener.getSelectedImageIndex()
            val imageViewPager = fragment.view?.findViewById<ViewPager>(R.id.imagePager)
            navigationRouter.clickAllPictures(
                selectedImageIndex,
                imageViewPager,
                advertisementViewController?.configurations,
            )
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, keyObject: Any) {
        container.removeView(keyObject as View)
    }

    override fun getCount(): Int {
        val numPictures = pictures.size
        // Example with 3 pictures: the count is 5, and positions 0 to 4 show pictures 2, 0, 1, 2
        // and 0. With zero or one picture no wrap copies are added.
        return if (numPictures > 1) numPictures + 2 else numPictures
    }

    fun getPicture(index: Int): MpPicture? {
        // Takes a real picture index, not a pager position; out-of-range indexes give null.
        return if (index in pictures.indices) pictures[index] else null
    }

    fun getRealCount() = pictures.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val indexOfLast = pictures.size - 1

        // Position 0 is the copy of the last picture and position size+1 is the copy of the first;
        // for a single picture indexOfLast is 0, so position 0 maps to that picture.
        val itemView = when (position) {
            0 -> instantiateRealItem(container, indexOfLast)
            indexOfLast + 2 -> instantiateRealItem(container, 0)
            else -> instantiateRealItem(container, position - 1)
        }

        setClickListener(itemView)
        return itemView
    }

    override fun isViewFromObject(view: View, keyObject: Any): Boolean {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough.
        return view === keyObject
    }

    fun startPostponedEnterTransitionActivity(fragment: VipFragment) {
        fragment.activity?.let {
            // When the activity reports the VIP screen as swiped the transition is not started;
            // any other activity always starts it.
            if (it is VipSwipeAware) {
                if (!it.isVipSwiped) {
                    PermissionRequests.startPostponedEnterTransition(it)
                }
            } else {
                PermissionRequests.startPostponedEnterTransition(it)
            }
        }
    }

    private val loadingRes = Drawable2.loading_onwhite
}
