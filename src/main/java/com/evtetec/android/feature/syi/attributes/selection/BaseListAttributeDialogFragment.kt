/*
 * Shows an attribute's supported values as a vertical RecyclerView inside an alert dialog that has
 * a single OK button. Subclasses supply the layout, the row view holder and the checked test. Rows
 * report changes through onCheckedChanged, which writes the value to syiModel and, when
 * shouldNotifyOnEveryCheck is set, rebinds every row so the other rows reflect the new selection.
 * valuesView is assigned only in onCreateDialog, so rows can use it only after the dialog is
 * built.
 */
package com.evtetec.android.feature.syi.attributes.selection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.core.ui.dialog.MpAlertDialog
import com.evtetec.android.core.ui.view.helper.addHorizonDividerDecoration
import com.evtetec.android.feature.syi.R
import com.evtetec.android.feature.textinput.Syi2Form

@VisibleForTesting
abstract class BaseListAttributeDialogFragment : BaseAttributeDialog() {

    private lateinit var valuesView: RecyclerView

    abstract val viewResource: Int

    abstract fun isChecked(valueKey: String): Boolean
    abstract fun newViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseValueViewHolder
    abstract val shouldNotifyOnEveryCheck: Boolean

    abstract inner class BaseValueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(value: Syi2Form.Attribute.Value)

        fun onCheckedChanged(valueKey: String, checked: Boolean) {
            syiModel.setAttributeValue(attribute.key!!, valueKey, checked)
            if (shouldNotifyOnEveryCheck) {
                // Posting delays the full rebind until the current event has finished, because
                // RecyclerView throws if the adapter is notified while a layout or scroll is in
                // progress.
                valuesView.post { valuesView.adapter?.notifyDataSetChanged() }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val title = attribute.label
        val layout = requireActivity().layoutInflater.inflate(viewResource, null)

        valuesView = layout.findViewById(R.id.values)
        valuesView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        valuesView.addHorizonDividerDecoration()
        valuesView.adapter = newAdapter()

        // The OK button has no listener of its own, because each change is already written to
        // syiModel when its row changes.
        return MpAlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setView(layout)
            .setPositiveButton(com.evtetec.android.core.appresources.R.string.ok, null)
            .create()
    }

    private fun newAdapter(): RecyclerView.Adapter<BaseValueViewHolder> {
        // The value list is read once, when the adapter is built.
        val values = attribute.supportedValues
        return object : RecyclerView.Adapter<BaseValueViewHolder>() {

            /**
             * A null value list gives zero rows instead of failing.
             */
            override fun getItemCount() = values.orEmpty().size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                newViewHolder(layoutInflater, parent)

            override fun onBindViewHolder(holder: BaseValueViewHolder, position: Int) {
                holder.bind(values.orEmpty()[position])
            }
        }
    }
}
