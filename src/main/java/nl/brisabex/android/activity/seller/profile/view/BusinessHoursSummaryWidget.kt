/*
 * A compact business-hours row that callers update through show. The ViewState decides whether the
 * whole widget and its today text are visible and supplies that text. show also wires the link to
 * an optional callback. Both constructors inflate the same binding into this layout, so the
 * binding is ready before show is called.
 */
package nl.brisabex.android.activity.seller.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import nl.brisabex.android.databinding.BusinessHoursWidgetBinding

class BusinessHoursSummaryWidget : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = BusinessHoursWidgetBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        binding = BusinessHoursWidgetBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * This is assigned exactly once, by whichever constructor runs.
     */
    private val binding: BusinessHoursWidgetBinding

    /**
     * A null visible or showToday counts as false, so either one hides its view.
     */
    data class ViewState(
        val visible: Boolean?,
        val showToday: Boolean?,
        val todayText: String?
    ) {
        companion object {
            /**
             * Hides both the widget and its today text, and leaves the text null.
             */
            val GONE = ViewState(
                false,
                false,
                null
            )
        }
    }

    fun show(
        viewState: ViewState,
        onViewDetailsClicked: (() -> Unit)? = null
    ) {
        visibility = if (viewState.visible == true) View.VISIBLE else View.GONE
        // The listener is replaced on every call. With a null callback the link still takes clicks
        // but does nothing.
        binding.link.setOnClickListener { onViewDetailsClicked?.invoke() }
        binding.text.apply {
            visibility = if (viewState.showToday == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = viewState.todayText
        }
    }
}
