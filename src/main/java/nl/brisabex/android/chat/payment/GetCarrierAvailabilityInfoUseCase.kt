/*
 * Checks availability for a single carrier. It fetches all availability entries from the payment
 * repository and marks as required only the entry whose internalId equals the carrier id given at
 * construction.
 */
package nl.brisabex.android.chat.payment

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.datamodel.availability.AvailabilityInfo
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.utils.availability.BaseGetAvailabilityInfoUseCase

@StabilityInferred(parameters = 0)
class GetCarrierAvailabilityInfoUseCase(val paymentRepo: PaymentRepo, val carrierId: String) :
    BaseGetAvailabilityInfoUseCase() {

    override suspend fun getAvailabilities(): Resource<List<AvailabilityInfo>> {
        return paymentRepo.getAvailabilities()
    }

    override fun isRequired(): (AvailabilityInfo) -> Boolean {
        // Returns a predicate that captures this instance's carrierId and compares it by exact
        // string equality.
        return { availabilityInfo -> availabilityInfo.internalId == carrierId }
    }
}
