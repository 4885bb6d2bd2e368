/*
 * Shows a pager of explanation pages that is driven by ExplanationViewModel. Taps and back presses
 * become actions, and LiveData observers push the pages, the current index, the button label and
 * finish signals back into the views. Init with the buyer flag must come before Start. Both run
 * only on first creation, so a recreated activity relies on the retained view model's state.
 */
package com.evtetec.android.feature.shipping.explanation

import android.os.Bundle
import androidx.lifecycle.Observer
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import com.evtetec.android.core.utils.booleanExtra
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evtetec.android.feature.shipping.databinding.ExplanationActivityBinding
import unnamed.ExplanationConfig
import unnamed.ItemAdapter
import nl.brisabex.android.R
class ExplanationActivity : MpAppCompatActivity() {

    private val buyer: Boolean by booleanExtra("horizon.shipping.explanation.isBuyer")
    private val viewModel: ExplanationViewModel by viewModel()
    private val adapter = ItemAdapter()

    /**
     * Back does not call super, so the activity closes only if the view model later emits a finish
     * or error value.
     */
    override fun onBackPressed() {
        viewModel.perform(ExplanationViewModel.Action.Back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ExplanationActivityBinding.inflate(layoutInflater)) {
            setContentView(root)
            setSupportActionBar(toolbar)
            toolbar.setNavigationIcon(R.drawable.close_black)
            toolbar.setNavigationOnClickListener { finish() }
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.title = ""

            // Swiping is disabled, so page changes come only from currentPage updates.
            pager.isUserInputEnabled = false
            pager.adapter = adapter
            next.setOnClickListener { viewModel.perform(ExplanationViewModel.Action.Next) }

            if (savedInstanceState == null) {
                viewModel.perform(ExplanationViewModel.Action.Init(ExplanationConfig(buyer)))
                viewModel.perform(ExplanationViewModel.Action.Start)
            }

            with(viewModel) {
                explanationPages.observe(this@ExplanationActivity, Observer {
                    adapter.submitList(it)
                })
                currentPage.observe(this@ExplanationActivity, Observer {
                    pager.currentItem = it
                })
                buttonLabel.observe(this@ExplanationActivity, Observer {
                    next.text = it
                })
                finish.observe(this@ExplanationActivity, Observer {
                    // Null values are ignored, and any non-null value closes the screen.
                    if (it != null) {
                        finish()
                    }
                })
                // Errors end the screen the same way as finish, without showing anything here.
                error.observe(this@ExplanationActivity, Observer {
                    if (it != null) {
                        finish()
                    }
                })
            }
        }
    }
}
