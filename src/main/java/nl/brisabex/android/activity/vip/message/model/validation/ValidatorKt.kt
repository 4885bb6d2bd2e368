@file:JvmName("ValidatorKt")

package nl.brisabex.android.activity.vip.message.model.validation

import nl.brisabex.android.activity.vip.message.model.VipMessageFormData

/**
 * @return the errors contained in the list of validations
 */
fun List<Validation>.errors(): List<Validation.Invalid.Error> =
        this.filterIsInstance<Validation.Invalid.Error>()

/**
 * Every validator gets the same data; results keep validator order, one per validator, and an
 * empty list gives an empty result.
 */
fun List<Validator>.validate(data: VipMessageFormData?): List<Validation> {
    return map { it.validate(data) }
}
