/*
 * Renders an attributes completeness bar. It inflates its layout into this FrameLayout and binds
 * the tip, counter and progress views by id from that layout. `show` then copies one ViewState
 * into those views: the texts, the counter color, the progress weight and the bar background.
 */
package com.evtetec.android.feature.syi.attributes.selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evtetec.android.feature.textinput.Resources2
import com.evtetec.android.core.ui.ext.FindById as ViewIdDelegate
import com.evtetec.android.feature.syi.util.setWeight
import com.evtetec.android.feature.syi.util.toColorFromResources
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

public class AttributesCompletenessWidget : FrameLayout {
    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val tipView: TextView by ViewIdDelegate.id(Resources2.Ids.attributesProgressTip)
    private val counterView: TextView by ViewIdDelegate.id(Resources2.Ids.counter)
    private val progressView: View by ViewIdDelegate.id(Resources2.Ids.progress)

    init {
        // Attaches the layout as this widget's child, so the id lookups above find their views
        // inside this widget's own tree.
        inflate(context, Resources2.Layouts.attributes_completeness_widget, this)
    }

    public fun show(state: ViewState) {
        tipView.text = state.tipText
        counterView.text = state.counterText
        // counterTextColor holds a value that toColorFromResources resolves against this context,
        // not a ready color.
        counterView.setTextColor(state.counterTextColor.toColorFromResources(context))
        // progressPct sizes the bar through setWeight, so the bar's length follows this number.
        progressView.setWeight(state.progressPct)
        // progressBackground is a resource id; with Android's setBackgroundResource, 0 removes the
        // background.
        progressView.setBackgroundResource(state.progressBackground)
    }

    public data class ViewState(
        val tipText: String,
        val counterText: String,
        val counterTextColor: Int,
        val progressPct: Int,
        val progressBackground: Int,
    )
}
