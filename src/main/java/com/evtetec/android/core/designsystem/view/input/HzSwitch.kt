/*
 * Grouped row that uses the shared layout's SwitchCompat as its checkable control; all other
 * behavior comes from CheckableView.
 */
package com.evtetec.android.core.designsystem.view.input

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.SwitchCompat

class HzSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CheckableView(context, attrs, defStyleAttr), Checkable {

    override fun getCheckableView(): SwitchCompat = binding.switchCompat
}
