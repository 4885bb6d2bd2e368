/*
 * Gives the base availability use case the repository's availability list and a rule that marks
 * only the entry for one carrier as required.
 */
package com.evtetec.android.feature.chat.payment

import com.evtetec.android.core.utils.availability.BaseGetAvailabilityInfoUseCase
import nl.brisabex.android.chat.payment.PaymentRepo
import com.evtetec.android.core.datamodel.availability.AvailabilityInfo as Availability
import com.evtetec.android.core.datamodel.resource.Resource

class GetCarrierAvailabilityInfoUseCase(
    val paymentRepo: PaymentRepo,
    val carrierId: String,
) : BaseGetAvailabilityInfoUseCase() {

    override suspend fun getAvailabilities(): Resource<List<Availability>> = paymentRepo.getAvailabilities()

    /**
     * Returns a predicate that matches an availability when its internalId equals carrierId.
     */
    override fun isRequired() = { availability: Availability -> availability.internalId == carrierId }
}
