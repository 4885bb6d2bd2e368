/*
 * A ConstraintLayout that inflates a two-field range body and fills its "from" and "to" inputs
 * from a ViewState given to show(). show() stores the listener and the state that the text
 * watchers compare against, so no change is reported before it is called. An edit is reported only
 * when the field's text differs from the stored value, and then both fields' texts go to the
 * listener together; clearSelection reports two nulls instead.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.designsystem.view.input.HzEditText
import com.evtetec.android.core.utils.DecimalDigitsInputFilter
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.feature.search.data.SearchAttribute
import nl.brisabex.android.databinding.WidgetRefineRangeSelectionBottomSheetBodyBinding
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection

class SearchRefineSelectionRangeBodyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetRefineRangeSelectionBottomSheetBodyBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    private var listener: Listener? = null
    private var viewState: ViewState? = null

    init {
        // The watchers read viewState when the text changes, not when they are attached, so they
        // always compare against the state from the latest show() call.
        binding.hzHubRangeFrom.doAfterTextChanged {
            doAfterTextChanged(binding.hzHubRangeFrom, viewState?.from?.toString())
        }
        binding.hzHubRangeTo.doAfterTextChanged {
            doAfterTextChanged(binding.hzHubRangeTo, viewState?.to?.toString())
        }
    }

    // Notifies the listener only when the field's text differs from the value in the current view state.
    private fun doAfterTextChanged(
        hzEditText: HzEditText,
        current: String?,
    ) {
        // If the stored from is 5 and the field holds "5", nothing is reported. The same holds for
        // a null value and an empty field, so text written back by show() is not echoed.
        if (hzEditText.text.toString() != (current ?: "")) {
            // Both fields' current texts are sent, even though only one of them changed.
            listener?.onRangeChangeListener(binding.hzHubRangeFrom.text, binding.hzHubRangeTo.text)
        }
    }

    /**
     * from and to default to -1, so a default state fills both fields with "-1".
     */
    data class ViewState(
        val visible: Boolean = false,
        val prefix: String? = null,
        val suffix: String? = null,
        val attribute: SearchAttribute? = null,
        val selectedAttributeFrom: SearchAttribute? = null,
        val selectedAttributeTo: SearchAttribute? = null,
        val optionsFrom: List<SearchItemAttributeSelection> = listOf(),
        val optionsTo: List<SearchItemAttributeSelection> = listOf(),
        val from: Int? = -1,
        val fromDisplayValue: String = "-1",
        val to: Int? = -1,
        val toDisplayValue: String = "-1",
    )

    interface Listener {
        fun onRangeChangeListener(from: CharSequence?, to: CharSequence?)
    }

    private fun HzEditText.setHzEditText(
        prefix: String?,
        suffix: String?,
        value: Int?,
    ) {
        setPrefix(prefix)
        setSuffix(suffix)
        val s = value?.toString() ?: ""
        updateTextIfDifferent(s)
        val length = value?.toString()?.length ?: 0
        // The cursor goes after the value's last digit: 250 gives position 3, and null gives 0.
        setSelection(length)
        // This replaces any earlier filters on every show() call.
        filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
    }

    fun clearSelection() {
        // The listener gets nulls, but the field texts stay as they are.
        listener?.onRangeChangeListener(null, null)
    }

    fun show(
        viewState: ViewState,
        listener: Listener,
    ) {
        // The state is stored before the fields are filled, so watchers fired while filling
        // compare against the new values.
        this.viewState = viewState
        this.listener = listener
        binding.root.visibility = viewState.visible.toVisibility()

        binding.hzHubRangeFrom.setHzEditText(
            viewState.prefix,
            viewState.suffix,
            viewState.from,
        )

        binding.hzHubRangeTo.setHzEditText(
            viewState.prefix,
            viewState.suffix,
            viewState.to,
        )
    }
}
