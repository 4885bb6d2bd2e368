/*
 * A buy button view that inflates its own layout into itself when it is built and is then driven
 * only by update calls. Each update replaces the enabled flag, the progress bar visibility, the
 * label and the click handler with values from a State. A click hands that State's features map to
 * the listener passed in the same call.
 */
package nl.brisabex.android.payment.ui

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import nl.brisabex.android.R
import nl.brisabex.android.features.placing.core.adfeatures.Feature2
import nl.brisabex.android.utils.FindById

class BuyFeaturesButton : FrameLayout {
    private val progressBar by FindById.id<View>(R.id.progress_bar)
    private val textView by FindById.id<TextView>(R.id.text)

    var listener: Listener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    init {
        View.inflate(context, R.layout.action_button, this)
    }

    fun update(state: State, listener: Listener?) {
        this.listener = listener
        isEnabled = state.enabled
        // When loading, the progress bar shows; otherwise it is GONE, so it takes no layout space.
        progressBar.visibility = state.loading.toVisibility()
        textView.text = resources.getString(state.text)
        setOnClickListener {
            // The lambda captures the listener parameter, so assigning the listener property
            // afterwards has no effect on clicks until the next update.
            listener?.onBuyFeaturesClick(state.features)
        }
    }

    private fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

    interface Listener {
        fun onBuyFeaturesClick(features: Map<String, List<Feature2>>)
    }

    data class State(
            val enabled: Boolean,
            val loading: Boolean,
            @StringRes val text: Int,
            val features: Map<String, List<Feature2>>
    )
}
