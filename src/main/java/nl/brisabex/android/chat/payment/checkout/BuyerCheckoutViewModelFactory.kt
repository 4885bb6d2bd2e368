/*
 * Builds the buyer checkout dependency graph and hands it to the ViewModel. The graph is the
 * merged API, a PaymentRepo, the checkout repo, and the terms and escrow use cases combined into a
 * launch use case. Everything is built once per factory instance, so every ViewModel this factory
 * creates shares those objects.
 */
package nl.brisabex.android.chat.payment.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer

class BuyerCheckoutViewModelFactory(private val conversationId: String,
                                    private val paymentCostInfoForBuyer: PaymentCostInfoForBuyer) : ViewModelProvider.NewInstanceFactory() {
    private val mergedApi = ApiProvider.getInstance().mergedApi

    private val paymentRepo = PaymentRepo.create()

    private val buyerCheckoutRepo: BuyerCheckoutRepo


    private val buyerCheckoutLaunchUseCase: BuyerCheckoutLaunchUseCase

    /**
     * Property initializers run in declaration order before this block, so mergedApi and
     * paymentRepo are ready here.
     */
    init {
        buyerCheckoutRepo = BuyerCheckoutRepo(mergedApi, ApiCheckoutConfigMapper())
        val bctacuc = BuyerCheckoutTermsAndConditionsUseCase(paymentRepo)
        // The escrow flag uses the same rule as isEscrow: a positive buyer-protection cost.
        val bceeuc = BuyerCheckoutEscrowExplanationUseCase(paymentRepo,
                paymentCostInfoForBuyer.buyerProtection.cost > 0)
        buyerCheckoutLaunchUseCase = BuyerCheckoutLaunchUseCase(bctacuc, bceeuc)
    }


    /**
     * modelClass is ignored. The result is always a BuyerCheckoutViewModel, cast to T without a
     * check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BuyerCheckoutViewModel(buyerCheckoutRepo, buyerCheckoutLaunchUseCase, conversationId, paymentCostInfoForBuyer) as T
    }
}
