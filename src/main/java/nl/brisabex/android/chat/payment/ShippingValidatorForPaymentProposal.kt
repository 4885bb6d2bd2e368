package nl.brisabex.android.chat.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import nl.brisabex.android.datamodel.UserAddress
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import nl.brisabex.android.shipping.model.ShippingService

/**
 * Given some [ShippingService], the senderAddress is entered externally and not part of the
 * process. Therefore, since "some" sender address is always available, this situations skips the
 * sender address - be it for now.
 */
class ShippingValidatorForPaymentProposal (
    selectedShipping: LiveData<ShippingService>
) : ShippingValidator(selectedShipping, AbsentLiveData.create()) {

    /**
     * The address is ignored: any non-null shipping passes, even one with a null id, unlike the
     * payment request check.
     */
    override fun isValid(shipping: ShippingService?, address: UserAddress?) = shipping != null

    /**
     * Only the shipping source drives the result, so nothing is emitted until selectedShipping has
     * a value.
     */
    override fun setup()
        = selectedShipping.map { it: ShippingService? -> isValid(it, null) }
}
