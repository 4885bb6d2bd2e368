/*
 * Plays a muted video over a sponsored search header image inside a RecyclerView item. show binds
 * the item and ad, builds the player once and prepares the video, while the image controller shows
 * the cover image until the player reports ready. Then the player view is added to the media view
 * and a mute button is wired. The attach listener restarts preparation when the item comes back
 * and stops and resets when it leaves. clear releases the player and drops every view and ad
 * reference so the next show starts fresh.
 */
package unnamed

import nl.brisabex.android.nativead.model.NativeAdvertisement
import nl.brisabex.android.features.search.nativead.SponsoredSearchImageViewController
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import nl.brisabex.android.nativead.view.AdViewabilityTracker
import nl.brisabex.android.nativead.view.NativeAdContainer
import unnamed.SearchResources.Layout2
import unnamed.SearchResources.ViewIds
import unnamed.UiResources.DrawableIds

class SponsoredSearchVideoController(
    private val nativeAdViewabilityTracker: AdViewabilityTracker,
    private val videoAdCompletionTracker: VideoAdCompletionTracker,
    /**
     * The [SponsoredSearchImageViewController] manages the image showing of sponsored posts. The
     * [SponsoredSearchVideoController] only adds the video on top of the image when it is ready to
     * be played.
     */
    private val sponsoredSearchImageViewController: SponsoredSearchImageViewController,
) {
    /**
     * The item view passed to show; attach events are matched against it by identity.
     */
    private var containerView: View? = null
    private var binding: SponsoredHeaderBinding? = null
    private var player: com.google.android.exoplayer2.y? = null

    /**
     * [videoView] is null until [initialize] creates it and again after [clear].
     */
    private var videoView: PlayerView? = null

    private var nativeAdvertisement: NativeAdvertisement? = null
    /**
     * True only while the player view sits in the media view; it stops a second add on a later
     * ready event.
     */
    private var isVideoViewAdded = false
    /**
     * Set while a prepare is in flight so a re-attach does not prepare again; cleared on ready or
     * reset.
     */
    private var isVideoPreparing = false

    private val videoUrl: String? get() = nativeAdvertisement?.media?.video?.url
    private val videoCoverImageUrl: String? get() = nativeAdvertisement?.media?.video?.coverPicture?.large
    /**
     * An ad without a video duration falls back to 5000 ms for viewability tracking.
     */
    private val duration: Long get() = nativeAdvertisement?.media?.video?.duration ?: FALLBACK_VIDEO_DURATION


    @SuppressLint("InflateParams")
    private fun initialize() {
        // If the player is already initialized, just return
        if (player != null) {
            return
        }

        // Without a bound item there is no context, so nothing is created and player stays null.
        val context = containerView?.context ?: return

        binding?.sponsoredSearchContainerView?.setMediaType(MediaTypes.Video.type)

        videoView = LayoutInflater.from(context)
            .inflate(Layout2.sponsored_search_exo_player_view, null, false)
            .rootView
            .let { it as PlayerView }
            .apply {
                // 1 is the fixed width resize mode
                setResizeMode(1)
                // A zero timeout keeps the controller from hiding on its own, and touches do not
                // hide it.
                setControllerShowTimeoutMs(0)
                setControllerHideOnTouch(false)
            }

        player = com.google.android.exoplayer2.y.b(context)
            .build()
            .apply {
                // Playback starts muted; showVideoView and the mute button change the volume
                // later.
                volume = 0F
                addListener(object : com.google.android.exoplayer2.u.f {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        // 3 is the ready state
                        if (playbackState == 3) {
                            isVideoPreparing = false
                            // The player view is added on the first ready event only; later ready
                            // events just clear the preparing flag.
                            if (!isVideoViewAdded) {
                                showVideoView()
                            }
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        nativeAdvertisement?.id?.let {
                            // Failures are reported with the ad id and error code only when the ad
                            // has an id.
                            trackGaEventNativeAdVideoLoadingFailed(it, error.errorCode)
                        }
                    }
                })
            }
    }

    private fun prepareVideoToPlay() {
        // Nothing can be played without a view, a player, a video url, a container and an ad
        if (this.videoView == null ||
            this.player == null ||
            videoUrl == null ||
            containerView == null ||
            nativeAdvertisement == null) {

            return
        }

        // Detaches the view from any earlier parent, because adding a view that still has a parent
        // fails in showVideoView.
        removeVideoView(this.videoView!!)

        videoView!!.player = player!!
        // The fade makes the player view visible at once, but it only appears once showVideoView
        // adds it.
        fadeVideoIn()

        // Creating media source from the video url. It can then be played
        val videoUri = Uri.parse(videoUrl)
        val sources = buildMediaSource(videoUri)

        // The source built from the URI is wrapped once more before the player gets it.
        val mediaSource = com.google.android.exoplayer2.source.h(sources)

        player?.apply {
            playWhenReady = true
            // Restarts from the beginning each time the item is shown or reattached.
            seekTo(0, 0L)
            prepare(mediaSource, false, false)

            // Video is being prepared to play, so make sure not trying to prepare the video again
            // until it is ready
            isVideoPreparing = true

            // Show the image until the video is ready to play.
            sponsoredSearchImageViewController.setSponsoredHeaderImage(
                SponsoredHeaderBinding.bind(containerView!!),
                nativeAdvertisement!!,
                videoCoverImageUrl
            )
        }
    }

    /**
     * The data source factory receives EXOPLAYER_USER_AGENT, and the source is created from a
     * MediaItem for the URI.
     */
    private fun buildMediaSource(uri: Uri): com.google.android.exoplayer2.source.r {
        val dataSourceFactory = com.google.android.exoplayer2.upstream.f(EXOPLAYER_USER_AGENT)
        return com.google.android.exoplayer2.source.r.b(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))

    }

    private fun fadeVideoIn() {
        // Runs only when both the player view and the cover image exist; alpha goes from 0.3 to 1
        // over 800 ms.
        videoView?.let { playerView ->
            binding?.sponsoredHeaderImageView?.let { coverImage ->
                ObjectAnimator.ofFloat(playerView, View.ALPHA, VIDEO_FADE_IN_ALPHA_START, VIDEO_FADE_IN_ALPHA_END)
                    .apply {
                        addListener(VideoFadeInListener(playerView, coverImage))
                        duration = VIDEO_FADE_IN_ANIMATION_DURATION
                        start()
                    }
            }
        }
    }

    private fun resetVideoView() {
        // If the view is marked added but videoView is null, the return leaves the whole method
        // and skips the lines below.
        if (isVideoViewAdded) removeVideoView(videoView ?: return)
        isVideoPreparing = false
        videoView?.visibility = View.INVISIBLE
        binding?.sponsoredHeaderImageView?.visibility = View.VISIBLE
    }

    /**
     * The added flag is cleared only when the view is actually found in its parent; an index of -1
     * changes nothing.
     */
    private fun removeVideoView(playerView: PlayerView) {
        (playerView.parent as? ViewGroup)?.let { parent ->
            parent.indexOfChild(playerView).takeIf { it >= 0 }?.also { index ->
                parent.removeViewAt(index)
                isVideoViewAdded = false
            }
        }
    }

    fun addChildAttachListener(recyclerView: RecyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Preparation restarts when this ad's item scrolls back in, unless one is already
                // running.
                if (view == containerView && !isVideoPreparing) {
                    prepareVideoToPlay()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Leaving the screen stops playback and brings the cover image back.
                if (view == containerView) {
                    player?.stop(true)
                    resetVideoView()
                }
            }
        })
    }

    /**
     * containerView and the ad must be stored before setSponsoredHeaderVideo, because initialize
     * and prepareVideoToPlay read them.
     */
    fun show(containerView: View, nativeAdvertisement: NativeAdvertisement) {
        this.containerView = containerView
        this.nativeAdvertisement = nativeAdvertisement
        binding = SponsoredHeaderBinding.bind(containerView)
        setSponsoredHeaderVideo()
        trackSearchHeaderViewability(containerView, nativeAdvertisement, duration)
    }

    private fun setSponsoredHeaderVideo() {
        // initialize returns early while a player exists, so repeated show calls reuse it and only
        // prepare again.
        initialize()
        prepareVideoToPlay()
    }

    private fun showVideoView() {
        val playerView = videoView ?: return

        // Without a media view the player view is never added and isVideoViewAdded stays false.
        binding?.sponsoredMediaView?.let { mediaView ->
            mediaView.addView(playerView)
            isVideoViewAdded = true

            // Find the mute button and show it if sound is available
            mediaView.findViewById<ImageView>(ViewIds.muteView)?.let { button ->
                button.visibility = if (nativeAdvertisement?.media?.video?.videoOption?.soundAvailable == true) {
                    View.VISIBLE
                } else View.GONE

                button.setImageResource(DrawableIds.unmute)

                // Each time the view is shown, the icon and volume reset so the video starts
                // muted.
                player?.volume = 0F

                button.setOnClickListener {
                    // Mute button click listener
                    if ((player?.volume ?: return@setOnClickListener) > 0) {
                        player?.volume = 0F
                        button.setImageResource(DrawableIds.unmute)
                    } else {
                        player?.volume = 1F
                        button.setImageResource(DrawableIds.mute)
                    }
                }
            }
        }
    }

    fun clear() {
        // The view is reset before the player goes, and player is set to null so the next
        // initialize builds a new one.
        resetVideoView()

        player?.run {
            stop(true)
            release()
            player = null
        }

        // Dropping these references lets a later show bind a different item and ad.
        binding = null
        containerView = null
        videoView = null
        nativeAdvertisement = null
    }

    private fun trackSearchHeaderViewability(
        view: View,
        post: NativeAdvertisement,
        duration: Long,
    ) {
        // The container is looked up inside the given item view by id and passed with both
        // trackers.
        val nativeAdContainer = view.findViewById<NativeAdContainer>(ViewIds.sponsoredSearchContainerView)

        trackGaEventNativeAdViewability(
            nativeAdContainer,
            post,
            nativeAdViewabilityTracker,
            videoAdCompletionTracker,
            duration,
        )
    }


    companion object {
        /**
         * Duration in milliseconds used when the ad gives none.
         */
        private const val FALLBACK_VIDEO_DURATION = 5000L
        private const val VIDEO_FADE_IN_ALPHA_START = 0.3F
        private const val VIDEO_FADE_IN_ALPHA_END = 1F
        private const val VIDEO_FADE_IN_ANIMATION_DURATION = 800L
        private const val EXOPLAYER_USER_AGENT: String = "exoplayer_sponsored_search"
    }
}
