/*
 * Shows a set of tappable chips, one per canned message, and reports which message the user picks.
 * The show method clears the chip group and rebuilds it from the ViewState list, giving each chip
 * a click handler bound to its message. A tap fades the chip out. Only when that fade ends is the
 * chip removed and the listener told, so the callback arrives after the animation.
 */
package nl.brisabex.android.activity.vip.message.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import com.evtetec.android.core.designsystem.DesignSystemResources
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData.CannedMessageEnum
import unnamed.AnimationListenerAdapter
import unnamed.AsqCannedMessageBinding
import androidx.core.content.ContextCompat as ColorResolver

class VipAsqCannedMessageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var listener: CannedMessageListener? = null

    private var binding: AsqCannedMessageBinding

    init {
        binding = AsqCannedMessageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each chip gets its own handler that captures its message, so the reported value does not
     * depend on the chip's position in the group.
     */
    private fun onChipClickListener(message: CannedMessageEnum) = View.OnClickListener { view: View ->
        // create our animation
        val animation: AlphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            // Fades from fully opaque to fully transparent over 200 milliseconds.
            duration = 200
        }
        animation.setAnimationListener(
            object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    binding.asqCannedMessageChipGroup.removeView(view)
                    // The listener is read when the animation ends, so the callback goes to the
                    // one from the latest show call.
                    listener?.onItemClicked(message)
                }
            },
        )
        // start animation
        view.startAnimation(animation)
    }

    fun show(viewState: ViewState, listener: CannedMessageListener) {
        this.visibility = if (viewState.visible) View.VISIBLE else View.GONE
        this.listener = listener
        // Clearing first keeps repeated show calls from stacking duplicate chips.
        binding.asqCannedMessageChipGroup.removeAllViews()
        viewState.messages.forEach { cme ->
            Chip(ContextThemeWrapper(context, DesignSystemResources.Style.HzChip_Navigation)).apply {
                chipIcon = ColorResolver.getDrawable(context, cme.resIdIcon)
                isCloseIconVisible = false
                isClickable = true
                setText(cme.resIdTitle)
                setOnClickListener(onChipClickListener(cme))
            }.run {
                binding.asqCannedMessageChipGroup.addView(this)
            }
        }
    }

    data class ViewState(
        val visible: Boolean,
        val messages: List<CannedMessageEnum>,
    )

    interface CannedMessageListener {
        fun onItemClicked(value: CannedMessageEnum)
    }
}
