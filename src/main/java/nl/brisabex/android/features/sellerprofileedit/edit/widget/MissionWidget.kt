/*
 * A vertical text field for a mission statement: init inflates mission_widget into this view,
 * finds its edit text and sends each text change to the stored Listener. show() applies
 * visibility, text and error from a ViewState.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText
import com.evtetec.android.core.ui.ext.updateTextIfDifferent
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.R

class MissionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var editText: DeprecatedHzEditText

    private var listener: Listener? = null

    init {
        orientation = VERTICAL
        val layout = View.inflate(context, R.layout.mission_widget, this)
        // The layout must contain a view with id editText of this type, or init fails.
        editText = layout.findViewById(R.id.editText)
        // This sets the plain text input class with no multi-line flag.
        editText.setInputType(InputType.TYPE_CLASS_TEXT)
        editText.doAfterTextChanged {
            listener?.onValueSet(it?.toString().orEmpty())
        }
    }

    fun show(viewState: ViewState, listener: Listener?) {
        visibility = viewState.visible.toVisibility()
        // The text is set before the listener is swapped, so a change notice from this update goes
        // to the previously stored listener.
        editText.updateTextIfDifferent(viewState.value)
        this.listener = listener
        editText.setErrorText(viewState.errorMessage)
    }

    interface Listener {
        fun onValueSet(value: String)
    }

    data class ViewState(
        val visible: Boolean,
        val value: String?,
        val errorMessage: String?,
    ) : ErrorContainingViewState
}
