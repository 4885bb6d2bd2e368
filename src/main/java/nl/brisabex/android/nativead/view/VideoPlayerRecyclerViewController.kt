/*
 * Moves one shared ExoPlayer and its PlayerView between RecyclerView items that host video ads,
 * placing the view inside whichever item FrameLayout was chosen last. addChildAttachListener must
 * run first: it builds the player and view, then prepares media when the chosen container scrolls
 * in and stops and resets it when it scrolls out. playVideo and warmUpVideo only record the target
 * position, URL, container and listener. The player listener re-enters playVideoView on READY and
 * re-prepares from the start on ENDED. Three flags (isVideoViewAdded, isPlayBackStateInitialized,
 * canPlayVideo) decide whether playVideoView attaches the view, prepares media or does nothing.
 */
package nl.brisabex.android.nativead.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.SimpleExoPlayer
import unnamed.AppResources
import nl.brisabex.android.nativead.model.Video as NativeAdVideo
import unnamed.R2
import nl.brisabex.android.nativead.view.VideoViewStateListener as VideoPlaybackListener
import unnamed.invisible
import unnamed.visible

class VideoPlayerRecyclerViewController {

    /**
     * True only after addVideoView has put the PlayerView into mediaContainer; removeVideoView and
     * resetVideoView clear it.
     */
    private var isVideoViewAdded = false
    /**
     * Set on STATE_READY. Cleared on ENDED, on reset, or when initializeNextVideo receives a
     * different URL.
     */
    private var isPlayBackStateInitialized = false
    /**
     * Stays INVALID_POS (-1) after a reset; playVideo compares against it to skip repeated calls
     * for the same item.
     */
    private var videoAdapterPosition = INVALID_POS

    private var videoPlayerView: PlayerView? = null
    private var videoPlayer: SimpleExoPlayer? = null
    private var mediaContainer: FrameLayout? = null
    private var videoViewStateListener: VideoPlaybackListener? = null
    private var isMute = false
    private var volumeState: VolumeState? = null
    /**
     * Only playVideo sets this; warmUpVideo leaves it false, so a warmed-up video gets prepared
     * but never attached.
     */
    private var canPlayVideo = false
    private var videoUrl: String? = null

    enum class VolumeState { ON, OFF }

    /**
     * Call before playVideo or warmUpVideo. initialize does nothing once a player exists, but each
     * call registers another attach listener.
     */
    fun addChildAttachListener(recyclerView: RecyclerView) {
        initialize(recyclerView.context)

        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {
                // Only the item containing the FrameLayout currently held in mediaContainer
                // matches; other items are ignored.
                if (hasVideoContainer(child)) prepareVideoToPlay()
            }

            override fun onChildViewDetachedFromWindow(child: View) {
                if (hasVideoContainer(child)) {
                    // Stopping first silences playback even when resetVideoView returns early
                    // because the view was never attached.
                    videoPlayer?.stop()
                    resetVideoView()
                }
            }

        })
    }

    fun playVideo(position: Int, video: NativeAdVideo, videoContainerFrameLayout: FrameLayout, videoViewStateListener: VideoPlaybackListener) {
        // Example: playVideo(3, …) while item 3 is already attached and playable returns here, so
        // rebinding does not restart the video.
        if (position == videoAdapterPosition && canPlayVideo && isVideoViewAdded) return
        // Switching items first pulls the view out of the old container and clears the old
        // position and URL.
        if (isVideoViewAdded) resetVideoView()
        canPlayVideo = true
        initializeNextVideo(position, video, videoContainerFrameLayout, videoViewStateListener)
        // If the media is not ready yet, this only prepares it; the STATE_READY callback attaches
        // the view later.
        playVideoView()
    }

    fun releasePlayer() {
        videoPlayer?.stop()
        videoPlayer?.release()
        videoViewStateListener?.onVideoStopped()
        videoPlayer = null
        // A null container makes hasVideoContainer false, so later attach events do nothing; the
        // nested prepareVideoToPlay also returns because the player is null.
        mediaContainer = null
        resetVideoView()
    }

    fun warmUpVideo(
        position: Int,
        video: NativeAdVideo,
        videoContainerFrameLayout: FrameLayout,
        videoViewStateListener: VideoPlaybackListener
    ) {
        // Records the target without setting canPlayVideo, so READY after preparation leaves the
        // view detached.
        initializeNextVideo(position, video, videoContainerFrameLayout, videoViewStateListener)
    }


    private fun addVideoView() {
        val videoPlayerView = this.videoPlayerView ?: return
        // addView returns Unit, so the elvis return fires only when no container is set.
        mediaContainer?.addView(videoPlayerView) ?: return
        // The handlers bind to views inside the current container, so they are rebound on every
        // move.
        setPlayPauseView()
        setVolumeView()
        isVideoViewAdded = true
        videoPlayerView.requestFocus()
        videoPlayerView.visible()
        // The media is already READY here, so this starts playback immediately.
        videoPlayer?.setPlayWhenReady(true)
        videoViewStateListener?.onVideoPlaying()
    }

    /**
     * Builds a fresh HTTP factory per call and treats the URL as a single progressive file.
     */
    private fun buildMediaSource(mUri: Uri): ProgressiveMediaSource {
        val factory = DefaultHttpDataSource.Factory().setUserAgent(EXOPLAYER_USER_AGENT)
        val mediaSource = ProgressiveMediaSource.Factory(factory)
        return mediaSource.createMediaSource(MediaItem.fromUri(mUri))
    }

    /**
     * Depth-first pre-order list that excludes the root. Example: root > A > B gives [A, B];
     * non-ViewGroup children are skipped.
     */
    private fun getAllChildrenViewGroups(view: ViewGroup): List<ViewGroup> {
        val allViewGroups = mutableListOf<ViewGroup>()
        val childCount = view.childCount
        (0 until childCount).forEach { position ->
            val childViewGroup = view.getChildAt(position)
            if (childViewGroup is ViewGroup) {
                allViewGroups.add(childViewGroup)
                val childChildren = getAllChildrenViewGroups(childViewGroup)
                allViewGroups.addAll(childChildren)
            }
        }
        return allViewGroups
    }

    private fun hasVideoContainer(view: View): Boolean {
        val currentVideoContainerFL = mediaContainer ?: return false
        if (view !is ViewGroup) return false

        val list = getAllChildrenViewGroups(view)
            .filterIsInstance<FrameLayout>()

        // View does not override equals, so this is a reference match against the stored
        // container.
        return list.contains(currentVideoContainerFL)
    }

    @SuppressLint("InflateParams")
    private fun initialize(context: Context) {
        if (videoPlayer != null) return

        // With a null parent the inflated root is its own rootView; the cast fails if the layout
        // root is not a PlayerView.
        videoPlayerView = LayoutInflater.from(context)
            .inflate(R2.Layout2.sponsored_search_exo_player_view, null)
            .rootView as PlayerView

        videoPlayerView?.apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            // A timeout of 0 keeps the controller from auto-hiding.
            controllerShowTimeoutMs = 0
            setControllerHideOnTouch(false)
        }

        videoPlayer = SimpleExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_OFF
            addListener(object : Player.Listener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            isPlayBackStateInitialized = true
                            playVideoView()
                        }
                        // Once playback ends, reset and prepare the video again from the start
                        Player.STATE_ENDED -> {
                            videoPlayer?.stop()
                            isPlayBackStateInitialized = false
                            // After re-preparing, canPlayVideo is false, so the next READY leaves
                            // the ended video loaded but detached until playVideo is called again.
                            canPlayVideo = false
                            prepareVideoToPlay()
                        }
                    }
                }
            })
        }
    }

    private fun initializeNextVideo(
        position: Int,
        video: NativeAdVideo,
        videoContainerFrameLayout: FrameLayout,
        videoViewStateListener: VideoPlaybackListener
    ) {
        // Without a URL nothing is recorded and the previous target stays in place.
        val videoUrl = video.url ?: return

        videoPlayerView ?: return

        // Keeping the flag for the same URL lets an already prepared video attach without
        // preparing again.
        if (videoUrl != this.videoUrl) isPlayBackStateInitialized = false
        this.videoUrl = videoUrl
        videoAdapterPosition = position
        this.mediaContainer = videoContainerFrameLayout
        this.videoViewStateListener = videoViewStateListener
    }

    private fun playVideoView() {
        // Ready and allowed attaches the view; not ready prepares the media; ready but not
        // allowed, or already attached, does nothing.
        if (!isVideoViewAdded && isPlayBackStateInitialized && canPlayVideo) {
            addVideoView()
        } else if (!isVideoViewAdded && !isPlayBackStateInitialized) {
            prepareVideoToPlay()
        }
    }

    private fun prepareVideoToPlay() {
        val videoPlayerView = this.videoPlayerView ?: return
        val videoPlayer = this.videoPlayer ?: return
        val videoUrl = this.videoUrl ?: return

        videoPlayerView.invisible()
        // When the view is attached, removeVideoView calls back into this method; the inner call
        // finds no parent and ends the recursion.
        removeVideoView(videoPlayerView)
        videoPlayerView.player = videoPlayer
        // Reapplies the stored mute choice so newly prepared media keeps it.
        val volume = if (isMute) VolumeState.OFF else VolumeState.ON
        setVolumeControl(volume)
        // Preparing without auto-play keeps audio silent until addVideoView sets playWhenReady.
        videoPlayer.playWhenReady = false
        val mediaUri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(mediaUri)
        // Seeking to 0 restarts from the beginning, including after ENDED.
        videoPlayer.seekTo(0, 0)
        videoPlayer.prepare(mediaSource)
    }

    private fun removeVideoView(videoView: PlayerView?) {
        val parent = videoView?.parent as? ViewGroup ?: return
        val playerViewIndex = parent.indexOfChild(videoView)
        // Guards against a stale parent that no longer lists the view.
        if (playerViewIndex < 0) return
        parent.removeViewAt(playerViewIndex)
        videoPlayer?.stop()
        videoViewStateListener?.onVideoStopped()
        prepareVideoToPlay()
        isVideoViewAdded = false
        canPlayVideo = false
    }

    private fun resetVideoView() {
        // An unattached view leaves position, URL and flags unchanged.
        if (!isVideoViewAdded) return
        removeVideoView(videoPlayerView)
        videoPlayerView?.invisible()
        videoAdapterPosition = INVALID_POS
        // Clearing the URL makes prepareVideoToPlay return early until initializeNextVideo sets a
        // new one.
        videoUrl = null
        isVideoViewAdded = false
        isPlayBackStateInitialized = false
        canPlayVideo = false

    }

    private fun setPlayPauseView() {
        mediaContainer?.findViewById<View>(R2.id.controlViewContainer)
            ?.setOnClickListener {
                // Toggling playWhenReady pauses without stopping, so the playback position is
                // kept.
                val isPlaying = videoPlayer?.playWhenReady == true
                videoPlayer?.playWhenReady = !isPlaying
            }
    }

    private fun setVolumeControl(state: VolumeState) {
        // volumeState and isMute are always set together; 0f is silent and 1f is full volume.
        volumeState = state
        when (state) {
            VolumeState.OFF -> {
                isMute = true
                videoPlayer?.setVolume(0f)
            }
            VolumeState.ON -> {
                isMute = false
                videoPlayer?.setVolume(1f)
            }
        }
    }

    private fun setVolumeView() {
        val volumeViewFrameLayout = mediaContainer?.findViewById<ImageView>(R2.id.muteView)
            ?: return
        with(volumeViewFrameLayout) {
            visibility = View.VISIBLE
            // The icon follows isMute, using the same mapping as toggleVolume.
            setImageResource(if (isMute) AppResources.drawable.unmute else AppResources.drawable.mute)
            setOnClickListener { toggleVolume(this) }
        }
    }

    private fun toggleVolume(view: ImageView) {
        // If volumeState is still null because nothing has been prepared, neither branch runs and
        // the click does nothing.
        if (volumeState == VolumeState.OFF) {
            setVolumeControl(VolumeState.ON)
            view.setImageResource(AppResources.drawable.mute)
        } else if (volumeState == VolumeState.ON) {
            setVolumeControl(VolumeState.OFF)
            view.setImageResource(AppResources.drawable.unmute)
        }
    }

    companion object {
        private const val INVALID_POS: Int = -1
        /**
         * Sent as the User-Agent on every media HTTP request.
         */
        private const val EXOPLAYER_USER_AGENT: String = "exoplayer_video_in_list"
    }

}
