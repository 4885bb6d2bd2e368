package nl.brisabex.android.chat.payment

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.utils.isAmountGreaterThanZero

/**
 * Gathers in an encapsulated way the data needed to determine if a shipment is chosen
 * correctly, for a [ShippingService] and [UserAddress] "combination".
 */
abstract class ShippingValidator (
    protected val selectedShipping: LiveData<ShippingService>,
    protected val senderAddress: LiveData<UserAddress>
){

    /**
     * Gives access to the "result", which - when subscribed to - delivers a true or false whenever
     * it might have changed. This is completely lazy on purpose; only when necessary, data listeners
     * are attached
     */
    val result: LiveData<Boolean> by lazy { setup() }

    /**
     * Encapsulates the "complexity of having to deal with possible data updates": handling initial
     * value and updates is bound to this method. Most specifically: the result ends up with the
     * contained subclasses for their particular use cases.
     */
    abstract fun setup(): LiveData<Boolean>

    /**
     * This is the heart (and soul) of the class-structure: contained per class implementation. In
     * here "all truth" for this class" is contained.
     */
    abstract fun isValid(shipping: ShippingService?, address: UserAddress?): Boolean
}

/**
 * False when no shipping is chosen; a missing shipping is judged by the callers' own checks, not
 * reported as a missing address. True only when the service needs an address and none is usable.
 */
@VisibleForTesting
fun addressRequiredButAbsent(shipping: ShippingService?, senderAddress: UserAddress?)
        = shipping != null && shipping.requiresAddress() && !senderAddress.isCorrect()

/**
 * An address is usable only when its id passes isAmountGreaterThanZero; a null address hands it a
 * null id.
 */
@VisibleForTesting
fun UserAddress?.isCorrect() = this?.id.isAmountGreaterThanZero()

/**
 * A null id and the two listed ids are the only services that need no sender address.
 */
@VisibleForTesting
fun ShippingService.requiresAddress()
        = id != null && id != "PickupId" && id != "UnknownId"
