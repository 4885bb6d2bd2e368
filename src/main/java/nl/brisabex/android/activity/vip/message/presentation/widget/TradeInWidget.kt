/*
 * Provides an abstract trade-in form section that inflates its own layout and forwards user edits
 * to a TradeInListener. Changes to the trade-in switch, the mileage field and the defects field go
 * out through the listener. The show method pushes a ViewState back in: visibility, switch state,
 * field texts and the validation error. Subclasses decide how car details are shown by
 * implementing setCarDetails. The listener field is read at each event, so callbacks go to
 * whichever listener the latest show call supplied.
 */
package nl.brisabex.android.activity.vip.message.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData.TradeInFormData
import nl.brisabex.android.activity.vip.message.model.validation.Validation
import nl.brisabex.android.databinding.VipAsqTradeInWidgetBinding
import com.evtetec.android.core.designsystem.utils.toVisibility

abstract class TradeInWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var listener: TradeInListener? = null

    var binding: VipAsqTradeInWidgetBinding

    init {
        // Inflating with this view as parent and attach set to true makes the inflated layout this
        // widget's own content.
        binding = VipAsqTradeInWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        binding.apply {
            // Toggling the switch shows or hides the trade-in field group before notifying the
            // listener, so the form collapses even when no listener is set.
            switchTradeInLayout.switchTradeIn.setOnCheckedChangeListener { _, isChecked ->
                binding.groupTradeIn.visibility = isChecked.toVisibility()
                listener?.onOnCheckedChangeListener(isChecked)
            }
            editMileageLayout.editMileage.doAfterTextChanged {
                listener?.onMileageChanged(it.toString())
            }
            editDefectsAndDamages.doAfterTextChanged {
                listener?.onCarDefectsAndDamagesChanged(it.toString())
            }
        }
    }

    open fun setOnError(error: Validation.Invalid.AsqTradeInError?) {
        binding.editMileageLayout.editMileage.setErrorText(error?.mileage?.message)
    }

    open fun show(viewState: ViewState, listener: TradeInListener?) {
        this.visibility = if (viewState.visible) View.VISIBLE else View.GONE
        // The listener is assigned before the switch is set, so a state change made on the next
        // line can reach the new listener through the check callback.
        this.listener = listener
        binding.switchTradeInLayout.switchTradeIn.isChecked = viewState.isTradeInChecked
        // Car details are enabled only when trade-in is checked and the details are not blank. For
        // example, checked with carDetails set to blank spaces gives false, and so does null data.
        setCarDetails(
            value = viewState.data?.carDetails,
            enabled = viewState.isTradeInChecked && !viewState.data?.carDetails.isNullOrBlank(),
        )
        binding.editMileageLayout.editMileage.updateTextIfDifferent(viewState.data?.mileage)
        binding.editDefectsAndDamages.updateTextIfDifferent(viewState.data?.defectsAndDamages)
        setOnError(error = viewState.error)
    }

    abstract fun setCarDetails(value: String?, enabled: Boolean = false)

    data class ViewState(
        val visible: Boolean,
        val isTradeInChecked: Boolean = false,
        val data: TradeInFormData? = null,
        val error: Validation.Invalid.AsqTradeInError? = null,
    )

    interface TradeInListener {
        fun onOnCheckedChangeListener(value: Boolean)
        fun onCarDetailsChanged(value: String)
        fun onLicensePlateChanged(value: String)
        fun onCarDefectsAndDamagesChanged(value: String)
        fun onMileageChanged(value: String)
    }
}
