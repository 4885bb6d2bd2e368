/*
 * Shows a GIF resource behind a small play/pause icon in the bottom-end corner, and tapping the
 * view toggles playback. On P and later the GIF is decoded into an AnimatedImageDrawable that is
 * set as the background; earlier versions draw it with an added GifMovieView child. Loading is
 * tried whenever setGifDrawable runs and again from a pre-draw callback, and it does nothing until
 * the view has a measured width. setPlaying keeps the icon, the fade timer and the animation state
 * in step, and every load path ends by calling it, so a new GIF starts or stays paused as the
 * playing flag says.
 */
package com.zalviria.sdk.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.AppResourceIds
import unnamed.DensityUtils
import unnamed.GifMovieView
import unnamed.PreDrawListener

@SuppressLint("ResourceType")
class GifPlayerView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * -1 means no GIF, and the styled attribute defaults to it when gif is not given.
     */
    private var gifResourceId: Int = 0
    private var playing: Boolean = false
    private val playIconView: ImageView = ImageView(context)
    /**
     * Runs fadeOutRunnable on the main thread; setPlaying clears it before each new post, so only
     * the latest change schedules a fade.
     */
    val hideHandler: Handler = Handler(Looper.getMainLooper())
    val fadeOutRunnable = Runnable {
        playIconView.animate().alpha(0.0f).setDuration(300)
    }

    private var gifFallbackView: GifMovieView? = null

    init {
        val a = context.obtainStyledAttributes(attrs, AppResourceIds.styleable.GifPlayerView, 0, 0)
        gifResourceId = a.getResourceId(AppResourceIds.styleable.GifPlayerView_gif, -1)
        playing = a.getBoolean(AppResourceIds.styleable.GifPlayerView_playing, false)
        playIconView.elevation = 10f
        playIconView.setBackgroundColor(Color.TRANSPARENT)
        playIconView.alpha = 0.8f
        playIconView.setPadding(0,0,0,0)
        addView(playIconView, RelativeLayout.LayoutParams(DensityUtils.dpToPx(40), DensityUtils.dpToPx(40)).apply  {
            addRule(ALIGN_PARENT_END)
            addRule(ALIGN_PARENT_BOTTOM)
            this.marginEnd = 0
            this.bottomMargin = 0
        })
        setOnClickListener {
            // Restores the icon's opacity so that a faded icon shows again on tap.
            playIconView.alpha = 0.8f
            setPlaying(!playing)
        }


        // Devices before P have no AnimatedImageDrawable, so a fallback view draws the GIF
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val fallbackView = GifMovieView(context, attrs)
            addView(fallbackView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            gifFallbackView = fallbackView
        }

        PreDrawListener.add(this) {
            reloadGif()
        }
    }


    fun setGifDrawable(gifResourceId: Int) {
        this.gifResourceId = gifResourceId
        // Without a measured width the decoder would get a zero target size, so loading waits for
        // the pre-draw reload.
        if (gifResourceId != -1 && measuredWidth != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Decoding runs off the main thread, and the result is applied back on Main
                // because views may only be changed there.
                GlobalScope.launch(AppDispatchers.Default) {
                    val source = ImageDecoder.createSource(resources, this@GifPlayerView.gifResourceId)
                    var drawable = ImageDecoder.decodeDrawable(source) { imageDecoder, _, _ ->
                        imageDecoder.setTargetSize(measuredWidth, measuredHeight)
                    }
                    GlobalScope.launch(AppDispatchers.Main) {
                        background = drawable
                        setPlaying(playing)
                    }
                }
            } else {
                gifFallbackView?.setGifResource(this@GifPlayerView.gifResourceId)
                setPlaying(playing)
            }
        }
    }

    private fun reloadGif() {
        setGifDrawable(gifResourceId)
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
        playIconView.setImageResource(if (playing) AppResourceIds.drawable.button_pause else AppResourceIds.drawable.button_play)
        hideHandler.removeCallbacksAndMessages(null)
        if (playing) {
            hideHandler.postDelayed(fadeOutRunnable, 5000)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (playing) {
                (background as? AnimatedImageDrawable)?.start()
            } else {
                (background as? AnimatedImageDrawable)?.stop()
            }
        } else {
            if (playing) {
                gifFallbackView?.apply {
                    // Resumes only a paused movie, shifting movieStart back by animationTime so it
                    // continues from that point: uptime 10000 and animationTime 1200 give
                    // movieStart 8800.
                    if (paused == true) {
                        paused = false
                        movieStart = SystemClock.uptimeMillis() - animationTime
                        invalidate()
                    }
                }
            } else {
                gifFallbackView?.apply {
                    if (paused != true) {
                        paused = true
                        invalidate()
                    }
                }
            }
        }
    }

}
