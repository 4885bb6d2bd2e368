/*
 * Shows a car-request form with name, phone number and an autocompleting location field, and
 * reports every edit back as a complete CarFormData. Each of the three fields shares one kind of
 * text watcher, which rebuilds the record from the current text of all fields and hands it to
 * whatever listener the last show() call supplied. Until show() sets a listener, edits are not
 * reported. The caller drives the widget through show(), which sets visibility, the listener,
 * field contents and errors, and through setLocationAutoCompleteAdapter, which supplies the
 * location suggestions.
 */
package nl.brisabex.android.activity.vip.message.presentation.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.utils.location.PlacesAutocompleteAdapter
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData
import unnamed.EmptyTextWatcher
import nl.brisabex.android.activity.vip.message.model.validation.Validation
import nl.brisabex.android.databinding.VipAsqCarWidgetBinding
import com.evtetec.android.core.designsystem.utils.toVisibility
import unnamed.updateTextIfDifferent

class VipAsqCarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each call receives all three field values, not just the field that changed.
     */
    interface OnDataChangedListener {
        fun onDataChanged(formData: VipMessageFormData.CarFormData)
    }

    data class ViewState(
        val visible: Boolean,
        val isLocationVisible: Boolean = false,
        val data: VipMessageFormData.CarFormData? = null,
        val error: Validation.Invalid.AsqCarError? = null,
    )

    /**
     * Inflated with this widget as parent and attached immediately, so the child views exist
     * before the init block wires them.
     */
    private var binding: VipAsqCarWidgetBinding = VipAsqCarWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OnDataChangedListener? = null

    init {
        binding.editName.addTextChangedListener(onAfterTextChangedListener())
        binding.editPhoneNumber.addTextChangedListener(onAfterTextChangedListener())
        binding.layoutLocation.editLocation.addTextChangedListener(onAfterTextChangedListener())
        // Picking a suggestion writes its text into the field and moves the cursor to the end;
        // that text change also goes through the watcher, so the listener sees the picked
        // location.
        binding.layoutLocation.editLocation.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val adapter = binding.layoutLocation.editLocation.adapter as? PlacesAutocompleteAdapter
                // Guards against an adapter of another type, a missing adapter, or a position past
                // the current suggestion count, in which case the pick is ignored.
                if (adapter != null && position < adapter.count) {
                    binding.layoutLocation.editLocation.setText(adapter.getItem(position))
                    binding.layoutLocation.editLocation.setSelection(binding.layoutLocation.editLocation.text.toString().length)
                }
            }
    }

    /**
     * Called once per field, so each field gets its own watcher instance, but every instance reads
     * all three fields, e.g. typing in the phone field still sends the current name and location.
     */
    private fun onAfterTextChangedListener() =
        object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                listener?.onDataChanged(
                    VipMessageFormData.CarFormData(
                        name = binding.editName.text.toString(),
                        phoneNumber = binding.editPhoneNumber.text.toString(),
                        location = binding.layoutLocation.editLocation.text.toString(),
                    ),
                )
            }
        }

    /**
     * A null error clears both messages; the location field has no error display here.
     */
    private fun setOnError(
        error: Validation.Invalid.AsqCarError?,
    ) {
        binding.editName.setErrorText(error?.name?.message)
        binding.editPhoneNumber.setErrorText(error?.phone?.message)
    }

    fun setLocationAutoCompleteAdapter(adapter: PlacesAutocompleteAdapter) {
        binding.layoutLocation.editLocation.setAdapter(adapter)
    }

    fun show(
        viewState: ViewState,
        listener: OnDataChangedListener?,
    ) {
        visibility = if (viewState.visible) View.VISIBLE else View.GONE
        // Assigned before the fields are written below, so any change those writes trigger is
        // reported to this new listener.
        this.listener = listener
        binding.layoutLocation.vipAsqCarLocationLayout.visibility = viewState.isLocationVisible.toVisibility()
        // With null data the fields keep their current text.
        viewState.data?.run {
            binding.editName.updateTextIfDifferent(name)
            binding.editPhoneNumber.updateTextIfDifferent(phoneNumber)
            binding.layoutLocation.editLocation.updateTextIfDifferent(location)
        }
        setOnError(viewState.error)
    }
}
