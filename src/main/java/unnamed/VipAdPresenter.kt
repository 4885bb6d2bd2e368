/*
 * Drives the picture gallery and the video view on an ad detail screen. setPictures chooses
 * between the no-pictures block and a ViewPager fed by VipPictureAdapter. The pager is offset by
 * one slot, so real picture index i sits at pager position i + 1. selectedImagePage is the shared
 * state: PhotoPageChangeListener writes it on each page change, it is handed to the adapter
 * through SelectedImageIndexProvider, and updateSelectedPicture sends the matching picture to the
 * view model as the last seen one. The video methods act only after doVideoPilot has stored an
 * MpVideoView.
 */
package unnamed

import unnamed.AppResources.DimenIds
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.view.MpVideoView
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.images.NetworkPolicy

import java.util.Locale

import kotlin.math.abs

import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipViewModel

class VipAdPresenter(
    private val viewModel: VipViewModel,
    private val navigationRouter: VipNavigationRouter,
    private val advertisementViewController: VipAdvertisementViewController?,
    private val imageManager: ImageManager
) : SelectedImageIndexProvider {

    /**
     * Set by doVideoPilot and cleared by destroy; while it is null, the hide, show, pause and stop
     * calls do nothing.
     */
    private var mpVideoView: MpVideoView? = null

    private var vipImagePagerAdapter: VipPictureAdapter? = null
    /**
     * Index into the real picture list, not a pager position. PhotoPageChangeListener can write it
     * because a nested class can reach the outer class's private setter.
     */
    var selectedImagePage: Int = 0
        private set

    private fun setNoPictures(view: View, ad: MpAd, replySuccess: Boolean) {
        changeVisibility(view.findViewById(IdResources.vipPictureBlock), View.GONE)
        view.findViewById<ViewPager>(IdResources.imagePager).adapter = null
        val noPicturesBlock = view.findViewById<View>(IdResources.noPicturesBlock)
        when {
            // Only an owner sees the block; tapping it calls launchRyi(false), and only while
            // replySuccess is false.
            userIsOwner(ad) -> {
                changeVisibility(noPicturesBlock, View.VISIBLE)
                noPicturesBlock?.setOnClickListener {
                    if (!replySuccess) {
                        navigationRouter.launchRyi(false)
                    }
                }
            }
            else -> changeVisibility(noPicturesBlock, View.GONE)
        }
    }

    private fun setVipImages(
        view: View,
        ad: MpAd,
        fragment: VipFragment,
        replySuccess: Boolean
    ) {
        changeVisibility(view.findViewById(IdResources.noPicturesBlock), View.GONE)
        changeVisibility(view.findViewById(IdResources.vipPictureBlock), View.VISIBLE)

        // If either view is missing, the method stops after swapping block visibility, and any
        // earlier adapter stays on the pager.
        val photoCountView = view.findViewById<TextView>(IdResources.vipPhotoCount) ?: return
        val viewPager = view.findViewById<ViewPager>(IdResources.imagePager) ?: return
        val detailTransitionTag = VipUtils.getTransitionTagFor("transition_ad_image", ad.adUrn)
        viewPager.transitionName = detailTransitionTag

        // A null list counts as empty, so the method returns before any adapter is built.
        val pictures = ad.pictures ?: emptyList()
        if (pictures.isEmpty()) return

        vipImagePagerAdapter = VipPictureAdapter(
            fragment = fragment,
            navigationRouter = navigationRouter,
            advertisementViewController = advertisementViewController,
            selectedImageIndexProvider = this,
            replySuccess = replySuccess,
            mpAd = ad,
            imageManager = imageManager
        )
        viewPager.adapter = vipImagePagerAdapter

        // Find selected page
        if (ad.lastSeenPicture != null) {
            // Matches on urlFull only; if nothing matches, selectedImagePage keeps its previous
            // value. Example: with five pictures and the last seen one at index 2, the pager opens
            // on item 3 and the count reads 3/5.
            for ((index, mpPicture) in pictures.withIndex()) {
                if (mpPicture.urlFull != null && mpPicture.urlFull == ad.lastSeenPicture?.urlFull) {
                    selectedImagePage = index
                    break
                }
            }
        }
        viewPager.currentItem = (selectedImagePage + 1) // Item 0 and final item are used for fake scrolling.

        try {
            viewPager.pageMargin = fragment.resources.getDimensionPixelSize(DimenIds.vipPadding)
        } catch (e: Exception) {
            // A failed margin lookup is swallowed; because Math.random() must exceed 0.995, only
            // about one failure in two hundred is reported.
            if (Math.random() > 0.995) {
                MpCrashAnalytics.logException(e, "viewPager.setPageMargin still fails")
            }
        }

        // Clearing first means repeated setVipImages calls do not stack dispatchers on the same
        // pager.
        viewPager.clearOnPageChangeListeners()
        val pageChangeDispatcher = PageChangeDispatcher(viewPager)
        viewPager.addOnPageChangeListener(pageChangeDispatcher)
        pageChangeDispatcher.setOnPageChangeListener(
            PhotoPageChangeListener(
                viewPager,
                pictures,
                this,
                ad,
                photoCountView
            )
        )
        // With one picture, the count reads 1 foto instead of 1/1.
        val photoCountText = if (pictures.size > 1) {
            String.format(Locale.ENGLISH, "%d/%d", selectedImagePage + 1, pictures.size)
        } else {
            "1 foto"
        }
        photoCountView.text = photoCountText
    }

    fun updateSelectedPicture(ad: MpAd?) {
        // Nothing is sent when there is no adapter or getPicture returns null, and a picture equal
        // to the ad's lastSeenPicture is not sent again.
        val picture = vipImagePagerAdapter?.getPicture(selectedImagePage)
        if (picture != null && picture != ad?.lastSeenPicture) {
            viewModel.updateLastSeenPicture(picture)
        }
    }

    private fun updateView(view: View, ad: MpAd) {
        if (view != null && ad != null) {
            // INVISIBLE keeps the count's space in the layout while hiding it for suspended or
            // incomplete ads.
            view.findViewById<View>(IdResources.vipPhotoCount)?.visibility =
                if (ad.isSuspended || !ad.isComplete) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
        }
    }

    fun destroy() {
        // After this call, setPictures finds no adapter, so its next call with a non-empty list
        // rebuilds the gallery.
        vipImagePagerAdapter = null
        mpVideoView = null
    }

    fun doVideoPilot(view: View?, ad: MpAd?) {
        if (ad == null) return
        view?.let { v ->
            v.findViewById<MpVideoView>(IdResources.mpVideoView)?.let { videoView ->
                mpVideoView = videoView
                videoView.prepareVideo(ad.videoUrl, GAEventCategory.VIP, ad.adUrn)
            }
        }
    }

    override fun getSelectedImageIndex(): Int {
        return selectedImagePage
    }

    fun hideVideoView() {
        mpVideoView?.visibility = View.GONE
    }

    fun pauseVideo() =
        mpVideoView?.pauseVideo()

    /**
     * Only when user clicks the videoview (background) will tracking be triggered
     */
    fun setClickListener(view: View?, fragment: VipFragment) {
        view?.findViewById<View>(OuterFrameResources.Id.videoBackground)
            ?.setOnClickListener { fragment.trackVipClick() }
    }

    fun setImagePager(view: View?, fragment: VipFragment, videoPosition: Int) {
        val pager: ViewPager = view?.findViewById<ViewPager>(IdResources.imagePager) ?: return

        // Because pager positions are real indices plus one, video position 0 maps to pager item
        // 1. The item is set only when it differs.
        if (pager.currentItem != videoPosition + 1) {
            pager.currentItem = videoPosition + 1
        }

        // start the postponed enter transition once the selected page is within the offscreen page limit
        if (abs(pager.currentItem - videoPosition) <= pager.offscreenPageLimit) {
            vipImagePagerAdapter?.startPostponedEnterTransitionActivity(fragment)
        }
    }

    fun setPictures(view: View?, ad: MpAd?, fragment: VipFragment, replySuccess: Boolean) {
        if (view == null || ad == null) return

        updateView(view, ad)
        // An empty list shows the no-pictures block. Otherwise the gallery is rebuilt only when
        // the picture count differs from the adapter's realCount, so a repeat call with the same
        // count leaves the pager unchanged. A null list with no adapter also changes nothing,
        // since both sides are null.
        if (ad.pictures?.isEmpty() == true) {
            setNoPictures(view, ad, replySuccess)
        } else if (ad.pictures?.size != vipImagePagerAdapter?.realCount) {
            setVipImages(view, ad, fragment, replySuccess)
        }
    }

    fun setTempPicture(view: View?, detailTransitionPicture: String?, fragment: VipFragment, handler: Handler) {
        // A preview appears only when both the transition picture and the
        // transition_enter_image_url argument are non-blank.
        if (view == null || detailTransitionPicture.isNullOrBlank()) return
        val bundle = fragment.arguments ?: return
        if (!bundle.containsKey("transition_enter_image_url")) return

        val selectedImageUrl = bundle.getString("transition_enter_image_url")
        if (selectedImageUrl.isNullOrBlank()) return

        changeVisibility(view.findViewById(IdResources.vipPictureBlock), View.VISIBLE)
        val selectedImageUrlToShow = bundle.getString("transition_enter_image_url")
        val imageView = view.findViewById<ImageView>(IdResources.transition_preview_image)
        changeVisibility(imageView, View.VISIBLE)

        if (!selectedImageUrlToShow.isNullOrBlank() && imageView != null) {
            // The transition tag is built from detailTransitionPicture, while the image itself is
            // loaded from the argument URL.
            val tempPictureTag = VipUtils.getTransitionTagFor("transition_enter_image_url", detailTransitionPicture)
            imageView.transitionName = tempPictureTag
            imageManager.loadBitmapInBackground(selectedImageUrlToShow, imageView, networkPolicy = NetworkPolicy.OFFLINE)
        }

        // hide the temporary preview image after one second
        handler.postDelayed({ changeVisibility(imageView, View.GONE) }, 1000)
    }

    /**
     * called by PhotoPageChangeListener
     */
    fun showVideoViewIfNeeded(ad: MpAd?) {
        // A null or blank videoUrl leaves the video view's visibility untouched.
        ad?.videoUrl?.let { url ->
            if (url.isNotBlank()) {
                mpVideoView?.visibility = View.VISIBLE
            }
        }
    }

    fun stopVideo() =
        mpVideoView?.stopVideo()

    fun updateSelectedImagePageFromIntent(data: Intent?, ad: MpAd?) {
        if (data == null) return

        if (data.hasExtra("SELECTED_PAGE")) {
            // The extra is read as a real picture index, with the current index as the fallback.
            // The matching picture is then sent to the view model.
            selectedImagePage = data.getIntExtra("SELECTED_PAGE", selectedImagePage)
            updateSelectedPicture(ad)
        }
    }

    /**
     * Keeps the count text, the video view and selectedImagePage in step with the page the user
     * lands on.
     */
    class PhotoPageChangeListener(
        private val viewPager: ViewPager,
        private val pictures: List<MpPicture>,
        private val presenter: VipAdPresenter,
        private val ad: MpAd,
        private val photoCountView: TextView
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // Nothing to do
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            val parent = viewPager.parent
            // Asking the parent not to intercept touches keeps the swipe with the pager while it
            // scrolls.
            parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onPageSelected(page: Int) {
            // Maps the wrap-around positions -1 and pictures.size to the last and first picture.
            // Example with five pictures: 5 becomes 0, -1 becomes 4, and 3 stays 3, with the count
            // reading 4/5.
            val realPage = when (page) {
                -1 -> pictures.size - 1
                pictures.size -> 0
                else -> page
            }

            // The first picture is the only one on which the video view may be shown; every other
            // page hides it.
            if (realPage == 0) {
                presenter.showVideoViewIfNeeded(ad)
            } else {
                presenter.hideVideoView()
            }

            photoCountView.text =
                String.format(Locale.ENGLISH, "%d/%d", realPage + 1, pictures.size)
            presenter.selectedImagePage = realPage
            presenter.updateSelectedPicture(ad)
        }
    }
}
