/*
 * Renders a reserve toggle: the constructors inflate the reserve_widget layout into this
 * FrameLayout, and show() applies a ViewState to it. Visibility, the switch's checked state and
 * the enabled look (cover overlay, switch enablement and alpha) all come from that one state, and
 * user toggles go out through the optional listener.
 */
package com.evtetec.android.feature.syi.reserve

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import com.evtetec.android.feature.textinput.Resources2
import com.evtetec.android.core.ui.ext.FindById as ViewIdDelegate
import com.evtetec.android.feature.syi.util.toViewAlpha
import com.evtetec.android.core.designsystem.utils.toVisibility

class ReserveWidget : FrameLayout {

    private val switchView by ViewIdDelegate.id<SwitchCompat>(Resources2.Ids.switchView)
    private val disabledCoverView by ViewIdDelegate.id<View>(Resources2.Ids.disabledCover)

    constructor(context: Context) : this(context, null)

    /**
     * The shorter constructors chain into the three-argument one, so each constructor inflates the
     * layout exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        inflate(getContext(), Resources2.Layouts.reserve_widget, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(getContext(), Resources2.Layouts.reserve_widget, this)
    }

    fun show(viewState: ViewState, listener: OnReserveCheckedChangeListener?) {
        visibility = viewState.isVisible.toVisibility()

        // Clearing the listener before setChecked keeps this programmatic update from being
        // reported as a user toggle; the listener is attached again afterwards.
        switchView.setOnCheckedChangeListener(null)
        switchView.setChecked(viewState.isChecked)
        switchView.setOnCheckedChangeListener { _, isChecked ->
            listener?.onReserveCheckedChanged(isChecked)
        }

        // When disabled, the cover is shown and the switch is disabled and dimmed with the alpha
        // from toViewAlpha.
        disabledCoverView.isVisible = !viewState.isEnabled
        switchView.isEnabled = viewState.isEnabled
        switchView.alpha = viewState.isEnabled.toViewAlpha(resources)
    }

    interface OnReserveCheckedChangeListener {
        fun onReserveCheckedChanged(checked: Boolean)
    }

    data class ViewState(
        val isVisible: Boolean,
        val isChecked: Boolean,
        val isEnabled: Boolean,
    )
}
