/*
 * A ConstraintLayout that inflates its own progress bar layout and draws a ViewState in one show
 * call. Visibility, fill, tint and caption are all set on every call, so each call replaces what
 * the previous one showed.
 */
package nl.brisabex.android.activity.vip.message.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AppResources
import androidx.core.content.ContextCompat as ColorResolver
import unnamed.ProgressBarWidgetBinding

class VipAsqProgressBarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ProgressBarWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    data class ViewState(
        val visible: Boolean,
        val percent: Double = 0.0,
        val caption: String? = null
    )

    fun show(viewState: ViewState) {
        visibility = if (!viewState.visible) View.GONE else View.VISIBLE
        with(binding.progressBar) {
            // The percent is truncated, so 99.9 fills to 99. The success tint needs exactly 100.0,
            // so 99.9 keeps the warning tint.
            progress = viewState.percent.toInt()
            progressTintList = if (viewState.percent == 100.0) {
                ColorStateList.valueOf(ColorResolver.getColor(context, AppResources.color.signalSuccessDefault))
            } else {
                ColorStateList.valueOf(ColorResolver.getColor(context, AppResources.color.signalWarningDefault))
            }
        }
        // A null caption clears the text.
        binding.txtProgressBar.text = viewState.caption
    }
}
