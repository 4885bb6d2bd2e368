/*
 * Defines the contract for a consent screen's view model. The UI reports lifecycle events and
 * clicks as ViewAction values through the single perform entry point, and subclasses decide how
 * each action is handled.
 */
package com.evtetec.android.core.ui.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

abstract class ConsentViewModel : ViewModel() {

    abstract fun perform(action: ViewAction)

    sealed class ViewAction {
        class OnCreate(val activity: FragmentActivity) : ViewAction()
        class OnConsentCheck(val isActivityRedirecting: Boolean) : ViewAction()
        class OnDeleteConsentClicked(val appContext: Context) : ViewAction()
        object OnConsentEditorClicked : ViewAction()
        object OnDestroy : ViewAction()
    }
}
