/*
 * Shows a status area with a loading indicator, a title, a message and an action button, all
 * driven by one ViewState. show() is the single entry point: a null or empty state hides the whole
 * widget, and any other state goes to setViews, which fills and toggles each child and makes the
 * widget visible. A tap on the action button passes the state's ImAction to the listener. Both
 * real constructors inflate the same layout and look up the same four children.
 */
package nl.brisabex.android.features.placing.syi.im.widgets

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import nl.brisabex.android.R
import nl.brisabex.android.features.placing.syi.im.ImAction

class ImNetworkWidget : FrameLayout {

    /**
     * Read only when the action button is tapped, so a listener set after show() still gets the
     * click; while null, taps do nothing.
     */
    var listener: Listener? = null

    /**
     * Every field is optional. The action's text is a string resource id, which setViews resolves
     * through context.getString.
     */
    data class ViewState(var showLoadingIcon: Boolean,
                         var title: String?,
                         var message: String?,
                         var action: ImAction?)

    interface Listener {
        fun onErrorTipClick(action: ImAction)
    }

    private val waitingView: View
    private val messageView: TextView
    private val titleView: TextView
    private val actionView: TextView

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    /**
     * inflate attaches the layout directly to this frame before the children are looked up. The
     * four-argument constructor repeats these steps, so a change here must be made there too.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.saleability_network_widget, this)
        waitingView = findViewById(R.id.waiting)
        messageView = findViewById(R.id.errorMessage)
        titleView = findViewById(R.id.errorTitle)
        actionView = findViewById(R.id.errorAction)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.saleability_network_widget, this)
        waitingView = findViewById(R.id.waiting)
        messageView = findViewById(R.id.errorMessage)
        titleView = findViewById(R.id.errorTitle)
        actionView = findViewById(R.id.errorAction)
    }

    /**
     * Example: loading false, title "", message null and action null returns true, so the widget
     * is hidden. Title null with message "x" returns false.
     */
    private fun hasNothingToShow(viewState: ViewState?): Boolean {
        return when {
            viewState == null -> true
            viewState.showLoadingIcon -> false
            !viewState.title.isNullOrEmpty() -> false
            !viewState.message.isNullOrEmpty() || viewState.action != null -> false
            else -> true
        }
    }

    private fun hide() {
        visibility = View.GONE
    }

    /**
     * Texts are written only when non-null, but each child's visibility is decided separately. A
     * message of "" is still written to its view, yet that view is hidden. The click listener
     * captures the action passed in this call.
     */
    private fun setViews(viewState: ViewState) {
        viewState.title?.let { titleView.text = it }
        viewState.message?.let { messageView.text = it }
        viewState.action?.let { actionView.text = context.getString(it.text) }
        viewState.action?.let { action -> actionView.setOnClickListener { listener?.onErrorTipClick(action) } }

        waitingView.visibility = if (viewState.showLoadingIcon) View.VISIBLE else View.GONE
        messageView.visibility = if (!viewState.message.isNullOrEmpty()) View.VISIBLE else View.GONE
        titleView.visibility = if (!viewState.title.isNullOrEmpty()) View.VISIBLE else View.GONE
        actionView.visibility = if (viewState.action != null) View.VISIBLE else View.GONE


        // Undoes an earlier hide(), so the widget can come back after being set to GONE.
        visibility = View.VISIBLE
    }

    fun show(viewState: ViewState?) {
        if (viewState == null || hasNothingToShow(viewState)) {
            hide()
            return
        }

        setViews(viewState)
    }
}
