package com.evtetec.android.feature.flagging.form.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget
import kotlin.jvm.JvmOverloads
import nl.brisabex.android.utils.KeyboardUtils
import unnamed.ReasonsSectionBinding

class ReportUserFlagsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), HzChoicePillsWidget.PillClickListener {

    /**
     * Passing this as parent attaches the inflated layout directly to this widget.
     */
    private val binding = ReasonsSectionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Must be assigned before the first pill click; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: (String) -> Unit

    override fun onClick(id: String) {
        // The keyboard is dismissed before the callback runs, so it is already closed when the
        // caller reacts to the chosen id.
        KeyboardUtils.hideSoftKeyboard(context as? FragmentActivity, true)
        onClickListener(id)
    }

    /**
     * Data class to encapsulate the view state for this widget.
     *
     * @property title The title of the widget.
     * @property pillViewState The state of the choice pills.
     * @property isVisible Visibility state of the widget.
     */
    data class ViewState(
        val title: String,
        val pillViewState: HzChoicePillsWidget.ViewState,
        val isVisible: Boolean,
    )

    /**
     * This method applies the given [ViewState] to the [ReportUserFlagsWidget] and updates the UI.
     * It updates the visibility, title, and choice pills with the provided state.
     *
     * @param viewState The [ViewState] containing the data to populate the widget.
     */
    fun show(viewState: ViewState) = viewState.apply {
        binding.root.isVisible = isVisible
        binding.title.text = title
        /**
         * Passing this widget as the listener routes every pill click through onClick.
         */
        binding.reasonsList.show(pillViewState, this@ReportUserFlagsWidget)
        when {
            isVisible -> {
                binding.reasonsList.startAnimation(
                    AlphaAnimation(
                        0.0f,
                        1.0f,
                    ).apply {
                        duration = 500
                        // fillAfter keeps the end alpha once the 500 ms fade finishes, so the list
                        // stays opaque rather than snapping back.
                        fillAfter = true
                    },
                )
            }

            else -> {
                binding.reasonsList.startAnimation(
                    AlphaAnimation(
                        1.0f,
                        0.0f,
                    ).apply {
                        duration = 500
                        // Keeps the list at alpha 0 after the fade-out ends.
                        fillAfter = true
                    },
                )
            }
        }
    }
}
