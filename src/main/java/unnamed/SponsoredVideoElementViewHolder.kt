/*
 * Binds one sponsored video into a container view: it fills in a duration label, shows the
 * container, loads the large cover image in the background and warms up the player for the given
 * position. Tapping the play button signals preparing, starts playback through the shared
 * controller and records a play event. When the cover loads, the callback resizes the container to
 * a 16:9 height based on its measured width.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.evtetec.android.core.ui.ext.visible
import com.evtetec.android.core.utils.images.ImageManager
import java.util.concurrent.TimeUnit
import nl.brisabex.android.nativead.view.VideoPlayerRecyclerViewController
import nl.brisabex.android.R
import nl.brisabex.android.nativead.model.Video as NativeAdVideo
import nl.brisabex.android.nativead.view.VideoViewStateListener as VideoPlaybackListener
import com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.SponsoredContentAnalyticsTracker as SponsoredAnalyticsTracker

class SponsoredVideoElementViewHolder(
    private val video: NativeAdVideo,
    private val imageManager: ImageManager,
    private val videoPlayerViewController: VideoPlayerRecyclerViewController,
    private val videoViewStateListener: VideoPlaybackListener,
    private val analyticsTracker: SponsoredAnalyticsTracker,
) {
    private val aspectRatio: Float = 16 / 9f

    @SuppressLint("SetTextI18n")
    fun setVideo(position: Int, containerView: FrameLayout?) {
        // Binding stops silently if the container, the cover ImageView or the large cover is
        // missing; the container is then not made visible and no video is warmed up.
        containerView ?: return
        val coverImage = containerView.findViewById<ImageView>(R.id.sponsoredElementVideoCover) ?: return
        val playButton = containerView.findViewById<View>(R.id.sponsoredVideoPlayView)
        val coverLarge = video.coverPicture?.large ?: return

        video.duration?.let {
            val seconds: Long = it.toLong()
            // The duration is read as milliseconds, so 125000 gives min 2 and secValue 5, shown as
            // "2:05".
            val min = TimeUnit.MILLISECONDS.toMinutes(seconds)
            // Seconds within the current minute
            val secValue = TimeUnit.MILLISECONDS.toSeconds(seconds) % 60
            var sec: String

            // A negative duration leaves secValue below 0, so the label shows "00" seconds.
            if (secValue in 0..9) sec = "0$secValue"
            else if (secValue in 10..59) sec = secValue.toString()
            else sec = "00"

            containerView.findViewById<TextView>(R.id.videoDurationView)?.text = "$min:$sec"
        }

        containerView.visible()
        imageManager.loadBitmapInBackground(
            coverLarge, coverImage,
            callback = VideoCoverLoadCallback(containerView, this),
        )
        videoPlayerViewController.warmUpVideo(position, video, containerView, videoViewStateListener)
        playButton?.setOnClickListener {
            videoViewStateListener.onVideoPreparing()
            videoPlayerViewController.playVideo(position, video, containerView, videoViewStateListener)
            analyticsTracker.trackVideoPlayed()
        }
    }

    class VideoCoverLoadCallback(
        val videoContainer: FrameLayout,
        val holder: SponsoredVideoElementViewHolder,
    ) : Callback {

        override fun onSuccess() {
            val layoutParams = videoContainer.layoutParams as ViewGroup.LayoutParams
            // A measured width of 1080 gives a height of 607, since 1080 / 1.777… is truncated.
            layoutParams.height = (videoContainer.measuredWidth / holder.aspectRatio).toInt()
            videoContainer.layoutParams = layoutParams
        }

        override fun onError() {}
    }
}
