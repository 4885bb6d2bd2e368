/*
 * Edits three text values, usp1 to usp3, in a vertical list of inputs. The init block inflates the
 * layout into this view, finds the three fields and hooks each field's text-change callback to the
 * listener field. show pushes a ViewState into the fields, swaps the listener and sets each
 * field's error text, so user edits reach whichever listener the last show call stored.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText
import com.evtetec.android.core.ui.ext.updateTextIfDifferent
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.R

class UspsWidget : LinearLayout {

    /**
     * Replaced on each show call; while it is null, edits are dropped.
     */
    private var listener: Listener? = null

    private lateinit var usp1: DeprecatedHzEditText
    private lateinit var usp2: DeprecatedHzEditText
    private lateinit var usp3: DeprecatedHzEditText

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
        val uspsWidget = inflate(context, R.layout.usps_widget, this)
        usp1 = uspsWidget.findViewById(R.id.usp1)
        usp2 = uspsWidget.findViewById(R.id.usp2)
        usp3 = uspsWidget.findViewById(R.id.usp3)

        // A null Editable is sent as an empty string, so listeners never receive null.
        usp1.doAfterTextChanged { listener?.onUsp1Set(it?.toString() ?: "") }
        usp2.doAfterTextChanged { listener?.onUsp2Set(it?.toString() ?: "") }
        usp3.doAfterTextChanged { listener?.onUsp3Set(it?.toString() ?: "") }
    }

    fun show(viewState: ViewState, listener: Listener?) {
        visibility = viewState.visible.toVisibility()
        usp1.updateTextIfDifferent(viewState.usp1)
        usp2.updateTextIfDifferent(viewState.usp2)
        usp3.updateTextIfDifferent(viewState.usp3)
        // Stored after the text updates, so any change callback they raise goes to the previous
        // listener, or to none on the first call.
        this.listener = listener

        usp1.setErrorText(viewState.errorMessage1)
        usp2.setErrorText(viewState.errorMessage2)
        usp3.setErrorText(viewState.errorMessage3)
    }

    interface Listener {
        fun onUsp1Set(value: String)
        fun onUsp2Set(value: String)
        fun onUsp3Set(value: String)
    }

    data class ViewState(
        val visible: Boolean,
        val usp1: String?,
        val usp2: String?,
        val usp3: String?,
        val errorMessage1: String?,
        val errorMessage2: String?,
        val errorMessage3: String?,
    ) : ErrorContainingViewState {

        private val errorMessages: Array<String?> = arrayOf(errorMessage1, errorMessage2, errorMessage3)

        /**
         * Scans in field order: errors (null, "Too long", "Empty") give "Too long", and all null
         * gives null.
         */
        val errorMessage: String?
            get() = errorMessages.firstOrNull { it != null }
    }
}
