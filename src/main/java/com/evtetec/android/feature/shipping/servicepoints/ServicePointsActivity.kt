/*
 * Hosts the service point picker: it reads the carrier id and package type from the launching
 * intent and hands them to the view model as an initialize action. It then renders the view
 * model's state and reacts to its one-off events. A close-with-result event returns the chosen
 * point's code, company and address to the caller with RESULT_OK. A missing-carrier event or the
 * close icon just finishes, leaving the default cancelled result.
 */
package com.evtetec.android.feature.shipping.servicepoints

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.ui.scaffold.ComposeOuterFrame
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppResources
import unnamed.BaseNavigationActivity

public class ServicePointsActivity : BaseNavigationActivity() {
    private val viewModel: ServicePointsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getStringExtra gives null for an absent extra, so either value can reach the view model
        // as null. This runs on every onCreate, including after recreation.
        viewModel.perform(
            ServicePointsAction.Initialize(
                carrierId = intent.getStringExtra("horizon.shipping.servicePoint.carrierId"),
                packageType = intent.getStringExtra("horizon.shipping.servicePoint.packageType"),
            ),
        )

        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED, and collection
            // restarts each time it returns to STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ServicePointsEvent.CloseWithResult -> finishWithResult(event)
                        ServicePointsEvent.MissingCarrierId -> finish()
                    }
                }
            }
        }

        setContent {
            ComposeOuterFrame(
                activity = this,
                title = stringResource(AppResources.StringIds.servicePointSelectionTitle),
                navigationIconType = NavigationIconType.CLOSE,
                onNavigationClicked = { finish() },
            ) {
                // The screen recomposes on each state change, and user input flows back through
                // perform.
                val state by viewModel.state.collectAsState()
                SelectServicePointScreen(
                    viewState = state,
                    perform = viewModel::perform,
                )
            }
        }
    }

    private fun finishWithResult(event: ServicePointsEvent.CloseWithResult) {
        // These extra keys must match the keys the launching caller reads from the result.
        setResult(
            RESULT_OK,
            Intent()
                .putExtra("horizon.shipping.servicePoint.code", event.servicePointCode)
                .putExtra("horizon.shipping.servicePoint.company", event.servicePointCompany)
                .putExtra("horizon.shipping.servicePoint.address", event.servicePointAddress),
        )
        finish()
    }
}
