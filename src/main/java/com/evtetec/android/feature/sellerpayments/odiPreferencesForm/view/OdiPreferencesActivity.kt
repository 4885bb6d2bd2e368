/*
 * Shows the ODI preferences screen, either as the editable form or as a placeholder, depending on
 * the injected HiddenOdiFormState flag checked in onCreate. Only the form path observes the view
 * model's commands. Those commands drive the activity: it finishes with an opt-in result, hides
 * the keyboard when submitting starts, or shows a retry error dialog when submitting fails.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.OdiPreferencesFormViewModel
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.OdiPreferencesFormViewModel.Command
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import unnamed.HiddenOdiFormState
import nl.brisabex.android.utils.KeyboardUtils

class OdiPreferencesActivity : BaseNavigationActivity() {

    companion object {
        const val RESULT_KEY_OPTED_IN = "RESULT_KEY_OPTED_IN"
        const val REQUEST_CODE = 1337
    }

    private val viewModel: OdiPreferencesFormViewModel by viewModel()
    private val moduleConfig: HiddenOdiFormState by inject()

    override fun hasUpNavigation() = true
    override fun shouldShowNavigationDrawer() = false
    override fun hasSearchInToolbar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module configuration may hide the form and show a placeholder instead
        if (moduleConfig.requiresOdiFormToBeHidden) {
            // Fragments are passed as lambdas, and each getter builds a new instance whenever it
            // is invoked.
            setContentView(savedInstanceState, { placeHolderFragment }, "OdiPreferencesFormPlaceholderFragment")
        } else {
            setContentView(savedInstanceState, { odiFormFragment }, "OdiPreferencesFormFragment")
            // Commands are observed only here, so in placeholder mode no command can finish the
            // activity or show dialogs.
            viewModel.cmd.observe(this) { executeCmd(it) }
        }
    }

    /**
     * The when covers each Command subtype shown: finish, submit started and submit failed.
     */
    private fun executeCmd(command: Command) {
        when (command) {
            is Command.FinishWithOptInResult -> {
                val bundle = Bundle()
                bundle.putBoolean(RESULT_KEY_OPTED_IN, command.optedIn)
                // For example, optedIn = true finishes with RESULT_OK and a bundle where
                // RESULT_KEY_OPTED_IN maps to true.
                finishWithResult(Activity.RESULT_OK, bundle)
            }
            is Command.SubmitStarted -> KeyboardUtils.hideSoftKeyboard(this, true)
            is Command.SubmitFailed -> InfoDialogFragment.showWithMessage(
                0,
                getString(AppResources.string.somethingWentWrongTryAgain),
                this
            )
        }
    }

    /**
     * A custom getter rather than a stored value, so each access creates a fresh fragment.
     */
    private val placeHolderFragment: Fragment
        get() = OdiPreferencesFormPlaceholderFragment.newInstance();

    private val odiFormFragment: Fragment
        get() = OdiPreferencesFormFragment.newInstance();

}
