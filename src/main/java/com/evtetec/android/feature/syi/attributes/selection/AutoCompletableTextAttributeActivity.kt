/*
 * Screen where the user types a value for one form attribute and may pick it from suggestions. It
 * reads the attribute key and category id from the extras that show sets, and looks the attribute
 * up in the shared form model. If the attribute is not found, the screen closes; otherwise it
 * binds three widgets to the view model's LiveData. Typing is forwarded to onValueChange, while
 * tapping a suggestion stores that value through onValueSet and closes the screen.
 */
package com.evtetec.android.feature.syi.attributes.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.feature.textinput.DiReadyActivity
import nl.brisabex.android.R
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.category.SearchWidget
import com.evtetec.android.feature.syi.di.inject

internal class AutoCompletableTextAttributeActivity : DiReadyActivity() {
    /**
     * Created lazily so the intent is first read inside onCreate. ViewModelProvider keeps the same
     * instance across recreation, so the factory arguments only count on the first creation.
     */
    private val viewModel by lazy { ViewModelProvider(viewModelStore, AutoCompletableTextAttributeViewModel.factory(getAttributeKey(intent), getCategoryId(intent))).get(AutoCompletableTextAttributeViewModel::class.java) }

    private val model by inject { syiModel }

    private val searchWidget: SearchWidget
        get() = findViewById(R.id.searchWidget)

    private val autoCompletionsWidget: AutoCompletionsWidget
        get() = findViewById(R.id.autoCompletionsWidget)

    private val emptyWidget: AutoCompletionsWidget
        get() = findViewById(R.id.emptyWidget)

    /**
     * A single object serves both widget callbacks, so the same listener is passed to all three
     * show calls.
     */
    private val listener = object : SearchWidget.OnKeywordChangeListener, AutoCompletionsWidget.ValueSelectionListener {
        override fun onKeywordChange(keyword: String?) {
            viewModel.onValueChange(keyword)
        }

        override fun onValueClick(value: String) {
            viewModel.onValueSet(value)
            // The value is written to the model before closing, so the screen that opened this one
            // can read it.
            finish()
        }
    }

    override fun onCreateWithDiReady(savedInstanceState: Bundle?) {
        setContentView(R.layout.autocompletable_text_attribute_activity)

        // A null form or a key with no matching attribute gives null here, which closes the screen
        // before any observer is attached.
        val attribute = model.findAttribute(getAttributeKey(intent))
        if (attribute == null) {
            finish()
            return
        }

        supportActionBar?.title = attribute.label

        viewModel.searchViewState.observe(this) { searchWidget.show(it, listener) }
        viewModel.autoCompletionsViewState.observe(this) { autoCompletionsWidget.show(it, listener) }
        viewModel.emptyViewState.observe(this) { emptyWidget.show(it, listener) }

        // Seeds the view model with the stored value so suggestions load at once. Because this
        // runs on every creation, it also writes the same value back to the model. The key is
        // non-null here, since the attribute was matched by equality with a non-null key.
        viewModel.onValueChange(model.findValue(attribute.key!!))

        // Focus is requested only on first creation and not when the activity is restored.
        if (savedInstanceState == null) {
            searchWidget.requestFocusOnKeywordView()
        }
    }

    override fun hasUpNavigation() = true

    override fun hasSearchInToolbar() = false

    override fun shouldShowNavigationDrawer() = false

    private fun Syi2Model.findAttribute(key: String) = form?.syiAttributes?.firstOrNull { it.key == key }

    private fun Syi2Model.findValue(attributeKey: String) = values.getString(attributeKey)

    private fun getAttributeKey(intent: Intent): String {
        // Throws if the extra is missing; show always sets it.
        return intent.getStringExtra(EXTRA_ATTRIBUTE_KEY)!!
    }

    private fun getCategoryId(intent: Intent): Int {
        // A missing category id becomes 0.
        return intent.getIntExtra(EXTRA_CATEGORY_ID, 0)
    }

    companion object {
        private const val EXTRA_ATTRIBUTE_KEY = "attribute_key"
        private const val EXTRA_CATEGORY_ID = "category_id"

        fun show(parent: Activity, attributeKey: String, categoryId: Int) {
            parent.startActivity(Intent(parent, AutoCompletableTextAttributeActivity::class.java).apply {
                putExtra(EXTRA_ATTRIBUTE_KEY, attributeKey)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
            })
        }
    }
}
