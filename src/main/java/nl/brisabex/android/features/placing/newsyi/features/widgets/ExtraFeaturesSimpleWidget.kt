/*
 * Shows a compact summary line for extra features, with a hint label above it. setSummary switches
 * between two states. When there is no summary, the hint is hidden and its text is reused as a
 * greyed placeholder in the summary view. When there is a summary, the hint shows as a label and
 * the summary appears in the normal text colour.
 */
package nl.brisabex.android.features.placing.newsyi.features.widgets

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import nl.brisabex.android.R
import nl.brisabex.android.utils.FindById

class ExtraFeaturesSimpleWidget : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private val hintView by FindById.id<TextView>(R.id.title)
    private val summaryView by FindById.id<TextView>(R.id.summary)

    init {
        View.inflate(context, R.layout.extra_features_simple_widget, this)
    }

    fun setSummary(summary: String?) {
        val text = summary ?: ""
        // Null and empty summaries are treated the same way and lead to the placeholder state.
        if (text.isEmpty()) {
            // INVISIBLE keeps the hint's space in the layout, so the widget does not shift height
            // between the two states.
            hintView.visibility = View.INVISIBLE
            // The hint's layout text is copied into the summary view, so the placeholder wording
            // comes from the hint view.
            summaryView.text = hintView.text
            summaryView.setTextColor(ContextCompat.getColor(context, R.color.metaText))
        } else {
            hintView.visibility = View.VISIBLE
            summaryView.text = summary
            summaryView.setTextColor(ContextCompat.getColor(context, R.color.textAndIcons))
        }
    }
}
