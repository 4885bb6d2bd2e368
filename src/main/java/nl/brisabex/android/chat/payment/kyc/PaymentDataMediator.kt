/*
 * Merges three LiveData resource streams (KYC state, payment properties, payment method) into one
 * LiveData of PaymentData. Each source's observer saves its latest value in a local variable
 * captured by the init block, then rebuilds the combined resource from all three. The result is
 * success only when all three succeeded with data, error when any one failed, and loading
 * otherwise.
 */
package nl.brisabex.android.chat.payment.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus

class PaymentDataMediator(
    private val kycState: LiveData<Resource<KycState>>,
    private val paymentProperties: LiveData<Resource<PaymentProperties>>,
    private val paymentMethod: LiveData<Resource<PaymentMethod>>,
) {
    val paymentData: LiveData<Resource<PaymentData>>

    init {
        val mediatorLiveData = MediatorLiveData<Resource<PaymentData>>()

        // All three start as loading, so the result cannot be success until every source has
        // emitted at least once.
        var currentKycState: Resource<KycState> = Resource.loading()
        var currentProperties: Resource<PaymentProperties> = Resource.loading()
        var currentMethod: Resource<PaymentMethod> = Resource.loading()

        // Combines the latest value of each source into a single resource.
        fun updateData(
            kycState: Resource<KycState> = currentKycState,
            properties: Resource<PaymentProperties> = currentProperties,
            method: Resource<PaymentMethod> = currentMethod,
        ) {
            val resource: Resource<PaymentData> = when {
                kycState.status == ResourceStatus.SUCCESS &&
                    properties.status == ResourceStatus.SUCCESS &&
                    method.status == ResourceStatus.SUCCESS -> {
                    // A SUCCESS status with null data still maps to error, so PaymentData never
                    // gets a null part.
                    if (kycState.data != null && properties.data != null && method.data != null) {
                        Resource.success(
                            PaymentData(
                                kycState = kycState.data!!,
                                paymentProperties = properties.data!!,
                                paymentMethod = method.data!!,
                            ),
                        )
                    } else {
                        Resource.error()
                    }
                }
                // Error wins over loading: kyc ERROR with the others still loading yields error at
                // once.
                kycState.status == ResourceStatus.ERROR ||
                    properties.status == ResourceStatus.ERROR ||
                    method.status == ResourceStatus.ERROR -> Resource.error()
                else -> Resource.loading()
            }
            // Each emission republishes, even when the combined result is unchanged.
            mediatorLiveData.value = resource
        }

        mediatorLiveData.addSource(kycState) {
            // The value must be stored before updateData(), whose default arguments read these
            // variables.
            currentKycState = it
            updateData()
        }
        mediatorLiveData.addSource(paymentProperties) {
            currentProperties = it
            updateData()
        }
        mediatorLiveData.addSource(paymentMethod) {
            currentMethod = it
            updateData()
        }

        paymentData = mediatorLiveData
    }
}
