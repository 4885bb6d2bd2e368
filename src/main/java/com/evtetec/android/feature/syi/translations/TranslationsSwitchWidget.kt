/*
 * Inflates its layout into itself and sets the fixed label and tip texts once. Each show sets the
 * widget's visibility and the toggle's checked state from the key, then rewires the toggle so that
 * user changes reach the listener.
 */
package com.evtetec.android.feature.syi.translations

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import android.widget.TextView
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.R
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate

/**
 * The switch that adds the title and description in the form's second language.
 */
class TranslationsSwitchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val label: TextView by ViewDelegate.id(R.id.translationLabel)
    private val tip: TextView by ViewDelegate.id(R.id.translationTip)
    private val toggle: SwitchCompat by ViewDelegate.id(R.id.translationToggle)

    init {
        inflate(context, R.layout.translations_switch_widget, this)
        label.setText(R.string.syiMultilingualFunctionFieldTitle)
        tip.setText(R.string.syiMultilingualFunctionFieldTip)
    }

    fun show(viewState: TranslationsSwitchKey, listener: Listener?) {
        visibility = viewState.isVisible.toVisibility()
        // The listener is removed before setting isChecked, because setChecked fires the change
        // listener. Without this, applying state from the key would be reported back as a user
        // toggle.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = viewState.isChecked
        // With a null listener, toggles still change the switch but are reported nowhere.
        toggle.setOnCheckedChangeListener { _, checked -> listener?.onTranslationsCheckedChanges(checked) }
    }

    data class TranslationsSwitchKey(
        val isVisible: Boolean,
        val isChecked: Boolean,
    )

    interface Listener {
        fun onTranslationsCheckedChanges(checked: Boolean)
    }
}
