/*
 * A chat banner view that puts its layout into itself, styles it from a BannerViewState, and fades
 * it in or out. show sets up, in order, the close listener, the colours and image, then the
 * message with its click spans, and then starts the fade-in. dismiss fades the root out and hides
 * it only when the fade ends. The shared binding and the root's visibility are the state these
 * steps pass between them.
 */
package nl.brisabex.android.chat.banners

import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import unnamed.AnimationListenerAdapter
import unnamed.AppResources
import nl.brisabex.android.databinding.ChatBannerBinding
import unnamed.getString
import unnamed.processSpannableLinkAnnotations

class ChatBannerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ChatBannerBinding

    init {
        // Passing this as the parent puts the banner's views straight into this ConstraintLayout.
        binding = ChatBannerBinding.inflate(LayoutInflater.from(context), this)

        val padding = resources.getDimensionPixelSize(AppResources.Dimen.spacingXxs)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * With the vararg last, Java callers can leave out onCloseClicked.
     */
    @JvmOverloads
    fun show(
        viewState: BannerViewState,
        onCloseClicked: () -> Unit = {},
        vararg bannerMessageClickSpans: ClickableSpan
    ) {
        setupClick(onCloseClicked)

        setupViewState(viewState)

        // Reading the message with getText keeps any styling spans from the string resource. The
        // given spans are then used for its link annotations.
        binding.bannerMessage.processSpannableLinkAnnotations(
            SpannableString(resources.getText(viewState.message)),
            *bannerMessageClickSpans
        )

        startShowAnimation()
    }

    fun dismiss() {
        // A hidden banner is left alone. isVisible only turns false when the fade ends, so calling
        // again within 500 ms restarts the fade.
        if (binding.root.isVisible) {
            binding.root.startAnimation(AlphaAnimation(1.0f, 0.0f).apply {
                duration = 500L
                // Keeps alpha at 0 after the fade so the banner does not flash back before it is
                // hidden.
                fillAfter = true
                setAnimationListener(object : AnimationListenerAdapter() {
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.root.isVisible = false
                    }
                })
            })
            // The message is cleared at once, so the fading banner shows no message text.
            binding.bannerMessage.text = null
        }
    }

    private fun setupClick(onCloseClicked: () -> Unit) {
        binding.closeBanner.setOnClickListener {
            // Starts the fade before the caller's callback runs.
            dismiss()
            onCloseClicked()
        }
    }

    private fun startShowAnimation() {
        binding.root.startAnimation(AlphaAnimation(0.0f, 1.0f).apply {
            // Fade the banner in after a one-second delay.
            startOffset = 1_000
            duration = 500L
            fillAfter = true
            setAnimationListener(showAnimationListener)
        })
    }

    /**
     * One listener is shared by every show and makes the root visible when the fade-in starts.
     */
    private val showAnimationListener = object : AnimationListenerAdapter() {
        override fun onAnimationStart(animation: Animation?) {
            binding.root.isVisible = true
        }
    }

    private fun setupViewState(viewState: BannerViewState) {
        binding.run {
            // Inside run this call goes to the widget itself, because the binding has no such
            // method.
            setBackgroundColor(context.getColor(viewState.backgroundColor))
            bannerIllustration.setImageResource(viewState.illustration)
            bannerTitle.text = getString(viewState.title)
            // One colour tints the title, the message and the close icon alike.
            resources.getColor(viewState.textColor).also {
                bannerTitle.setTextColor(it)
                bannerMessage.setTextColor(it)
                closeBanner.setColorFilter(it)
            }
        }
    }

    /**
     * Holds resource ids, not resolved values. When unset, the background is white and the text is
     * black.
     */
    data class BannerViewState(
        @DrawableRes val illustration: Int,
        @StringRes val title: Int,
        @StringRes val message: Int,
        @ColorRes val backgroundColor: Int = AppResources.Color.paletteWhite,
        @ColorRes val textColor: Int = AppResources.Color.paletteBlack
    )
}
