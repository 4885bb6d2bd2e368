/*
 * Dialog for entering a licence plate, showing the car data looked up for it and handing that data
 * to the host activity. Each edit passes through a TextWatcher that rewrites the text into
 * formatted form. Only text that is already formatted reaches LpViewModel, with its formatting
 * removed. Three view-model streams drive the progress and error views, the title and attribute
 * rows, and the positive button. Observers are set in onCreate before onCreateDialog assigns the
 * views, which works because LiveData delivers only once the fragment is started.
 */
package com.evtetec.android.feature.syi.lp

import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.core.utils.LicensePlateInputController as LicensePlateValidator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.ui.dialog.DialogBuilders.ThemedAlertDialogBuilder
import nl.brisabex.android.fragment.MpDialogFragment
import nl.brisabex.android.R
import com.evtetec.android.feature.textinput.Values

class LpDialog : MpDialogFragment() {

    private lateinit var viewModel: LpViewModel

    private lateinit var lpView: EditText
    private lateinit var errorView: TextView
    private lateinit var titleView: TextView
    private lateinit var progressView: View
    private lateinit var attrsView: ViewGroup

    /**
     * Lazy so that context is read on first use, after the fragment is attached.
     */
    private val localLayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Replaced on every positive-button emission; until the first one, a click does nothing.
     */
    private var onPositiveButtonClick: (() -> Unit) = {}

    /**
     * Null when the host activity does not implement Callback, and then accept and skip reach no
     * one.
     */
    internal val callback: Callback?
        get() = activity as? Callback

    /**
     * Null until the dialog has been created as an AlertDialog.
     */
    private val positiveButton: Button?
        get() = (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)

    private fun asTextWatcher(viewModel: LpViewModel): TextWatcher {

        return object : TextWatcher {

            private val lpInputController = LicensePlateValidator.createInstance(true)

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // empty
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // empty
            }

            override fun afterTextChanged(s: Editable?) {

                val rawLp = s.toString()

                val formattedLp = lpInputController.formatLicensePlate(rawLp)

                // Writing the formatted text back fires afterTextChanged again. That second pass
                // finds nothing to change and takes the else branch, so the view model gets one
                // value per settled edit.
                if (formattedLp != rawLp) {

                    lpView.setText(formattedLp)
                    // setText resets the selection, so the cursor is put back at the end.
                    lpView.setSelection(formattedLp.length)

                } else {

                    val strippedLp = lpInputController.removeFormatting(rawLp)

                    viewModel.setLp(strippedLp)
                }
            }
        }
    }

    private fun show(view: ViewGroup, attrs: Map<String, String>) {

        with(view) {

            // Rows are rebuilt on every emission so attributes from an earlier lookup do not
            // remain.
            removeAllViews()

            attrs.forEach { entry ->

                val attrView = toView(entry, view)

                addView(attrView)
            }

            // Visibility follows whether there is at least one attribute to show.
            visibility = attrs.isNotEmpty().toVisibility()
        }
    }

    private fun toView(attr: Map.Entry<String, String>, parent: ViewGroup): View {

        // Not attached here; show adds the row itself.
        return localLayoutInflater.inflate(R.layout.lp_attribute_row, parent, false).apply {

            // The key text is set only if the row has a keyText view, while valueText is required.
            findViewById<TextView>(R.id.keyText)?.text = attr.key

            findViewById<TextView>(R.id.valueText).text = attr.value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the view model and its state outlive configuration changes.
        viewModel = ViewModelProvider(this, LpViewModel.ViewModelFactory()).get(LpViewModel::class.java)

        viewModel.networkViewState.observe(this) {

            progressView.visibility = it.isProgressBarVisible.toVisibility()

            errorView.textOrGone(it.errorMessage)
        }

        viewModel.carInfoViewState.observe(this) {

            titleView.textOrGone(it.title)

            show(attrsView, it.attrs)
        }

        viewModel.positiveButtonViewState.observe(this) {

            // Each emission carries both the enabled flag and the values that a click will
            // deliver, and the lambda captures them.
            positiveButton!!.isEnabled = it.isEnabled

            onPositiveButtonClick = {

                callback?.onLpDataAccepted(it.values)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val viewGroup = localLayoutInflater.inflate(R.layout.lp_dialog, null)

        with(viewGroup) {

            lpView = findViewById(R.id.lp)
            errorView = findViewById(R.id.error)
            titleView = findViewById(R.id.title)
            progressView = findViewById(R.id.progress)
            attrsView = findViewById(R.id.attrs)

            lpView.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

            // The watcher is attached before the initial setText, so a preset plate is formatted
            // and sent to the view model like typed input.
            lpView.addTextChangedListener(asTextWatcher(viewModel))

            // The plate passed to show, or empty when none was given.
            lpView.setText(arguments?.getString(EXTRA_LP))
        }

        return ThemedAlertDialogBuilder(requireContext())
            .setView(viewGroup)
            .setTitle(R.string.licensePlaceDialogTitle)
            .setNegativeButton(R.string.skip) { _, _ -> callback?.onLpCancelled() }
            .setPositiveButton(R.string.useData) { _, _ -> onPositiveButtonClick() }
            .create()
    }

    interface Callback {

        fun onLpDataAccepted(values: Values)

        fun onLpCancelled()
    }

    companion object {
        private const val EXTRA_LP = "lp"

        /**
         * The plate may be null, which starts the dialog with an empty field.
         */
        fun show(fm: FragmentManager, lp: String?) {

            LpDialog().apply {

                arguments = Bundle().apply { putString(EXTRA_LP, lp) }

            }.show(fm, "LP_DIALOG")
        }
    }
}
