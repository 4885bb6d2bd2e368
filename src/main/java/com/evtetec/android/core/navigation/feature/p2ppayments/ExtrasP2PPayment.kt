/*
 * Holds the string keys of the p2p payment extras, with one nested object per screen or flow.
 * Every key starts with "horizon.p2ppayments." followed by a group segment. This keeps same-named
 * constants in different groups, such as AD_ID, distinct.
 */
package com.evtetec.android.core.navigation.feature.p2ppayments

public object ExtrasP2PPayment {
    public object Proposal {
        public const val CONVERSATION_ID: String = "horizon.p2ppayments.proposal.conversationId"
        public const val OTHER_PARTICIPANT_ID: String = "horizon.p2ppayments.proposal.otherParticipantId"
        public const val AD_ID: String = "horizon.p2ppayments.proposal.adId"

        /**
         * This differs from Request.BUYER_PROTECTION_ALLOWED, whose key ends in bpAllowed, so the
         * two are not interchangeable.
         */
        public const val BUYER_PROTECTION_ALLOWED: String = "horizon.p2ppayments.proposal.buyerProtectionAllowed"

        /**
         * This key and OPEN_SHIPPING below use the request segment, not the proposal segment.
         */
        public const val DEFAULT_PRICE: String = "horizon.p2ppayments.request.defaultPrice"
        /**
         * This is the same string as Request.OPEN_SHIPPING, so both constants name one extra;
         * change them together.
         */
        public const val OPEN_SHIPPING: String = "horizon.p2ppayments.request.openShippingOnTop"
    }

    public object Overview {
        public const val CONVERSATION: String = "horizon.p2ppayments.overview.conversation"
        public const val PAYMENT_REQUEST: String = "horizon.p2ppayments.overview.paymentRequest"
    }

    public object Request {
        public const val CONVERSATION_ID: String = "horizon.p2ppayments.request.conversationId"
        public const val OTHER_PARTICIPANT_ID: String = "horizon.p2ppayments.request.otherParticipantId"
        public const val AD_ID: String = "horizon.p2ppayments.request.adId"

        public const val BUYER_PROTECTION_BLACKLISTED: String = "horizon.p2ppayments.request.bpBlacklisted"
        public const val BUYER_PROTECTION_ALLOWED: String = "horizon.p2ppayments.request.bpAllowed"
        public const val OPEN_SHIPPING: String = "horizon.p2ppayments.request.openShippingOnTop"
        public const val INIT_PAYMENT_PROPOSAL: String = "horizon.p2ppayments.request.initPaymentProposal"
    }

    /**
     * Its key sits under buynow.checkout, separate from the keys of the Checkout group.
     */
    public object BuyNowCheckout {
        public const val AD_ID: String = "horizon.p2ppayments.buynow.checkout.adId"
    }

    /**
     * These keys share the bpInfo segment, but constant names and key suffixes differ; for
     * example, IS_BUY_PROTECTION_ACTIVE maps to isBpActive.
     */
    public object BpInfoModal {
        public const val IS_INITIATED_BY_BUYER: String = "horizon.p2ppayments.bpInfo.isInitiatedByBuyer"
        public const val IS_BUY_PROTECTION_ACTIVE: String = "horizon.p2ppayments.bpInfo.isBpActive"
        public const val IS_EXPANDED: String = "horizon.p2ppayments.bpInfo.isExpanded"
        public const val IS_OFFERED_BY_YOU_IN_SYI: String =
            "horizon.p2ppayments.bpInfo.isOfferedByYouInSyi"
        public const val FROM_SYI: String = "horizon.p2ppayments.bpInfo.fromSyi"
        public const val BUYER_PROTECTION_PERCENTAGE: String =
            "horizon.p2ppayments.bpInfo.buyerProtectionPercentage"
        public const val BUYER_PROTECTION_PRICE_IN_CENT: String =
            "horizon.p2ppayments.bpInfo.buyerProtectionPriceInCent"
    }

    /**
     * Unlike the other groups, these constants carry an EXTRA_ prefix in their names; the keys use
     * the checkout segment.
     */
    public object Checkout {
        public const val EXTRA_BUYER_PROTECTION: String = "horizon.p2ppayments.checkout.buyerProtection"
        public const val EXTRA_PAYMENT_COST_INFO: String = "horizon.p2ppayments.checkout.paymentCostInfo"
    }
}
