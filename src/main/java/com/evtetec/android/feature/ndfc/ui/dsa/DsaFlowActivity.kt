/*
 * Runs a multi-step flow in one fragment container, driven entirely by the view model's navigation
 * actions. onCreate inflates the layout, hides the action bar, stretches the window to full size,
 * subscribes to the view model and then starts the flow with the update flag read from the intent.
 * Each navigation action either finishes the activity with a result or swaps the fragment in the
 * container. Error states appear as short toasts.
 */
package com.evtetec.android.feature.ndfc.ui.dsa

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import unnamed.BaseNavigationActivity
import com.evtetec.android.feature.ndfc.R
import com.evtetec.android.feature.ndfc.databinding.DsaFlowBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DsaFlowActivity : BaseNavigationActivity() {

    private val viewModel: DsaFlowScreenViewModel by viewModel()

    private lateinit var binding: DsaFlowBinding

    private fun setObservers() {
        viewModel.navigationAction.observe(this) { navigationAction ->
            when (navigationAction) {
                DsaFlowScreenViewModel.NavigationAction.Dismiss -> {
                    // A plain dismiss always reports cancellation, whatever screen is showing.
                    setResult(RESULT_CANCELED)
                    finish()
                }
                is DsaFlowScreenViewModel.NavigationAction.DismissWithState -> {
                    // Only a successful state yields RESULT_OK; every other outcome reads as
                    // cancelled to the caller.
                    if (navigationAction.isSuccessful) setResult(RESULT_OK) else setResult(RESULT_CANCELED)
                    finish()
                }
                DsaFlowScreenViewModel.NavigationAction.NavigateToNdfcDeclaration -> {
                    supportFragmentManager.beginTransaction().apply {
                        replace(binding.dsaFlowContainer.id, DsaFlowNdfcFragment(), "DsaFlowNdfcFragment")
                        commit()
                    }
                }
                is DsaFlowScreenViewModel.NavigationAction.NavigateToDsaBusinessInfoScreen -> {
                    supportFragmentManager.beginTransaction().apply {
                        replace(binding.dsaFlowContainer.id, DsaBusinessInfoFragment(), "DsaBusinessInfoFragment")
                        // The business info screen goes on the back stack only when the
                        // declaration screen came first, so back returns there; otherwise back
                        // leaves the activity.
                        if (navigationAction.ndfcScreenShown) {
                            addToBackStack(null)
                        }
                        commit()
                    }
                }
                DsaFlowScreenViewModel.NavigationAction.NavigateToNoKvk -> {
                    supportFragmentManager.beginTransaction().apply {
                        replace(binding.dsaFlowContainer.id, NoKvkFragment(), "NoKvkFragment")
                        // Always added to the back stack, so back returns to the previous screen.
                        addToBackStack(null)
                        commit()
                    }
                }
            }
        }

        viewModel.errorState.observe(this) { errorState ->
            Toast.makeText(this@DsaFlowActivity, errorState.messageToShow, Toast.LENGTH_SHORT).show()
        }
    }

    override fun finish() {
        super.finish()
        // This exit animation pairs with the slide-up entry in onCreate and runs on every finish
        // path above.
        overridePendingTransition(R.anim.stay, R.anim.slide_down_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DsaFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overridePendingTransition(R.anim.slide_up_in, R.anim.stay)

        setObservers()

        // If the extra is absent, the flow starts as not an update.
        val isUpdateFlow = intent.getBooleanExtra("extra_key_is_update_flow", false)
        viewModel.performViewAction(DsaFlowScreenViewModel.ViewAction.BeginDsaFlow(isUpdateFlow))
    }
}
