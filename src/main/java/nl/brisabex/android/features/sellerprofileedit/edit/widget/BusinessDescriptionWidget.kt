/*
 * Wraps a text field for the business description. show pushes visibility, value and error text
 * from the ViewState into the field, and each edit goes out through the listener given to the
 * latest show call.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import com.evtetec.android.core.designsystem.utils.toVisibility

import nl.brisabex.android.databinding.BusinessDescriptionWidgetBinding

class BusinessDescriptionWidget : LinearLayout {
    private val binding = BusinessDescriptionWidgetBinding.inflate(LayoutInflater.from(context), this)

    private var listener: Listener? = null

    data class ViewState(
        val visible: Boolean,
        val value: String?,
        val errorMessage: String?,
    ) : ErrorContainingViewState

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        orientation = VERTICAL

        // A null editable is reported as an empty string, so listeners always receive a non-null
        // value.
        binding.editText.doAfterTextChanged {
            listener?.onValueSet(it?.toString() ?: "")
        }
    }

    fun show(
        viewState: ViewState,
        listener: Listener?,
    ) {
        visibility = viewState.visible.toVisibility()
        // The text is replaced only when it differs, with a null value treated as empty. This way,
        // echoing back the value the user just typed does not reset the field. The listener is
        // assigned after setText, so any change notification raised by setText reaches the
        // previous listener.
        if (binding.editText.getText().toString() != (viewState.value ?: "")) {
            binding.editText.setText(viewState.value ?: "")
        }
        this.listener = listener
        binding.editText.setErrorText(viewState.errorMessage)
    }

    interface Listener {
        fun onValueSet(value: String)
    }
}
