/*
 * Builds a fresh outage-aware action for each call, to be used when navigating to buyer checkout.
 */
package nl.brisabex.android.chat.payment

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.utils.availability.BaseGetAvailabilityInfoUseCase
import com.evtetec.android.core.utils.availability.GetCompositeAvailabilityInfoUseCase
import com.evtetec.android.core.utils.availability.PerformActionWithOutageUseCase
import kotlin.collections.listOfNotNull
import nl.brisabex.android.chat.GetP2PPaymentsComponentAvailabilityInfoUseCase

@StabilityInferred(parameters = 0)
class NavigateToBuyerCheckoutUseCaseFactory(private val paymentRepo: PaymentRepo) {

    /**
     * The P2P payments component check is always included, and a carrier check is added only for a
     * non-null carrierId, because listOfNotNull drops the null from let. For example,
     * newInstance(null) yields one check and newInstance("x") yields two. Both checks share the
     * factory's repository, and they are wrapped in one composite check.
     */
    fun newInstance(carrierId: String?): PerformActionWithOutageUseCase<Intent> {
        val list: List<BaseGetAvailabilityInfoUseCase> =
            listOfNotNull(
                GetP2PPaymentsComponentAvailabilityInfoUseCase(paymentRepo),
                carrierId?.let { GetCarrierAvailabilityInfoUseCase(paymentRepo, carrierId) },
            )

        return PerformActionWithOutageUseCase(
            GetCompositeAvailabilityInfoUseCase(
                list,
            ),
        )
    }
}
