/*
 * Feeds the inherited availability logic: getAvailabilities passes on whatever Resource the
 * payment repository returns, and isRequired returns a predicate that accepts only availabilities
 * whose component is exactly "OBP".
 */
package nl.brisabex.android.chat

import com.evtetec.android.core.utils.availability.BaseGetAvailabilityInfoUseCase
import nl.brisabex.android.chat.payment.PaymentRepo
import com.evtetec.android.core.datamodel.availability.AvailabilityInfo as Availability
import com.evtetec.android.core.datamodel.resource.Resource

class GetP2PPaymentsComponentAvailabilityInfoUseCase(
    private val paymentRepo: PaymentRepo,
) : BaseGetAvailabilityInfoUseCase() {

    override suspend fun getAvailabilities(): Resource<List<Availability>> {
        return paymentRepo.getAvailabilities()
    }

    override fun isRequired() = { availability: Availability ->
        availability.component == "OBP"
    }
}
