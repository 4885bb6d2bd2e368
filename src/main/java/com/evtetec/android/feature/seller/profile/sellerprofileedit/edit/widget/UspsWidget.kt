/*
 * A vertical block of three text inputs for USPs. The init block inflates the layout and wires
 * each field's text changes to its own Listener callback. show then pushes the ViewState's text
 * and error messages into the fields and swaps in the listener that later edits report to. The
 * ViewState also offers the first error set among the three fields.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText
import com.evtetec.android.feature.seller.profile.SellerProfileResources.IdResources
import com.evtetec.android.feature.seller.profile.SellerProfileResources.LayoutResources
import unnamed.WidgetViewState
import com.evtetec.android.core.designsystem.utils.toVisibility
import unnamed.updateTextIfDifferent

class UspsWidget : LinearLayout {

    /**
     * Declared without an initializer and assigned in init from the inflated layout, so init must
     * set all three before anything reads them.
     */
    private var usp1: DeprecatedHzEditText
    private var usp2: DeprecatedHzEditText
    private var usp3: DeprecatedHzEditText

    /**
     * Kept in a field rather than captured by the text watchers, so show can replace it; while it
     * is null, edits are reported to no one.
     */
    private var listener: Listener? = null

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

        val view = View.inflate(context, LayoutResources.usps_widget, this)
        usp1 = view.findViewById(IdResources.usp1)
        usp2 = view.findViewById(IdResources.usp2)
        usp3 = view.findViewById(IdResources.usp3)

        // Null editable text is reported as an empty string, so a listener never gets null.
        usp1.doAfterTextChanged { listener?.onUsp1Set(it?.toString() ?: "") }
        usp2.doAfterTextChanged { listener?.onUsp2Set(it?.toString() ?: "") }
        usp3.doAfterTextChanged { listener?.onUsp3Set(it?.toString() ?: "") }
    }

    fun show(viewState: ViewState, listener: Listener?) {
        visibility = viewState.visible.toVisibility()

        // Text is pushed before the new listener is stored, so any change callback this triggers
        // goes to the previous listener (none on the first call), not to the one passed in.
        updateTextIfDifferent(usp1, viewState.usp1)
        updateTextIfDifferent(usp2, viewState.usp2)
        updateTextIfDifferent(usp3, viewState.usp3)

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
    ) : WidgetViewState {
        /**
         * Built once at construction, in field order; for example, errors (null, "A", "B") make
         * errorMessage "A", and all null makes it null.
         */
        private val errorMessages = arrayOf(errorMessage1, errorMessage2, errorMessage3)

        // First error that is set, in field order.
        val errorMessage: String?
            get() = errorMessages.find { it != null }
    }
}
