/*
 * Judges the shipping service and sender address together, recomputing on every emission of
 * either. setup merges both into one MediatorLiveData, caching each latest value so each emission
 * is checked against the other's newest value.
 */
package nl.brisabex.android.chat.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.shipping.model.ShippingService

/**
 * Given some [ShippingService], the relevant [UserAddress] is required
 */
class ShippingValidatorForPaymentRequest(
    selectedShipping: LiveData<ShippingService>,
    senderAddress: LiveData<UserAddress>
) : ShippingValidator(selectedShipping, senderAddress) {

    /**
     * Needs a service id, plus an address with a positive id when the service requires one; e.g. a
     * "PickupId" service passes with a null address.
     */
    override fun isValid(shipping: ShippingService?, address: UserAddress?)
        = shipping?.id != null && !addressRequiredButAbsent(shipping, address)

    override fun setup(): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        // Both stay null until their source emits, so an early shipping emission for a service
        // that needs an address yields false.
        var storedShipping: ShippingService? = null
        var storedSenderAddress: UserAddress? = null

        result.addSource(selectedShipping, Observer { shipping ->
            storedShipping = shipping
            result.value = isValid(storedShipping, storedSenderAddress)
        })
        result.addSource(senderAddress, Observer { address ->
            storedSenderAddress = address
            result.value = isValid(storedShipping, storedSenderAddress)
        })

        return result
    }
}
