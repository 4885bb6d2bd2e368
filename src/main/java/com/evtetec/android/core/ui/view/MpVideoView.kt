/*
 * Plays a video from a URL inside a FrameLayout and sends playback milestones to an analytics
 * tracker. prepareVideo must be called first: it stores the URL, event category and ad id, and
 * shows the play button. A click on play calls playVideo, which shows the player and its overlays,
 * sets the prepared, completion and error listeners, and then calls startVideo to set the URI and
 * begin playback. Events are tracked only when a category was given.
 */
package com.evtetec.android.core.ui.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.Toast
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AppResources
import unnamed.VideoLayoutBinding
import com.evtetec.android.core.ui.ext.gone
import com.evtetec.android.core.ui.ext.visible

class MpVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * during construction.
     */
    private val binding = VideoLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Set only by prepareVideo and null until then, so a click on play before preparing does
     * nothing.
     */
    private var videoUrl: String? = null
    private var eventCategory: GAEventCategory? = null
    private var adUrn: String? = null

    // region Lifecycle

    init {
        binding.videoPlay.setOnClickListener {
            playVideo()
        }

        binding.videoStop.setOnClickListener {
            stopVideo()
        }
    }

    // endregion

    // region Public Methods

    fun prepareVideo(videoUrl: String?, eventCategory: GAEventCategory?, adUrn: String?) {
        // With a null URL, the play button and any values stored earlier stay unchanged; the
        // category and ad id are stored only together with a non-null URL.
        if (videoUrl != null) {
            binding.videoPlay.visible()

            this.videoUrl = videoUrl
            this.eventCategory = eventCategory
            this.adUrn = adUrn
        }
    }

    fun pauseVideo() {
        binding.videoView.pause()
    }

    /**
     * Hides the player and its overlays but keeps the stored URL, so a later click on play sets
     * the URI again and playback starts over.
     */
    fun stopVideo() {
        with(binding) {
            videoView.pause()
            videoView.gone()
            videoLoading.gone()
            videoBackground.gone()
            videoStop.gone()
        }
    }

    // endregion

    // region Private Methods

    private fun getTracker(): AnalyticsTracker {
        // Resolves the tracker from this component's own scope when it is a Koin scope component,
        // otherwise from the root scope; the lookup runs on every event rather than being cached.
        return when (this) {
            is KoinScopeComponent -> {
                this.scope
            }

            else -> {
                this.getKoin().scopeRegistry.rootScope
            }
        }.get()
    }

    private fun playVideo() {
        with(binding) {
            // An empty string is treated like null here, even though prepareVideo accepts it and
            // shows the play button.
            if (!videoUrl.isNullOrEmpty()) {
                videoView.visible()
                videoBackground.visible()
                videoLoading.visible()
                videoStop.visible()

                // The listeners are registered before startVideo, so the prepared and error
                // callbacks are in place before playback is requested.
                videoView.setOnPreparedListener {
                    videoLoading.gone()
                    if (eventCategory != null) {
                        getTracker().sendEvent(
                            category = eventCategory!!,
                            action = PILOT_ACTION,
                            label = PILOT_ACTION_LABEL_START,
                        )
                    }
                }

                videoView.setOnCompletionListener {
                    videoView.gone()
                    videoBackground.gone()
                    if (eventCategory != null) {
                        getTracker().sendEvent(
                            category = eventCategory!!,
                            action = PILOT_ACTION,
                            label = PILOT_ACTION_LABEL_END,
                        )
                    }
                }

                videoView.setOnErrorListener { _, what, extra ->
                    if (eventCategory != null) {
                        getTracker().sendEvent(
                            category = eventCategory!!,
                            action = PILOT_ACTION,
                            label = "ERROR: $what extra: $extra",
                        )
                    }

                    Toast.makeText(
                        context,
                        context.getString(AppResources.StringIds.problemLoadingView),
                        Toast.LENGTH_LONG,
                    ).show()

                    videoLoading.gone()
                    videoBackground.gone()
                    videoView.gone()

                    // Returning true marks the error as handled, so VideoView does not also call
                    // the completion listener.
                    true
                }
                startVideo()
            }
        }
    }

    private fun startVideo() {
        with(binding) {
            videoView.setVideoURI(Uri.parse(videoUrl))
            val mediaController = MediaController(context)
            videoView.setMediaController(mediaController)
            videoView.requestFocus()
            videoView.start()

            // This event also needs an ad id. It is sent as soon as start is requested, so "Start
            // pressed" comes before the asynchronous "Started playing".
            if (eventCategory != null && adUrn != null) {
                getTracker().sendEvent(
                    category = eventCategory!!,
                    action = PILOT_ACTION,
                    label = PILOT_ACTION_LABEL_FIRST,
                )
            }
        }
    }

    // endregion

    companion object {
        private const val PILOT_ACTION = "CARS_VIDEO_PILOT"
        private const val PILOT_ACTION_LABEL_START = "Started playing"
        private const val PILOT_ACTION_LABEL_END = "Completed"
        private const val PILOT_ACTION_LABEL_FIRST = "Start pressed"
    }
}
