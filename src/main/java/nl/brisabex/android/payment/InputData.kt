/*
 * Holds the payment screen's selection state (order id, offered methods, the chosen method and
 * issuer, and context flags) and turns it into the states the pay button and the method list draw.
 * fromParams builds the first state from the launch params and preselects a method. The two
 * to…State methods derive everything from selectedPaymentMethod and selectedIssuer, so changing
 * the selection means building a new copy. Instances cross a Parcel field by field, so
 * writeToParcel and createFromParcel must keep the same order of the ten values.
 */
package nl.brisabex.android.payment

import android.os.Parcel
import android.os.Parcelable

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.chat.payment.PaymentMethod
import nl.brisabex.android.features.placing.core.adfeatures.PaymentItemType
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.payment.ui.PayButton
import nl.brisabex.android.payment.ui.PaymentMethodsWidget.PaymentMethodState

/**
 * selectedPaymentMethod is matched against PaymentMethod.name, and selectedIssuer against the id
 * of an issuer inside a method's issuers.
 */
internal data class InputData(
        val orderId: String,
        val ocpBlocked: Boolean,
        val paymentMethods: List<PaymentMethod>,
        val selectedPaymentMethod: String?,
        val selectedIssuer: String?,
        val paymentType: PaymentItemType,
        val adUrn: String?,
        val isFeatureInvolved: Boolean,
        val paymentOrigin: PaymentOrigin,
        val userProfile: String?
) : Parcelable {

    /**
     * The button is enabled only when selectedPaymentMethod names a method in the list; a null or
     * unmatched name leaves method null, and the nullable extensions toIconRes,
     * toButtonFriendlyName and isOcp are then called with null.
     */
    fun toPayButtonState(): PayButton.State {
        val method = paymentMethods.find { it.name == selectedPaymentMethod }
        return PayButton.State(
                enabled = method != null,
                iconRes = method.toIconRes(),
                paymentMethodNameRes = method.toButtonFriendlyName(),
                isOcp = method.isOcp(),
                ocpPaymentMethod = method?.extraInfo
        )
    }

    /**
     * Yields one row state per method, in list order; a row's second line is the method's own
     * extraInfo when that is non-empty, otherwise the name of the issuer of that method whose id
     * equals selectedIssuer.
     */
    fun toPaymentMethodsState(): List<PaymentMethodState> {
        return paymentMethods.map { method ->
            val issuerOrExtraInfo =
                    if (method.extraInfo.isNullOrEmpty()) {
                        method.issuers?.find { it.id == selectedIssuer }?.name
                    } else {
                        method.extraInfo
                    }

            // Every method needs a non-null name, since the !! here throws otherwise; one-click
            // rows get their own layout, show the info icon only when they have text, and are
            // blocked when ocpBlocked is set.
            PaymentMethodState(
                    layoutRes = if (method.isOcp()) R.layout.payment_method_ocp_widget else R.layout.syi_payment_order_item,
                    id = method.name!!,
                    selected = method.name == selectedPaymentMethod,
                    nameRes = method.toListFriendlyName(),
                    issuerName = issuerOrExtraInfo,
                    iconRes = method.toIconRes(),
                    openArrowVisible = method.issuers.isNullOrEmpty().not(),
                    infoIconVisible = method.isOcp() && issuerOrExtraInfo.isNullOrEmpty().not(),
                    blocked = method.isOcp() && ocpBlocked
            )
        }
    }

    override fun describeContents() = 0

    /**
     * Booleans go out as bytes 1 or 0 and enums as ordinals, so reordering the constants of
     * PaymentItemType or PaymentOrigin changes what an already written parcel reads back as.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeByte(if (ocpBlocked) 1 else 0)
        out.writeTypedList(paymentMethods)
        out.writeString(selectedPaymentMethod)
        out.writeString(selectedIssuer)
        out.writeInt(paymentType.ordinal)
        out.writeString(adUrn)
        out.writeByte(if (isFeatureInvolved) 1 else 0)
        out.writeInt(paymentOrigin.ordinal)
        out.writeString(userProfile)
    }

    companion object CREATOR : Parcelable.Creator<InputData> {

        /**
         * A state with no methods and NONE enums; toPayButtonState on it gives a disabled button,
         * because no method can match the null selection.
         */
        fun empty() = InputData(
                "",
                false,
                emptyList(),
                null,
                null,
                PaymentItemType.NONE,
                null,
                false,
                PaymentOrigin.NONE,
                null
        )

        /**
         * The order id must be non-null or the !! throws, a null method list becomes empty, and no
         * issuer starts selected. Example: with methods [one-click, iDEAL] and ocpBlocked true,
         * iDEAL is preselected; with ocpBlocked false the one-click method is. A list holding only
         * a blocked one-click method preselects nothing.
         */
        fun fromParams(params: PaymentActivityParams): InputData {
            // Preselect the first method that is not a blocked one-click payment
            val preselected = params.paymentMethods?.find { !it.isOcp() || (it.isOcp() && !params.ocpBlocked) }
            return InputData(
                    orderId = params.order.id!!,
                    ocpBlocked = params.ocpBlocked,
                    paymentMethods = params.paymentMethods.orEmpty(),
                    selectedPaymentMethod = preselected?.name,
                    selectedIssuer = null,
                    paymentType = params.paymentItemType,
                    adUrn = params.adUrn,
                    isFeatureInvolved = params.featureInvolved,
                    paymentOrigin = params.paymentOrigin,
                    userProfile = params.userProfile
            )
        }

        /**
         * Reads back in the write order; the method list must be present, and an ordinal outside
         * the enum's range makes values()[…] throw.
         */
        override fun createFromParcel(source: Parcel) = InputData(
                source.readString()!!,
                source.readByte() != 0.toByte(),
                source.createTypedArrayList(PaymentMethod.CREATOR)!!,
                source.readString(),
                source.readString(),
                PaymentItemType.values()[source.readInt()],
                source.readString(),
                source.readByte() != 0.toByte(),
                PaymentOrigin.values()[source.readInt()],
                source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<InputData>(size)
    }
}
