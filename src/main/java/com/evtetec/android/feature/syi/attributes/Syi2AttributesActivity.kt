/*
 * Shows the attribute step of a form as a vertical list, plus a completeness panel and a legal
 * panel, each fed by its own LiveData from AttributesViewModel. onCreateWithDiReady sets the
 * layout and attaches the adapter before it starts observing, because the attributes observer
 * casts the adapter it finds on the list. Tapping a row passes its Attribute through the holder's
 * listener to onAttributeClick, which asks the router to open an attribute dialog for the form's
 * category. The single visible OK button closes the screen.
 */
package com.evtetec.android.feature.syi.attributes

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.feature.textinput.BaseWidget
import com.evtetec.android.feature.textinput.DiReadyActivity
import com.evtetec.android.feature.textinput.Resources2
import com.evtetec.android.feature.textinput.Router
import com.evtetec.android.feature.textinput.Syi2Form.Attribute
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.attributes.selection.AttributesCompletenessWidget
import com.evtetec.android.feature.syi.attributes.selection.AttributesLegalWidget
import com.evtetec.android.feature.syi.di.inject
import com.evtetec.android.feature.syi.util.viewModels
import unnamed.ResourceIds
import com.evtetec.android.core.ui.ext.FindById as ViewFinder
import com.evtetec.android.core.ui.view.helper.addHorizonDividerDecoration

class Syi2AttributesActivity : DiReadyActivity() {
    private val model: Syi2Model by inject { syiModel }
    private val router: Router by inject { router }
    private val completenessWidget: AttributesCompletenessWidget by ViewFinder.id(Resources2.Ids.completenessWidget)

    private val legalWidget: AttributesLegalWidget by ViewFinder.id(Resources2.Ids.legalWidget)

    private val attributesView: RecyclerView by ViewFinder.id(Resources2.Ids.attributes)
    private val viewModel: AttributesViewModel by viewModels { AttributesViewModelFactories.attributesViewModelFactory }

    override fun hasSearchInToolbar(): Boolean = false
    override fun hasUpNavigation(): Boolean = true
    override fun shouldShowNavigationDrawer(): Boolean = false
    override fun onCreateWithDiReady(savedInstanceState: Bundle?) {
        setContentView(Resources2.LayoutIds.attributes_activity)
        // Rows stack top to bottom, not reversed, with a horizontal divider between them.
        attributesView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        attributesView.addHorizonDividerDecoration()
        attributesView.adapter = AttributesAdapter()

        viewModel.completenessViewState.observe(this) {
            completenessWidget.show(it)
        }
        viewModel.legalViewState.observe(this) {
            legalWidget.show(it)
        }
        // Each emission replaces the whole row list. The cast holds because the adapter was set
        // above.
        viewModel.attributesViewState.observe(this) {
            (attributesView.adapter as AttributesAdapter).setAttributes(it)
        }
        // The primary button is enabled and labelled OK. The secondary one is hidden, so its click
        // handler does nothing.
        buttonsWidget.show(
            ButtonsPanel.ViewState(
                ButtonsPanel.ViewState.ButtonViewState(true, getString(ResourceIds.StringIds.ok)),
                ButtonsPanel.ViewState.ButtonViewState.GONE,
            ),
            object : ButtonsPanel.ButtonClickListener {
                override fun onPrimaryButtonClick(data: Any?) {
                    finish()
                }

                override fun onSecondaryButtonClick(data: Any?) = Unit
            },
        )
    }

    /**
     * Does nothing when the model has no form or the form has no categoryId, so no dialog opens
     * without a category.
     */
    fun onAttributeClick(attribute: Attribute) {
        model.form?.categoryId?.let {
            router.openAttributeDialog(this, attribute, it)
        }
    }

    inner class AttributesAdapter : RecyclerView.Adapter<AttributesAdapter.AttributeViewHolder>() {
        /**
         * Starts empty, so getItemCount returns 0 until the first attributesViewState emission.
         */
        private var attributes: List<AttributesWidget.ViewState> = emptyList()
        override fun onBindViewHolder(holder: AttributeViewHolder, position: Int) {
            holder.bind(attributes[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeViewHolder {
            // Every row is an AttributesWidget that spans the list width and takes its height from
            // its content. The holder's cast relies on this type.
            val view = AttributesWidget(this@Syi2AttributesActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            return AttributeViewHolder(view)
        }

        override fun getItemCount(): Int = attributes.size

        fun setAttributes(attributes: List<AttributesWidget.ViewState>) {
            this.attributes = attributes
            // The list is swapped without diffing, so every row is rebound.
            notifyDataSetChanged()
        }

        inner class AttributeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val attributeView: AttributesWidget = itemView as AttributesWidget
            fun bind(attribute: AttributesWidget.ViewState) {
                attributeView.show(
                    attribute,
                    object : BaseWidget.ClickListener {
                        override fun onClick(data: Any?) {
                            // The data the widget hands back must be an Attribute, or this cast
                            // throws.
                            onAttributeClick(data as Attribute)
                        }
                    },
                )
            }
        }
    }
}
