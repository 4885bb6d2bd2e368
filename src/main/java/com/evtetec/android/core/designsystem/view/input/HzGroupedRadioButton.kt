/*
 * Grouped row that uses the shared layout's radio button as its checkable control; all other
 * behavior comes from CheckableView.
 */
package com.evtetec.android.core.designsystem.view.input

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.RadioButton

class HzGroupedRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CheckableView(context, attrs, defStyleAttr), Checkable {

    override fun getCheckableView(): RadioButton = binding.radioButton
}
