/*
 * Grouped row that uses the shared layout's checkbox as its checkable control and exposes the
 * inline icon view for direct access.
 */
package com.evtetec.android.core.designsystem.view.input

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView

class HzGroupedCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CheckableView(context, attrs, defStyleAttr), Checkable {

    override fun getCheckableView() = binding.checkbox

    val iconView: ImageView
        get() = binding.inlineIcon
}
