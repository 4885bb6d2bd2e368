/*
 * Holds the input for a payment screen and turns it into the states of the payment button panel
 * and the payment method list. `fromParams` builds an instance from the activity parameters and
 * picks a payment method to preselect, while `empty` gives a blank instance. Both state methods
 * find the selected entry by comparing each payment method's type with the type of
 * `selectedPaymentMethod`. The instance can be parcelled, and `writeToParcel` and
 * `InputDataCreator` have to read and write the fields in the same order.
 */
package com.evtetec.android.feature.payments.model

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.components.core.PaymentMethod
import com.evtetec.android.core.datamodel.PaymentOrigin
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.datamodel.payments.PaymentActivityParamsAdyen
import com.evtetec.android.core.datamodel.payments.PaymentItemType
import com.evtetec.android.feature.payments.R
import com.evtetec.android.feature.payments.util.PaymentMethodProvider.bancontactMobilePaymentMethod
import com.evtetec.android.feature.payments.util.PaymentMethodProvider.oneClickPaymentMethod
import com.evtetec.android.feature.payments.util.PaymentMethodProvider.paypalPaymentMethod
import com.evtetec.android.feature.payments.util.isOcp
import com.evtetec.android.feature.payments.util.ocpName
import com.evtetec.android.feature.payments.util.toIconRes
import com.evtetec.android.feature.payments.util.toListFriendlyName
import com.evtetec.android.feature.payments.view.widget.PaymentButtonPanel.PaymentButtonState
import com.evtetec.android.feature.payments.view.widget.PaymentMethodsWidget.PaymentMethodState
import com.evtetec.android.feature.payments.view.widget.PaymentMethodsWidget.PaymentMethodState.PaymentMethodItem
import nl.brisabex.android.config.AppFeatureConfig

data class InputData(
    val order: Order,
    val totalPriceInCents: Int,
    val ocpBlocked: Boolean,
    val paymentMethods: List<PaymentMethod>,
    val selectedPaymentMethod: SelectedPaymentMethod?,
    val paymentType: PaymentItemType,
    val adUrn: String?,
    val isFeatureInvolved: Boolean,
    val paymentOrigin: PaymentOrigin,
    val userProfile: String?,
) : Parcelable {

    /**
     * Finds the first method whose type matches the selection. The button counts as selected only
     * when that method is found. The cart is allowed only when the item type is not `SMB_BUNDLE`
     * and the config flag is on.
     */
    fun toPaymentButtonPanelState(monolithConfig: AppFeatureConfig): PaymentButtonState {
        val selected = paymentMethods.find { it.type == selectedPaymentMethod?.type }
        return PaymentButtonState(
            isPaymentMethodSelected = selected != null,
            totalPriceInCents = totalPriceInCents.toLong(),
            isPaymentCartAllowed = paymentType != PaymentItemType.SMB_BUNDLE && monolithConfig.isPaymentCartEnabled(),
            isOcp = selected.isOcp(),
            ocpName = if (selected.isOcp()) selected?.name else null,
        )
    }

    /**
     * Builds one list item per payment method, in list order, and marks the item whose type equals
     * the selected type.
     */
    fun toPaymentMethodsState(): PaymentMethodState {
        val selectedType = selectedPaymentMethod?.type

        val paymentMethodItems = paymentMethods.map {
            val isSelected = it.type == selectedType
            // Only a `Select` carries sub-text, and only the selected item gets it; a `Preselect`
            // leaves it null.
            val subText = if (isSelected) (selectedPaymentMethod as? SelectedPaymentMethod.Select)?.subText else null
            PaymentMethodItem(
                layoutId = if (it.isOcp()) R.layout.payment_method_ocp_widget else R.layout.syi_payment_order_item,
                paymentMethodKey = it.type!!,
                isSelected = isSelected,
                displayedName = it.toListFriendlyName(),
                displayedSubTextName = subText,
                displayedLogoRes = it.toIconRes(),
                isIntegratedCreditCard = it.type in listOf("scheme", "ideal", "bcmc"),
                isSubTextVisible = (it.isOcp() && !subText.isNullOrEmpty()),
                isBlocked = (it.isOcp() && ocpBlocked),
            )
        }

        return PaymentMethodState(
            paymentMethodItems = paymentMethodItems,
            ocpBlocked = ocpBlocked,
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputData> = InputDataCreator()

        /**
         * Blank instance with zero price, no methods, no selection and `NONE` enum values.
         */
        fun empty(): InputData =
            InputData(
                order = Order(),
                totalPriceInCents = 0,
                ocpBlocked = false,
                paymentMethods = emptyList(),
                selectedPaymentMethod = null,
                paymentType = PaymentItemType.NONE,
                adUrn = null,
                isFeatureInvolved = false,
                paymentOrigin = PaymentOrigin.NONE,
                userProfile = null,
            )

        /**
         * A null method list becomes empty. `valueOf` throws `IllegalArgumentException` if
         * `paymentOrigin` is not the exact name of a constant.
         */
        fun fromParams(params: PaymentActivityParamsAdyen): InputData {
            return InputData(
                order = params.order,
                totalPriceInCents = params.order.totalPriceInCents,
                ocpBlocked = params.ocpBlocked,
                paymentMethods = params.paymentMethods ?: emptyList(),
                selectedPaymentMethod = findPreselectPaymentMethod(params),
                paymentType = params.paymentItemType,
                adUrn = params.adUrn,
                isFeatureInvolved = params.featureInvolved,
                paymentOrigin = PaymentOrigin.valueOf(params.paymentOrigin),
                userProfile = params.userProfile,
            )
        }

        // Preselects the first payment method that is not a blocked one-click method.
        private fun findPreselectPaymentMethod(paymentParamsAdyen: PaymentActivityParamsAdyen): SelectedPaymentMethod? {
            // The condition reduces to "not one-click, or one-click while not blocked". For
            // example, with `[reference, paypal]` and `ocpBlocked` true, `paypal` is chosen.
            paymentParamsAdyen.paymentMethods?.find {
                !it.isOcp() || it.isOcp() && !paymentParamsAdyen.ocpBlocked
            }?.let { preselectPaymentMethod ->
                return when (val preselectPaymentMethodType = preselectPaymentMethod.type ?: return null) {
                    "paypal" -> SelectedPaymentMethod.Select(
                        paymentMethod = paypalPaymentMethod(),
                        paymentMethodType = preselectPaymentMethodType,
                        subText = null,
                    )
                    "reference" -> SelectedPaymentMethod.Select(
                        paymentMethod = oneClickPaymentMethod(),
                        paymentMethodType = preselectPaymentMethodType,
                        subText = paymentParamsAdyen.paymentMethods.ocpName(),
                    )
                    "bcmc_mobile" -> SelectedPaymentMethod.Select(
                        paymentMethod = bancontactMobilePaymentMethod(),
                        paymentMethodType = preselectPaymentMethodType,
                        subText = null,
                    )
                    else -> SelectedPaymentMethod.Preselect(
                        paymentMethodType = preselectPaymentMethodType,
                    )
                }
            }
            // Reached when the method list is null or no method is eligible.
            return null
        }
    }

    /**
     * Reads fields in exactly the order `writeToParcel` writes them; any change to one side must
     * be mirrored in the other.
     */
    internal class InputDataCreator : Parcelable.Creator<InputData> {
        override fun createFromParcel(parcel: Parcel): InputData {
            return InputData(
                order = parcel.readSerializable() as Order,
                totalPriceInCents = parcel.readInt(),
                ocpBlocked = parcel.readInt() != 0,
                paymentMethods = mutableListOf<PaymentMethod>().apply {
                    // The list is prefixed by its size, which sets how many elements are read.
                    repeat(parcel.readInt()) {
                        // A null element read back makes the `!!` throw.
                        add(parcel.readParcelable(InputData::class.java.classLoader)!!)
                    }
                },
                selectedPaymentMethod = parcel.readValue(InputData::class.java.classLoader) as SelectedPaymentMethod?,
                paymentType = PaymentItemType.valueOf(parcel.readString()!!),
                adUrn = parcel.readString(),
                isFeatureInvolved = parcel.readInt() != 0,
                paymentOrigin = PaymentOrigin.valueOf(parcel.readString()!!),
                userProfile = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<InputData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as the ints 1 and 0, and the method list is written as its size
     * followed by each element.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(order)
        out.writeInt(totalPriceInCents)
        out.writeInt(if (ocpBlocked) 1 else 0)
        out.writeInt(paymentMethods.size)

        for (paymentMethod in paymentMethods) {
            out.writeParcelable(paymentMethod, flags)
        }

        out.writeValue(selectedPaymentMethod)
        out.writeString(paymentType.name)
        out.writeString(adUrn)
        out.writeInt(if (isFeatureInvolved) 1 else 0)
        out.writeString(paymentOrigin.name)
        out.writeString(userProfile)
    }
}
