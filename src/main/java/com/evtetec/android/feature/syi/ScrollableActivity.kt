/*
 * Provides a base activity that uses the scrollable layout and exposes its buttons panel, found by
 * id, so subclasses can show a single visible primary button labelled with the shared OK string.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.ext.FindById

open class ScrollableActivity : MpFragmentActivity() {

    val buttonsWidget: ButtonsPanel by FindById.id(R.id.buttons)

    override fun getCustomLayout(): Int = R.layout.scrollable_activity

    /**
     * Shows an OK button on the buttons panel with [onClick] as a callback.
     */
    fun showOkButton(
        onClick: (Any?) -> Unit
    ) {
        buttonsWidget.show(
            ButtonsPanel.ViewState(
                primaryButton = ButtonsPanel.ViewState.ButtonViewState(
                    isVisible = true,
                    text = getString(com.evtetec.android.core.appresources.R.string.ok)
                )
            ),
            object : ButtonsPanel.ButtonClickListener {
                override fun onPrimaryButtonClick(tag: Any?) {
                    // The panel's tag is passed straight through to the caller's callback.
                    onClick(tag)
                }

                // Only the primary button is set up here, so secondary clicks are ignored.
                override fun onSecondaryButtonClick(tag: Any?) = Unit
            }
        )
    }
}
