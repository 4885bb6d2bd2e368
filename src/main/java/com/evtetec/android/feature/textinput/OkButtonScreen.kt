/*
 * Base activity that uses a scrollable layout and can show a buttons panel with a single OK
 * primary button. Subclasses call showOkButton with the code to run on tap.
 */
package com.evtetec.android.feature.textinput

import com.evtetec.android.core.designsystem.ButtonsPanel

import unnamed.AppResources
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.ui.ext.FindById as ViewIdDelegate

open class OkButtonScreen : BaseNavigationActivity() {

    val buttonsWidget: ButtonsPanel by ViewIdDelegate.id(SyiResources.Ids.buttons)

    override fun getCustomLayout() = SyiResources.Layouts.scrollable_activity

    fun showOkButton(onClick: (Any?) -> Unit) {
        val primaryButtonVS = ButtonsPanel.ViewState.ButtonViewState(true, getString(AppResources.StringIds.ok))
        buttonsWidget.show(ButtonsPanel.ViewState(primaryButtonVS), ButtonsPanelClickListener(onClick))
    }

    /**
     * Turns the lambda into the panel's listener. A primary click passes the panel's argument to
     * onClick. A secondary click does nothing, because showOkButton sets up only a primary button.
     */
    private class ButtonsPanelClickListener(private val onClick: (Any?) -> Unit) : ButtonsPanel.ButtonClickListener {
        override fun onSecondaryButtonClick(o: Any?) {
        }
        override fun onPrimaryButtonClick(o: Any?) {
            onClick(o)
        }
    }
}
