package com.evtetec.android.core.designsystem.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.designsystem.DesignSystemResources.Attr

class HzConstraintLayoutWithErrorState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var hasError: Boolean = false
        set(value) {
            field = value
            // Makes the view rebuild its drawable state so backgrounds reflect the new error flag.
            refreshDrawableState()
        }

    /**
     * Built once and merged on each state rebuild.
     */
    private val errorState = intArrayOf(Attr.state_error)

    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        // Get the default drawable state, with room for the extra error state
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (hasError) {
            // Only when needed, merges the managed state into the default drawable state
            mergeDrawableStates(drawableState, errorState)
        }
        return drawableState
    }
}
