/*
 * A vertical form field for a business name: show() copies visibility, text and error from a
 * ViewState into the inflated edit text. Each later text change goes to whichever Listener show()
 * stored last, as a non-null string.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evtetec.android.core.ui.ext.updateTextIfDifferent
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.databinding.BusinessNameWidgetBinding

class BusinessNameWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as the parent attaches the layout's views to this widget.
     */
    private val binding = BusinessNameWidgetBinding.inflate(LayoutInflater.from(context), this)
    private var listener: Listener? = null

    init {
        orientation = VERTICAL
        binding.editText.doAfterTextChanged {
            // A null editable is passed on as an empty string.
            listener?.onValueSet(it?.toString().orEmpty())
        }
    }

    fun show(viewState: ViewState, listener: Listener?) {
        visibility = viewState.visible.toVisibility()
        // The text is set before the listener is replaced, so any change notice from this update
        // goes to the previous listener, or to none on the first call.
        binding.editText.updateTextIfDifferent(viewState.value)
        this.listener = listener
        binding.editText.setErrorText(viewState.errorMessage)
    }

    interface Listener {
        fun onValueSet(value: String)
    }

    /**
     * This is a plain class, not a data class, so two ViewState values are equal only when they
     * are the same instance.
     */
    class ViewState(
        val visible: Boolean,
        val value: String?,
        val errorMessage: String?
    ) : ErrorContainingViewState
}
