/*
 * A reusable row view that shows a title, an optional description, a call-to-action text and start
 * and end icons inside a ConstraintLayout. On construction it reads the HzCtaRow XML attributes
 * into a ViewState and renders it once through show. Callers can later pass a new ViewState to
 * show to redraw the whole row. Visibility, the ripple foreground, the CTA colour and both icons
 * all come from that one ViewState.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlin.jvm.JvmOverloads
import com.evtetec.android.feature.p2ppayments.R
import com.evtetec.android.core.designsystem.R as DesignR
import com.evtetec.android.feature.p2ppayments.databinding.HzCtaRowBinding
import unnamed.setImageOrGone
import com.evtetec.android.feature.syi.util.textOrGone

class HzCtaRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views to this row, and because it is a field
     * initializer it runs before init, so show can use the binding.
     */
    private val binding = HzCtaRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HzCtaRow)
        // The try/finally makes sure the TypedArray is recycled even if reading an attribute or
        // rendering throws.
        try {
            val viewState =
                ViewState(
                    visible = visibility == VISIBLE,
                    title = typedArray.getString(R.styleable.HzCtaRow_title),
                    description = typedArray.getString(R.styleable.HzCtaRow_description),
                    cta = typedArray.getString(R.styleable.HzCtaRow_cta),
                    startIconRes = typedArray.getResourceId(R.styleable.HzCtaRow_startIcon, 0),
                )
            setBackgroundResource(DesignR.color.backgroundDefault)
            show(viewState)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Returns the drawable id behind the theme's selectableItemBackground. Passing true resolves
     * references, so resourceId holds the final drawable.
     */
    private fun resolveItemBackgroundAttribute(): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        return value.resourceId
    }

    private fun setForeground(selectable: Boolean) {
        foreground =
            if (selectable) {
                ResourcesCompat.getDrawable(resources, resolveItemBackgroundAttribute(), context.theme)
            } else {
                null
            }
    }

    fun show(viewState: ViewState) {
        // GONE rather than INVISIBLE, so a hidden row takes no layout space.
        visibility = if (viewState.visible) VISIBLE else GONE
        // Only a selectable row gets the touch ripple as its foreground; false clears any earlier
        // ripple.
        setForeground(viewState.selectableForeground)

        with(binding) {
            title.setText(viewState.title)
            description.textOrGone(viewState.description)
            cta.textOrGone(viewState.cta)
            cta.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (viewState.error) {
                        DesignR.color.signalErrorDefault
                    } else {
                        DesignR.color.signalActionDefault
                    },
                ),
            )
            startIcon.setImageOrGone(viewState.startIconRes)
            endIcon.setImageOrGone(viewState.endIconRes)
        }
    }

    data class ViewState(
        val visible: Boolean,
        val title: String? = null,
        val description: String? = null,
        val cta: String? = null,
        val error: Boolean = false,
        val selectableForeground: Boolean = true,
        @DrawableRes val startIconRes: Int = 0,
        @DrawableRes val endIconRes: Int = DesignR.drawable.arrow_right_small,
    )
}
