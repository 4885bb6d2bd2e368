/*
 * Shows a popup card with a title, an optional hint, and confirm, cancel and close buttons. The
 * init block inflates the layout into a CardView looked up by id, fills in the texts, hides the
 * hint when it is null, and wires the clicks. Confirm always runs confirmButtonAction. Cancel and
 * close run closeButtonAction, or, when that is null, remove the popup from its parent. All view
 * lookups go through a per-instance cache.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import nl.brisabex.android.R

class ConfirmationPopupView(
    context: Context,
    titleText: String,
    hintText: String?,
    confirmButtonText: String,
    cancelButtonText: String,
    confirmButtonAction: () -> Unit,
    closeButtonAction: (() -> Unit)?,
) : BaseCustomView(context) {

    /**
     * Maps view ids to found views; a null entry is looked up again on the next request rather
     * than kept as a miss.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    init {
        // The container card is resolved before inflation, so it must already be in this view's
        // hierarchy at this point.
        inflate(context, R.layout.sdkless_confirmation_popup, findViewCached<CardView>(R.id.sdkless_popup_content))

        findViewCached<TextView>(R.id.sdkless_confirmation_popup_title).text = titleText
        findViewCached<Button>(R.id.sdkless_confirmation_popup_confirm_button).text = confirmButtonText
        findViewCached<Button>(R.id.sdkless_confirmation_popup_cancel_button).text = cancelButtonText

        val hintText2 = findViewCached<TextView>(R.id.sdkless_confirmation_popup_hint)
        if (hintText != null) {
            hintText2.text = hintText
        } else {
            // GONE removes the hint from layout, so no empty gap is left where it would be.
            hintText2.visibility = View.GONE
        }

        findViewCached<Button>(R.id.sdkless_confirmation_popup_confirm_button).setOnClickListener {
            confirmButtonAction()
        }

        val cancelButton = findViewCached<Button>(R.id.sdkless_confirmation_popup_cancel_button)
        val closeButton = findViewCached<ImageButton>(R.id.sdkless_confirmation_popup_close_button)

        // Detaches the whole popup from its parent; the cast assumes the parent is a ViewGroup.
        val close = { view: View ->
            parent.let {
                (it as ViewGroup).removeView(this)
            }
        }

        // Only the null case dismisses here; a supplied closeButtonAction must remove the popup
        // itself if that is wanted.
        if (closeButtonAction == null) {
            cancelButton.setOnClickListener {
                close(it)
            }
            closeButton.setOnClickListener {
                close(it)
            }
        } else {
            cancelButton.setOnClickListener {
                closeButtonAction()
            }
            closeButton.setOnClickListener {
                closeButtonAction()
            }
        }
    }

    /**
     * Calls findViewById once per id and then serves the cached view; because the cast to T is
     * unchecked, a wrong T fails only where the caller uses the result.
     */
    private fun <T : View> findViewCached(id: Int): T {
        if (viewCache[id] == null) {
            viewCache[id] = findViewById(id)
        }

        @Suppress("UNCHECKED_CAST")
        return viewCache[id] as T
    }
}
