/*
 * Handles the shared-element transition into the VIP page. At the start it hides the image pager.
 * At the end it fades out the preview image and shows the pager again. The callback is told about
 * both moments, and cancel, pause and resume are ignored.
 */
package nl.brisabex.android.features.vip.controllers

import android.transition.Transition
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.utils.BaseAnimationListener
import nl.brisabex.android.R

@StabilityInferred(parameters = 0)
internal class VipTransitionListener(
    private val view: View,
    private val signalTransitionStatesCallback: SignalTransitionStatesCallback
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition?) {
        view.findViewById<View>(R.id.imagePager)?.visibility = View.GONE

        signalTransitionStatesCallback.onSignalTransitionStart()
    }

    override fun onTransitionEnd(transition: Transition?) {
        val previewImage = view.findViewById<View>(R.id.transition_preview_image)
        // The fade is posted to the preview image's queue and skipped if the root view has left
        // the window by then; the end signal below is sent at once, before the posted work runs.
        previewImage.post {
            if (view.isAttachedToWindow) {
                val alphaAnimation = AlphaAnimation(1f, 0f).apply {
                    duration = 300

                    setAnimationListener(object : BaseAnimationListener() {
                        override fun onAnimationEnd(animation: Animation) {
                            previewImage?.visibility = View.GONE
                        }
                    })
                }

                // The pager becomes visible as the 300 ms fade starts, while the preview is set to
                // GONE only when the animation ends.
                previewImage.startAnimation(alphaAnimation)
                view.findViewById<View>(R.id.imagePager).visibility = View.VISIBLE
            }
        }

        signalTransitionStatesCallback.onSignalTransitionEnd()
    }

    override fun onTransitionCancel(transition: Transition?) {
        // Not needed.
    }

    override fun onTransitionPause(transition: Transition?) {
        // Not needed.
    }

    override fun onTransitionResume(transition: Transition?) {
        // Not needed.
    }
}
