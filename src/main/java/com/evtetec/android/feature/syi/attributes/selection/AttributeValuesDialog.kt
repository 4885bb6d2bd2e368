/*
 * Shows an attribute's supported values as a vertical list in an alert dialog and writes each
 * check change straight back to the shared model. Subclasses supply the layout, the row holder and
 * how a value's checked state is read. This base builds the adapter over the attribute's values
 * and wraps the inflated view in a themed dialog. When shouldNotifyOnEveryCheck is true, every
 * change rebinds all rows after the model update.
 */
package com.evtetec.android.feature.syi.attributes.selection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.ui.dialog.DialogBuilders
import nl.brisabex.android.R
import com.evtetec.android.feature.textinput.Syi2Form
import unnamed.AppResources
import com.evtetec.android.core.ui.view.helper.addHorizonDividerDecoration

abstract class AttributeValuesDialog : BaseAttributeDialog() {

    /**
     * When true, a check change rebinds every row, so each row re-reads its state from the model,
     * not only the tapped one.
     */
    abstract val shouldNotifyOnEveryCheck: Boolean

    abstract val viewResource: Int

    abstract fun newViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): AttributeValueViewHolder

    abstract inner class AttributeValueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(value: Syi2Form.Attribute.Value)

        /**
         * The !! throws if the attribute's key is null.
         */
        fun onCheckedChanged(valueKey: String, isChecked: Boolean) {
            syiModel.setAttributeValue(attribute.key!!, valueKey, isChecked)

            if (shouldNotifyOnEveryCheck) {
                // Posting defers the refresh until the current callback returns; RecyclerView
                // throws if it is notified while computing a layout or scrolling.
                valuesView.post {
                    valuesView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Assigned in onCreateDialog, and holders reach it through the outer dialog, so
     * onCheckedChanged must not run before the dialog is created.
     */
    private lateinit var valuesView: RecyclerView

    abstract fun isChecked(valueKey: String): Boolean

    private fun newAdapter(): RecyclerView.Adapter<AttributeValueViewHolder> {
        // The list is read once per adapter, and a null list gives an empty adapter.
        val values = attribute.supportedValues ?: emptyList()
        return object : RecyclerView.Adapter<AttributeValueViewHolder>() {
            override fun onBindViewHolder(holder: AttributeValueViewHolder, position: Int) {
                holder.bind(values[position])
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = newViewHolder(
                layoutInflater,
                parent
            )

            override fun getItemCount() = values.size
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = attribute.label

        // The layout must contain a RecyclerView with id values.
        val dialogView = requireActivity().layoutInflater.inflate(viewResource, null)
            .also { view ->
                valuesView = view.findViewById(R.id.values)
                valuesView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                valuesView.addHorizonDividerDecoration()
                valuesView.adapter = newAdapter()
            }

        return DialogBuilders.ThemedAlertDialogBuilder(requireActivity()).apply {
            setTitle(title)
            setView(dialogView)
            // With a null listener the button only closes the dialog; changes were already saved
            // as they were made.
            setPositiveButton(AppResources.string.ok, null)
        }.create()
    }
}
