/*
 * Shows a two-field numeric range editor with a lower and an upper field, and reports edits to a
 * caller-supplied listener. show() stores the view state and listener, sets the widget's
 * visibility, and writes the prefix, suffix and value into both fields. Text watchers installed at
 * construction forward both fields' current text whenever a field's text differs from the stored
 * state's value. Until show() is first called, the listener is null and no edits are reported.
 */
package com.evtetec.android.feature.search.refine.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.designsystem.view.input.HzEditText
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchFooterAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.core.utils.DecimalDigitsInputFilter
import unnamed.RangeBodyWidgetBinding
import com.evtetec.android.core.designsystem.utils.toVisibility

class SearchRefineSelectionRangeBodyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only visible, prefix, suffix, from and to are read by this widget.
     */
    data class ViewState(
        val visible: Boolean = false,
        val prefix: String? = null,
        val suffix: String? = null,
        val attribute: SearchAttribute? = null,
        val selectedAttributeFrom: SearchAttribute? = null,
        val selectedAttributeTo: SearchAttribute? = null,
        val optionsFrom: List<SearchItemAttributeSelection> = emptyList(),
        val optionsTo: List<SearchItemAttributeSelection> = emptyList(),
        val from: Int? = -1,
        val fromDisplayValue: String = "-1",
        val to: Int? = -1,
        val toDisplayValue: String = "-1",
        val footerInfo: SearchFooterAttributeSelection? = null,
    )

    private var viewState: ViewState? = null
    private var listener: RangeChangeListener? = null
    private val binding = RangeBodyWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.hzHubRangeFrom.doAfterTextChanged {
            doAfterTextChanged(binding.hzHubRangeFrom, viewState?.from?.toString())
        }
        binding.hzHubRangeTo.doAfterTextChanged {
            doAfterTextChanged(binding.hzHubRangeTo, viewState?.to?.toString())
        }
    }

    // Only reports changes that differ from the value last shown from the view state.
    private fun doAfterTextChanged(hzEditText: HzEditText, text: String?) {
        // A null state value compares as "". For example, with from = 5, typing "50" gives "50" !=
        // "5", so both texts are reported, while text equal to "5" is not reported.
        if (hzEditText.text.toString() != (text ?: "")) {
            listener?.onRangeChangeListener(
                from = binding.hzHubRangeFrom.text,
                to = binding.hzHubRangeTo.text,
            )
        }
    }

    private fun setHzEditText(hzEditText: HzEditText, prefix: String?, suffix: String?, text: Int?) {
        hzEditText.prefix = prefix
        hzEditText.suffix = suffix
        hzEditText.updateTextIfDifferent(text?.toString() ?: "")
        // Puts the cursor after the written value. A null value writes "" and places the cursor at
        // 0.
        hzEditText.setSelection(text?.toString()?.length ?: 0)

        // Assigning a new array replaces the previous filters, so repeated show() calls do not
        // stack filters.
        hzEditText.filters = arrayOf(
            DecimalDigitsInputFilter(2)
        )
    }

    fun clearSelection() {
        // Reports both ends as null without changing the fields' text.
        listener?.onRangeChangeListener(null, null)
    }

    fun show(viewState: ViewState, listener: RangeChangeListener) {
        // The state is stored before the fields are written, so the watchers compare against the
        // new values.
        this.viewState = viewState
        this.listener = listener

        binding.root.visibility = viewState.visible.toVisibility()

        setHzEditText(
            hzEditText = binding.hzHubRangeFrom,
            prefix = viewState.prefix,
            suffix = viewState.suffix,
            text = viewState.from,
        )
        setHzEditText(
            hzEditText = binding.hzHubRangeTo,
            prefix = viewState.prefix,
            suffix = viewState.suffix,
            text = viewState.to,
        )
    }

    fun interface RangeChangeListener {
        fun onRangeChangeListener(from: CharSequence?, to: CharSequence?)
    }
}
