/*
 * Extends order info with the ad, a best next action and the messages for the order screen.
 * BestNextAction converts to and from JSON strings through JacksonJsonUtils, and it compares by
 * value on its two fields.
 */
package nl.brisabex.android.capi.json

import com.evtetec.android.core.datamodel.CapiAd
import java.io.Serializable
import unnamed.JacksonJsonUtils

open class AdWrapper : OrderInfoResponse() {
    var ad: CapiAd? = null
    var bestNextAction: BestNextAction? = null
    var orderScreenMessage: String? = null

    /**
     * @deprecated CAPI legacy. BFF sends this message in the order.
     */
    @Deprecated("CAPI legacy. BFF sends this message in the order.")
    var rsMessage : String? = null


    class BestNextAction: Serializable {
        var dialogType: DialogType? = null
        var canShowSmbBundleMarketingDialog: Boolean? = null

        companion object {
            @JvmStatic
            fun parse(string: String?): BestNextAction? {
                // A null string gives null without calling Jackson, and any other string is
                // deserialized into a BestNextAction.
                return if (string != null) {
                    JacksonJsonUtils.`object`(
                        string,
                        BestNextAction::class.java
                    )
                } else {
                    null
                }
            }

            @JvmStatic
            fun stringify(bestNextAction: BestNextAction?): String? {
                // A null argument is passed straight to JacksonJsonUtils.
                return JacksonJsonUtils.string(bestNextAction)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The classes must match exactly, so an instance of a subclass never equals a
            // BestNextAction.
            if (javaClass != other?.javaClass) return false

            val bestNextAction: nl.brisabex.android.capi.json.AdWrapper.BestNextAction = other as BestNextAction

            if (dialogType != bestNextAction.dialogType) return false
            if (canShowSmbBundleMarketingDialog != bestNextAction.canShowSmbBundleMarketingDialog) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the same two fields as equals and counts null as 0, so two empty instances both
            // hash to 0.
            var result = dialogType?.hashCode() ?: 0
            result = 31 * result + (canShowSmbBundleMarketingDialog?.hashCode() ?: 0)
            return result
        }

        enum class DialogType {
            ASK_USER_SHOW_MAP_ON_VIP_PERMISSION,

            BUY_DAGTOPPER,

            SHARE_ON_SOCIAL_MEDIA,

            ADD_MORE_ATTRIBUTES,

            BUY_FEATURES
        }
    }
}
