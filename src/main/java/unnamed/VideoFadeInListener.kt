/*
 * Swaps visibility when a fade starts: the player view becomes visible and the cover image
 * invisible, so only the fading video shows.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView

class VideoFadeInListener(
    private val playerView: PlayerView,
    private val coverImage: ImageView,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        playerView.visibility = View.VISIBLE
        coverImage.visibility = View.INVISIBLE
    }
}
