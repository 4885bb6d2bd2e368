/*
 * Holds the immutable state of a message form tied to an ad: free text, contact fields, trade-in
 * fields, chosen canned messages, attached images and validation errors. The contact and trade-in
 * groups each keep a pre-filled copy beside the edited copy, so data-class equality can tell
 * whether the user changed them. Canned messages bundle an icon, a title and a body resource id
 * with a label string, and are offered as two fixed lists. Updates are made through copy().
 */
package nl.brisabex.android.activity.vip.message.model

import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import unnamed.AppResources2
import unnamed.ResourceIds8
import com.evtetec.android.core.datamodel.enquiry.UploadedImage
import nl.brisabex.android.activity.vip.message.model.validation.Validation
import nl.brisabex.android.datamodel.isBusinessAdvertiser

/**
 * mpAd has no default and is null in EMPTY. The nullable lists default to empty but may still be
 * set to null.
 */
data class VipMessageFormData(
    val mpAd: MpAd?,
    val message: String? = null,
    val carForm: CarFormData = CarFormData(),
    val preFilledCarForm: CarFormData = CarFormData(),
    val isTradeInEnabled: Boolean = false,
    val tradeInForm: TradeInFormData = TradeInFormData(),
    val preFilledTradeInForm: TradeInFormData = TradeInFormData(),
    val errors: List<Validation.Invalid.Error>? = emptyList(),
    val cannedMessages: List<CannedMessageEnum> = listOf(),
    val selectedCannedMessages: List<CannedMessageEnum>? = emptyList(),
    val images: List<ImageFormData>? = emptyList()
) {
    /**
     * Only the contact fields are compared, field by field, so edits to the message, trade-in
     * fields or images leave this false.
     */
    fun isDataChanged() = preFilledCarForm != carForm
    /**
     * A null ad gives false; otherwise this is true when either ad check passes.
     */
    fun shouldEnableLocationInput() = mpAd?.let { it.isBusinessAdvertiser() || it.isAdmarktAd() } ?: false

    data class CarFormData(
        val name: String? = null,
        val phoneNumber: String? = null,
        val location: String? = null
    )

    data class TradeInFormData(
        val licensePlate: String? = null,
        val mileage: String? = null,
        val defectsAndDamages: String? = null,
        val carDetails: String? = null
    )

    /**
     * A new image starts as LOADING with no picture until a copy sets them.
     */
    data class ImageFormData(
        val uri: String?,
        val status: ResourceStatus = ResourceStatus.LOADING,
        val picture: UploadedImage? = null
    )

    /**
     * The constructor values are fixed per constant; the last one is a label string kept with each
     * choice.
     */
    enum class CannedMessageEnum(
        val resIdIcon: Int,
        val resIdTitle: Int,
        val resIdBody: Int,
        val gaLabel: String
    ) {
        //**Default Canned Messages for C2B Cars**
        // 1, 2 and 3
        C2B_CALL(
            AppResources2.drawable.call,
            ResourceIds8.string.asqCarMessageCannedCallPill,
            ResourceIds8.string.asqCarMessageCannedCallBody,
            "c2b_call"
        ),
        C2B_SCHEDULE(
            AppResources2.drawable.calendar,
            ResourceIds8.string.asqCarMessageCannedSchedulePill,
            ResourceIds8.string.asqCarMessageCannedScheduleBody,
            "c2b_test_drive"
        ),
        C2B_FINANCE(
            AppResources2.drawable.euros,
            ResourceIds8.string.asqCarMessageCannedFinancePill,
            ResourceIds8.string.asqCarMessageCannedFinanceBody,
            "c2b_financing"
        ),

        //**Default Canned Messages for C2C Cars*
        //  1 and 2
        C2C_CALL(
            AppResources2.drawable.call,
            ResourceIds8.string.asqCarMessageCannedAskCallPill,
            ResourceIds8.string.asqCarMessageCannedAskCallBody,
            "c2c_call"
        ),
        C2C_REQUEST_VIEWING(
            AppResources2.drawable.calendar,
            ResourceIds8.string.asqCarMessageCannedAskViewingPill,
            ResourceIds8.string.asqCarMessageCannedAskViewingBody,
            "c2c_viewing"
        );


        companion object {
            /**
             * Each call builds a new list in the order call, schedule, finance.
             */
            fun toListC2B() = listOf(
                C2B_CALL,
                C2B_SCHEDULE,
                C2B_FINANCE
            )

            fun toListC2C() = listOf(
                C2C_CALL,
                C2C_REQUEST_VIEWING
            )
        }
    }

    companion object {
        /**
         * Declared here only as a constant; nothing in this class enforces the image count.
         */
        const val NUM_MAX_OF_IMAGES: Int = 8
        /**
         * With no ad, shouldEnableLocationInput is false, and isDataChanged is false because both
         * car forms are empty.
         */
        val EMPTY = VipMessageFormData(null)
    }
}
