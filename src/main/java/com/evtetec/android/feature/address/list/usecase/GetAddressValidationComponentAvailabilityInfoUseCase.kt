/*
 * Gives the base availability use case the repository's availability list. It also gives a
 * predicate that marks as required only entries whose component equals
 * ADDRESS_VALIDATION_EXTERNAL_COMPONENT.
 */
package com.evtetec.android.feature.address.list.usecase

import com.evtetec.android.core.utils.availability.BaseGetAvailabilityInfoUseCase
import com.evtetec.android.feature.address.MyAddressRepository
import com.evtetec.android.core.datamodel.availability.AvailabilityInfo as Availability
import unnamed.Resource

/**
 * Availability info for external components.
 */
class GetAddressValidationComponentAvailabilityInfoUseCase(
    private val addressRepo: MyAddressRepository,
) : BaseGetAvailabilityInfoUseCase() {

    override suspend fun getAvailabilities(): Resource<List<Availability>> = addressRepo.getAvailabilities()

    /**
     * This is an exact, case-sensitive string match.
     */
    override fun isRequired(): (Availability) -> Boolean =
        { it.component == ADDRESS_VALIDATION_EXTERNAL_COMPONENT }

    companion object {
        const val ADDRESS_VALIDATION_EXTERNAL_COMPONENT = "AddressValidator"
    }
}
