/*
 * Plays a muted, looping video inside a sponsored search header row, fading it in over the header
 * image, and starts ad viewability tracking. show stores the row, its binding and the ad, creates
 * a PlayerView and player on first use, then prepares the video URL. The player listener adds the
 * view to the media container once playback reaches STATE_READY. A RecyclerView attach listener
 * prepares again when the row reattaches and stops and resets everything when it detaches. clear
 * releases the player and drops every reference, so show must run again before further use.
 */
package nl.brisabex.android.features.search.nativead

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.evtetec.android.core.appresources.R as AppResourcesR
import nl.brisabex.android.R
import nl.brisabex.android.databinding.SearchSponsoredHeaderBinding
import nl.brisabex.android.nativead.trackGaEventNativeAdVideoLoadingFailed
import nl.brisabex.android.nativead.trackGaEventNativeAdViewability
import nl.brisabex.android.nativead.model.NativeAdvertisement
import nl.brisabex.android.nativead.model.SupportedMediaType
import nl.brisabex.android.nativead.view.AdViewabilityTracker
import nl.brisabex.android.nativead.view.NativeVideoAdCompletionTracker

/**
 * The image controller loads the video's cover picture into the header while the video loads.
 */
class SponsoredSearchVideoViewController(
    private val nativeAdViewabilityTracker: AdViewabilityTracker,
    private val videoAdCompletionTracker: NativeVideoAdCompletionTracker,
    private val sponsoredSearchImageViewController: SponsoredSearchImageViewController
) {

    /**
     * Inflated once in initialize and moved in and out of sponsoredMediaView, kept until clear.
     */
    private var videoView: PlayerView? = null
    /**
     * Created once because initialize returns early while it is non-null, and released only in
     * clear.
     */
    private var player: SimpleExoPlayer? = null
    private var containerView: View? = null
    private var binding: SearchSponsoredHeaderBinding? = null
    private var nativeAdvertisement: NativeAdvertisement? = null

    /**
     * True only between showVideoView adding the view and removeVideoView taking it out, so
     * repeated STATE_READY events add the view just once.
     */
    private var isVideoViewAdded = false
    /**
     * Set after prepare is called and cleared on STATE_READY or reset; the attach listener does
     * not prepare while it is true.
     */
    private var isVideoPreparing = false

    /**
     * Each call builds a new HTTP data source factory with the fixed user agent, for a single
     * progressive file.
     */
    private fun buildMediaSource(uri: Uri): ProgressiveMediaSource =
        ProgressiveMediaSource
            .Factory(DefaultHttpDataSource.Factory().setUserAgent(EXOPLAYER_USER_AGENT))
            .createMediaSource(
                MediaItem.fromUri(uri)
            )


    /**
     * Animates alpha from 0.3 to 1 over 800 ms; the visibility swap happens when the animation
     * starts, and nothing runs if either view is missing.
     */
    private fun fadeVideoIn() {
        val videoView = videoView ?: return
        val headerImage = binding?.sponsoredHeaderImageView ?: return
        val fadeInAnimation = ObjectAnimator.ofFloat(videoView, View.ALPHA, VIDEO_FADE_IN_ALPHA_START, VIDEO_FADE_IN_ALPHA_END)

        fadeInAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                videoView.visibility = View.VISIBLE
                headerImage.visibility = View.INVISIBLE
            }
        })

        fadeInAnimation.duration = VIDEO_FADE_IN_ANIMATION_DURATION
        fadeInAnimation.start()
    }

    /**
     * Passed to the completion tracker; falls back to 5000 ms when the ad carries no video
     * duration.
     */
    private fun getDuration() = nativeAdvertisement?.media?.video?.duration ?: FALLBACK_VIDEO_DURATION

    private fun getVideoCoverImageUrl(): String? {
        val nativeAd = nativeAdvertisement
        return nativeAd?.media?.video?.coverPicture?.large
    }

    private fun getVideoUrl(): String? {
        val nativeAd = nativeAdvertisement
        return nativeAd?.media?.video?.url
    }

    @SuppressLint("InflateParams")
    private fun initialize() {
        // The guard lets repeated show calls reuse the existing player and view.
        if (player != null) return
        val context = containerView?.context ?: return

        binding?.sponsoredSearchContainerView?.mediaType = SupportedMediaType.Video.type

        // Inflated with no parent so it can later be added to the media container; the layout's
        // root must be a PlayerView or the cast below throws.
        val view = LayoutInflater.from(context).inflate(R.layout.sponsored_search_exo_player_view, null, false).rootView
        val playerView = view as PlayerView
        playerView.apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            controllerShowTimeoutMs = 0
            controllerHideOnTouch = false
        }
        videoView = playerView

        val simpleExoPlayer = SimpleExoPlayer.Builder(context).build().also { exoPlayer ->
            exoPlayer.volume = 0f
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // A guard on isVideoViewAdded is needed because STATE_READY can be reported
                    // more than once, for example after rebuffering.
                    if (playbackState == Player.STATE_READY) {
                        isVideoPreparing = false
                        if (!isVideoViewAdded) {
                            showVideoView()
                        }
                    }
                }

                // Failures are only reported, with the ad id and the player's error code, and are
                // skipped when the ad has no id.
                override fun onPlayerError(error: PlaybackException) {
                    nativeAdvertisement?.id?.let {
                        trackGaEventNativeAdVideoLoadingFailed(
                            it,
                            error.errorCode
                        )
                    }
                }
            })
        }
        player = simpleExoPlayer
    }

    /**
     * Returns without effect if the view, player, URL, container or ad is missing.
     */
    private fun prepareVideoToPlay() {
        val currentVideoView = videoView ?: return
        val currentPlayer = player ?: return
        val uri = Uri.parse(getVideoUrl() ?: return)
        val container = containerView ?: return
        val nativeAd = nativeAdvertisement ?: return

        // Detaching first keeps showVideoView's later addView from failing on a view that still
        // has a parent.
        removeVideoView(currentVideoView)

        currentVideoView.player = currentPlayer

        fadeVideoIn()

        // Wrapping the source makes playback repeat the same file indefinitely.
        val mediaSource = LoopingMediaSource(buildMediaSource(uri))

        currentPlayer.apply {
            playWhenReady = true
            seekTo(/*windowIndex=*/0, /*positionMs=*/0)
            // With resetPosition false, prepare keeps the seek to position 0 of the first window
            // made just above.
            prepare(mediaSource, /*resetPosition=*/false, /*resetState=*/false)
        }

        isVideoPreparing = true
        // The binding is rebuilt from the container rather than reusing the stored one.
        sponsoredSearchImageViewController.setSponsoredHeaderImage(
            SearchSponsoredHeaderBinding.bind(container),
            nativeAd,
            getVideoCoverImageUrl()
        )
    }

    /**
     * Returns if the parent is not a ViewGroup; the flag is cleared only when the view was
     * actually a child.
     */
    private fun removeVideoView(videoView: PlayerView) {
        val videoViewParent = videoView.parent as? ViewGroup ?: return
        val videoViewIndex = videoViewParent.indexOfChild(videoView)

        if (videoViewIndex >= 0) {
            videoViewParent.removeViewAt(videoViewIndex)
            isVideoViewAdded = false
        }
    }

    /**
     * Clearing isVideoPreparing lets the next attach prepare again; the view is hidden and the
     * header image shown.
     */
    private fun resetVideoView() {
        if (isVideoViewAdded) {
            val currentVideoView  = videoView ?: return
            removeVideoView(currentVideoView)
        }
        isVideoPreparing = false
        videoView?.visibility = View.INVISIBLE
        binding?.sponsoredHeaderImageView?.visibility = View.VISIBLE
    }

    private fun setSponsoredHeaderVideo() {
        // Must come first, since prepareVideoToPlay returns early without a view and player.
        initialize()
        prepareVideoToPlay()
    }

    /**
     * If sponsoredMediaView is missing nothing is added and the flag stays false, so the next
     * STATE_READY tries again.
     */
    private fun showVideoView() {
        val currentVideoView = videoView ?: return
        // Add video view to container
        binding?.sponsoredMediaView?.let { mediaContainerView ->
            mediaContainerView.addView(currentVideoView)
            isVideoViewAdded = true

            // Setup mute button
            val muteView = mediaContainerView.findViewById<ImageView>(R.id.muteView) ?: return

            // The mute button is shown only when the ad states sound is available.
            val isSoundAvailable = nativeAdvertisement?.media?.video?.videoOption?.soundAvailable == true
            muteView.visibility = if (isSoundAvailable) View.VISIBLE else View.GONE

            muteView.setImageResource(AppResourcesR.drawable.unmute)
            player?.volume = 0F

            // Volume above 0 switches to 0 with the unmute icon; otherwise full volume 1 with the
            // mute icon, so the icon shows the next action.
            muteView.setOnClickListener {
                player?.let {
                    if (it.volume > 0F) {
                        it.volume = 0F
                        muteView.setImageResource(AppResourcesR.drawable.unmute)
                    } else {
                        it.volume = 1F
                        muteView.setImageResource(AppResourcesR.drawable.mute)
                    }
                }
            }
        }
    }

    /**
     * Tracking targets the sponsoredSearchContainerView inside the header, with the duration used
     * for completion.
     */
    private fun trackSearchHeaderViewability(searchHeaderView: View, nativeAdvertisement: NativeAdvertisement, videoAdCompleteDuration: Long) {
        trackGaEventNativeAdViewability(
            searchHeaderView.findViewById(R.id.sponsoredSearchContainerView),
            nativeAdvertisement,
            nativeAdViewabilityTracker,
            videoAdCompletionTracker,
            videoAdCompleteDuration
        )
    }

    /**
     * Rows are matched by identity with containerView, so only the bound header reacts; after
     * clear nothing matches.
     */
    fun addChildAttachListener(recyclerView: RecyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Skipping while preparing avoids restarting a load already in progress.
                if (view == containerView && !isVideoPreparing) {
                    prepareVideoToPlay()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                if (view == containerView) {
                    // stop plus clearMediaItems resets the player, so the next attach starts loading from
                    // scratch. resetVideoView then takes the video out and shows the header image
                    // again.
                    player?.apply { stop(); clearMediaItems() }
                    resetVideoView()
                }
            }
        })
    }

    /**
     * resetVideoView runs before videoView is nulled so the view can still be detached; afterwards
     * the next show builds a new player.
     */
    fun clear() {
        resetVideoView()
        player?.let {
            it.stop()
            it.clearMediaItems()
            it.release()
            player = null
        }
        containerView = null
        videoView = null
        binding = null
        nativeAdvertisement = null
    }

    /**
     * Fields and binding are set before setSponsoredHeaderVideo because initialize and
     * prepareVideoToPlay read them; tracking starts again on each call.
     */
    fun show(containerView: View, nativeAdvertisement: NativeAdvertisement) {
        this.containerView = containerView
        this.nativeAdvertisement = nativeAdvertisement
        this.binding = SearchSponsoredHeaderBinding.bind(containerView)
        setSponsoredHeaderVideo()
        trackSearchHeaderViewability(containerView, nativeAdvertisement, getDuration())
    }

    companion object {
        /**
         * Sent as the User-Agent header on every video request.
         */
        private const val EXOPLAYER_USER_AGENT = "exoplayer_sponsored_search"

        private const val FALLBACK_VIDEO_DURATION = 5000L

        private const val VIDEO_FADE_IN_ANIMATION_DURATION = 800L
        private const val VIDEO_FADE_IN_ALPHA_START = 0.3F
        private const val VIDEO_FADE_IN_ALPHA_END = 1F
    }
}
