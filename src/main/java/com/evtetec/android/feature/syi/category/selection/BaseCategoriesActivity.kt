/*
 * Drives a category picker screen: it sets the layout, wires the search box to the view model, and
 * renders the suggested and full category lists from two LiveData streams. Commands from the view
 * model drive navigation: finishing with a result bundle, opening the second-level picker for a
 * result, or showing the Lp dialog. An OK result from that picker is passed straight through as
 * this screen's result, and Lp dialog callbacks are forwarded to the view model. Subclasses supply
 * only the factory, which is first used when onCreateWithDiReady reads viewModel.
 */
package com.evtetec.android.feature.syi.category.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.feature.textinput.DiReadyActivity
import nl.brisabex.android.R
import com.evtetec.android.feature.textinput.Router
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.category.CategoriesWidget
import com.evtetec.android.feature.syi.category.SearchWidget
import com.evtetec.android.feature.syi.di.inject
import com.evtetec.android.feature.syi.lp.LpDialog
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import com.evtetec.android.core.ui.ext.FindById as ViewIdDelegate

abstract class BaseCategoriesActivity : DiReadyActivity(), LpDialog.Callback {

    // Created on first access with the factory supplied by the subclass, then cached
    val viewModel: BaseCategoriesViewModel by object : ReadOnlyProperty<FragmentActivity, BaseCategoriesViewModel> {
        private var cached: BaseCategoriesViewModel? = null

        override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): BaseCategoriesViewModel {
            if (cached == null) {
                // ViewModelProvider.get hands back the instance already held in the activity's
                // store when one exists, so the factory only builds a view model the first time
                // for that store.
                cached = ViewModelProvider(thisRef.viewModelStore, viewModelFactory()).get(BaseCategoriesViewModel::class.java)
            }
            return cached!!
        }
    }
    /**
     * First called from onCreateWithDiReady, through the first read of viewModel, so whatever the
     * factory depends on must be ready by then.
     */
    abstract fun viewModelFactory(): ViewModelProvider.Factory

    /**
     * FinishFlow ends the screen with RESULT_OK, OpenL2Selection starts the second-level picker,
     * whose result comes back through onActivityResult, and ShowLp opens the dialog that calls
     * back through LpDialog.Callback.
     */
    private val cmdObserver = Observer<BaseCategoriesViewModel.Command> { cmd ->
        when (cmd) {
            is BaseCategoriesViewModel.Command.FinishFlow -> finishWithResult(Activity.RESULT_OK, cmd.toActivityResult())
            is BaseCategoriesViewModel.Command.OpenL2Selection -> router.openL2CategoriesForResult(this, cmd.selectedCategoryId, cmd.l1Id)
            is BaseCategoriesViewModel.Command.ShowLp -> {
                router.openLpDialog(this, cmd.lp)
            }
        }
    }

    private val searchListener = object : SearchWidget.OnKeywordChangeListener {
        override fun onKeywordChange(query: String?) {
            // Every keyword change, including a null query, is handed to the view model unchanged.
            viewModel.searchCategory(query)
        }
    }

    private val searchWidget: SearchWidget by ViewIdDelegate.id(R.id.searchWidget)

    private val suggestedCategoriesWidget: CategoriesWidget by ViewIdDelegate.id(R.id.suggestedCategoriesWidget)

    private val categoriesWidget: CategoriesWidget by ViewIdDelegate.id(R.id.categoriesWidget)

    private val router: Router by inject { router }

    override fun hasUpNavigation(): Boolean = true

    override fun hasSearchInToolbar(): Boolean = false

    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun onCreateWithDiReady(savedInstanceState: Bundle?) {
        // The layout must be set before the id-based view delegates below are first read, since
        // they look the views up in it.
        setContentView(R.layout.categories_activity)

        searchWidget.show(
            SearchWidget.ViewState(
                hint = getString(R.string.searchCategoryHint),
                value = null,
            ),
            searchListener,
        )

        viewModel.categoriesViewState.observe(this, Observer {
            // The `!!` throws if the view model ever posts null, even though the LiveData type
            // allows it.
            categoriesWidget.show(it!!)
        })

        viewModel.suggestedCategoriesViewState.observe(this, Observer {
            suggestedCategoriesWidget.show(it!!)
        })

        viewModel.cmd.observe(this, cmdObserver)
        // The lists are requested only after the observers are attached, and LiveData delivers its
        // latest value once the activity is started.
        viewModel.showSuggestedCategories()
        viewModel.showCategories()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // Only an OK result from the second-level picker closes this screen, passing its intent on
        // unchanged. A cancel or any other request code goes to super, and the user stays here.
        if (requestCode == Router.REQUEST_CODE_CATEGORIES_L2 && resultCode == Activity.RESULT_OK) {
            finishWithResult(Activity.RESULT_OK, result)
        } else {
            super.onActivityResult(requestCode, resultCode, result)
        }
    }

    override fun onLpDataAccepted(values: Values) {
        viewModel.onLpDataAccepted(values)
    }

    override fun onLpCancelled() {
        viewModel.onLpDialogCancelled()
    }

    /**
     * Reads l2Id and openAttributes from the FinishFlow receiver. For example, FinishFlow(42,
     * true) gives l2_id=42 and open_attributes=true.
     */
    private fun BaseCategoriesViewModel.Command.FinishFlow.toActivityResult(): Bundle {
        return Bundle().apply {
            putInt(EXTRA_L2_ID, l2Id)
            putBoolean(EXTRA_OPEN_ATTRIBUTES, openAttributes)
        }
    }

    /**
     * Keys for the extras. Results built from FinishFlow are written under EXTRA_L2_ID and
     * EXTRA_OPEN_ATTRIBUTES.
     */
    companion object {
        const val EXTRA_SELECTED_CATEGORY_ID = "selected_id"
        const val EXTRA_OPEN_ATTRIBUTES = "open_attributes"
        const val EXTRA_L1_ID = "l1_id"
        const val EXTRA_L2_ID = "l2_id"
    }
}
