/*
 * Drives the picture and video area of an ad's detail view. setPictures either shows a no-pictures
 * block or builds a looping image pager from the ad's pictures. The pager's page-change callback
 * keeps selectedImagePage, the photo counter and the video view in step, and saves the chosen
 * picture through the view model. The video reference is set only by doVideoPilot, so the show,
 * hide, pause and stop calls do nothing until it has run on a view that holds the video widget.
 * setTempPicture briefly shows the image passed in the fragment arguments, and destroy drops the
 * adapter and video references.
 */
package nl.brisabex.android.features.vip.controllers

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.view.MpVideoView
import unnamed.changeVisibility
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.images.NetworkPolicy
import java.util.Locale
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.CircularViewPagerHandler
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.features.vip.VipViewModel
import unnamed.VipAdvertisementViewController

class VipMediaViewController(
    private val viewModel: VipViewModel,
    private val navigationRouter: VipNavigationRouter,
    private val advertisementViewController: VipAdvertisementViewController?,
    private val imageManager: ImageManager,
) : VipImageClickListener {

    /**
     * Held from doVideoPilot until destroy; while null, the video methods below do nothing.
     */
    private var mpVideoView: MpVideoView? = null

    /**
     * Its realCount is compared with the ad's picture count in setPictures to decide whether the
     * pager must be rebuilt.
     */
    private var vipImagePagerAdapter: VipImagePagerAdapter? = null
    /**
     * Zero-based index into the ad's pictures, not a pager position; the pager page is one higher
     * because of the looping layout.
     */
    var selectedImagePage = 0
        private set

    /*
     ******************* PICTURES ***************************************************
     */
    fun setPictures(view: View?, ad: MpAd?, fragment: VipFragment, isPreview: Boolean) {
        if (view == null || ad == null) {
            return
        }

        // The photo counter's visibility is refreshed on every call, even when the existing pager
        // is kept.
        updateView(view, ad)

        // An empty list shows the no-pictures block. Otherwise the pager is rebuilt only when the
        // picture count differs from the adapter's, so a list of the same size keeps the current
        // pager. A null list with no adapter yet does nothing, since both counts are null.
        if (ad.pictures?.isEmpty() == true) {
            setNoPictures(view, ad, isPreview)
        } else if (ad.pictures?.size != vipImagePagerAdapter?.realCount) {
            setVipImages(view, ad, fragment, isPreview)
        }
    }

    private fun setNoPictures(view: View, ad: MpAd, isPreview: Boolean) {
        view.findViewById<View>(R.id.vipPictureBlock).changeVisibility(View.GONE)

        // remove any image pager there might have been
        view.findViewById<ViewPager>(R.id.imagePager).adapter = null

        val noPicturesBlock = view.findViewById<View>(R.id.noPicturesBlock)
        // Only the owner sees the block; tapping it opens the listing flow, except in preview,
        // where the tap is ignored.
        if (VipUtils.userIsOwner(ad)) {
            noPicturesBlock.changeVisibility(View.VISIBLE)
            noPicturesBlock?.setOnClickListener {
                if (!isPreview) {
                    navigationRouter.launchRyi(false)
                }
            }
        } else {
            noPicturesBlock.changeVisibility(View.GONE)
        }
    }

    private fun setVipImages(view: View, ad: MpAd, fragment: VipFragment, isPreview: Boolean) {
        view.findViewById<View>(R.id.noPicturesBlock).changeVisibility(View.GONE)
        view.findViewById<View>(R.id.vipPictureBlock).changeVisibility(View.VISIBLE)

        // If the counter or pager view is missing, setup ends here, after the two blocks have
        // already been switched.
        val photoCountView = view.findViewById<TextView>(R.id.vipPhotoCount) ?: return

        val viewPager: ViewPager = view.findViewById(R.id.imagePager) ?: return

        // The transition name is tied to the ad urn so that a shared-element transition can match
        // this pager.
        val transitionTag = VipUtils.getTransitionTagFor("transition_ad_image", ad.adUrn)
        ViewCompat.setTransitionName(viewPager, transitionTag)

        val pictures: List<MpPicture> = ad.pictures ?: emptyList()
        if (pictures.isEmpty()) {
            return
        }

        // A new adapter replaces any previous one each time the pictures are rebuilt.
        vipImagePagerAdapter = VipImagePagerAdapter(fragment, navigationRouter, advertisementViewController, this, isPreview, ad, imageManager)
        viewPager.adapter = vipImagePagerAdapter

        //get the selected picture
        if (ad.lastSeenPicture != null) {
            // Restores the last-seen picture by its full url; without a match, selectedImagePage
            // keeps its earlier value.
            for (i in pictures.indices) {
                if (pictures.get(i).urlFull != null && pictures.get(i).urlFull == ad.lastSeenPicture?.urlFull) {
                    selectedImagePage = i
                    break
                }
            }
        }

        // Pager positions are offset by one, so picture 0 is page 1.
        viewPager.currentItem = selectedImagePage + 1
        // Any failure while setting the page margin is swallowed and sent to crash reporting only
        // about once in two hundred times.
        try {
            viewPager.pageMargin = fragment.resources.getDimensionPixelSize(com.evtetec.android.core.appresources.R.dimen.vipPadding)
        } catch (e: Exception) {
            // silent
            if (Math.random() > 0.995) {
                MpCrashAnalytics.logException(e, "viewPager.setPageMargin still fails")
            }
        }

        // Listeners from an earlier build are removed so that only one handler reacts to page
        // changes.
        viewPager.clearOnPageChangeListeners()

        val circularViewPagerHandler = CircularViewPagerHandler(viewPager)
        viewPager.addOnPageChangeListener(circularViewPagerHandler)
        circularViewPagerHandler.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Keeps parent views, such as the scroll container, from taking over the swipe
                // while the pager scrolls.
                viewPager.parent?.requestDisallowInterceptTouchEvent(true)
            }

            override fun onPageSelected(_position: Int) {
                var position = _position
                // Maps out-of-range positions back to real indexes: with 3 pictures, -1 becomes 2
                // and 3 becomes 0, so the counter shows 3/3 and 1/3.
                if (position == -1)
                    position = pictures.size - 1
                else if (position == pictures.size)
                    position = 0

                // The video is shown only on the first picture.
                if (position == 0) {
                    showVideoViewIfNeeded(ad)
                } else {
                    hideVideoView()
                }

                photoCountView.text = String.format(Locale.ENGLISH, "%d/%d", position + 1, pictures.size)
                selectedImagePage = position

                updateSelectedPicture(ad)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        val text: String
        // A single picture shows a fixed label instead of "1/1".
        if (pictures.size > 1)
            text = String.format(Locale.ENGLISH, "%d/%d", selectedImagePage + 1, pictures.size)
        else
            text = "1 foto" // TODO Use localised string

        photoCountView.text = text

    }

    /**
     * Get the selected picture and update viewmodel for saving
     */
    internal fun updateSelectedPicture(ad: MpAd?) {
        // Reads the picture at the selected index from the adapter. Nothing is saved when there is
        // no adapter or when the picture equals the ad's last-seen one.
        val picture = vipImagePagerAdapter?.getPicture(selectedImagePage)
        if (picture != null && ad?.lastSeenPicture != picture) {
            viewModel.updateLastSeenPicture(picture)
        }
    }

    private fun updateView(view: View?, ad: MpAd?) {
        if (view == null || ad == null) return
        view.findViewById<View?>(R.id.vipPhotoCount)?.run {
            // Suspended or incomplete ads hide the counter but keep its space, because it is made
            // INVISIBLE rather than GONE.
            visibility =
                if (ad.isSuspended || !ad.isComplete) View.INVISIBLE
                else View.VISIBLE
        }
    }

    fun setImagePager(view: View?, fragment: VipFragment, requestedImageIndex: Int) {
        val viewPager = view?.findViewById<ViewPager?>(R.id.imagePager) ?: return
        // The requested index is zero-based, and the matching pager page is one higher.
        if (viewPager.currentItem != requestedImageIndex + 1) {
            viewPager.currentItem = requestedImageIndex + 1
        }
        // +/-1 because CircularViewPager, set the correct view
        if (Math.abs(viewPager.currentItem - requestedImageIndex) <= viewPager.offscreenPageLimit) {
            // Once the move above succeeds, the difference is 1, so the postponed enter transition
            // starts whenever the offscreen page limit is at least 1.
            vipImagePagerAdapter?.startPostponedEnterTransitionActivity(fragment)
        }
    }

    /*
     ****************** TEMPORARY IMAGE ****************************************************
     */
    // Shows the image handed over with the enter transition and hides it again after a second.
    fun setTempPicture(view: View?, adUrn: String?, fragment: VipFragment, handler: Handler) {
        if (view == null || adUrn.isNullOrBlank()) {
            return
        }

        // The image url must be present in the fragment arguments; if it is missing or blank, the
        // view is left untouched.
        val arguments = fragment.arguments ?: return
        if (!arguments.containsKey("transition_enter_image_url")) {
            return
        }

        val imageUrl = arguments.getString("transition_enter_image_url")
        if (imageUrl.isNullOrBlank()) {
            return
        }
        val preferredImageUrl = arguments.getString("transition_enter_image_url")

        view.findViewById<View>(R.id.vipPictureBlock).changeVisibility(View.VISIBLE)

        val previewImage: ImageView? = view.findViewById(R.id.transition_preview_image)
        previewImage.changeVisibility(View.VISIBLE)

        if (!preferredImageUrl.isNullOrBlank() && previewImage != null) {
            // The preview gets a transition name built from a fixed key and the ad urn, so the
            // incoming transition can target it.
            val transitionTag = VipUtils.getTransitionTagFor("transition_enter_image_url", adUrn)
            ViewCompat.setTransitionName(previewImage, transitionTag)
            imageManager.loadBitmapInBackground(
                url = preferredImageUrl,
                view = previewImage,
                networkPolicy = NetworkPolicy.OFFLINE
            )
        }

        // Hides the preview after 1000 ms, whether or not the load has finished.
        handler.postDelayed({ previewImage.changeVisibility(View.GONE) }, 1000)
    }

    /*
     ******************* VIDEOPILOT ***************************************************
     */
    fun showVideoViewIfNeeded(ad: MpAd?) {
        if (ad == null) {
            return
        }
        // Shows the video only if the ad has a video url; this method never hides it.
        if (!ad.videoUrl.isNullOrBlank()) {
            mpVideoView?.visibility = View.VISIBLE
        }
    }

    fun hideVideoView() {
        mpVideoView?.visibility = View.GONE
    }

    fun pauseVideo() = mpVideoView?.pauseVideo()
    fun stopVideo() = mpVideoView?.stopVideo()

    fun doVideoPilot(view: View?, ad: MpAd?) {
        if (ad == null) {
            return
        }
        // If the view has no video widget, the stored reference stays as it was.
        val mpVideoView = view?.findViewById<MpVideoView?>(R.id.mpVideoView) ?: return
        this.mpVideoView = mpVideoView
        mpVideoView.prepareVideo(ad.videoUrl, GAEventCategory.VIP, ad.adUrn)
    }

    fun setClickListener(view: View?, fragment: VipFragment) {
        view?.findViewById<View?>(com.evtetec.android.core.ui.R.id.videoBackground)?.run {
            setOnClickListener {
                // Taps on the video background call the fragment's click tracking.
                fragment.trackVipClick()
            }
        }
    }

    /**
     * Exposes the zero-based selected picture through the listener interface that is passed to the
     * adapter.
     */
    override val selectedImageIndex: Int
        get() = selectedImagePage

    fun updateSelectedImagePageFromIntent(data: Intent?, ad: MpAd?) {
        if (data == null) return
        // Only an intent carrying SELECTED_PAGE changes the selection, which is then saved as a
        // swipe would be; the pager itself is not moved here.
        if (data.hasExtra("SELECTED_PAGE")) {
            selectedImagePage = data.getIntExtra("SELECTED_PAGE", selectedImagePage)
            updateSelectedPicture(ad)
        }
    }

    fun destroy() {
        // After this, the video methods and updateSelectedPicture do nothing until the references
        // are set again.
        vipImagePagerAdapter = null
        mpVideoView = null
    }
}
