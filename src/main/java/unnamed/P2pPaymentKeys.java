/*
 * Groups string keys into nested holder classes, one per step of the payment flow, so the code
 * that stores a value and the code that reads it share one constant. Each class is final with a
 * private constructor and one static INSTANCE. Every key is a compile-time constant, so its text
 * is inlined where it is used, and classes that use it must be recompiled after a change.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 *
 * Keys of the extras used by the p2p payments feature.
 *
 */
public final class P2pPaymentKeys {

    /**
     * The private constructor below allows no other instance, and the class has no instance state,
     * so this object serves only as a reference to the group.
     */
    @NotNull public static final P2pPaymentKeys INSTANCE = new P2pPaymentKeys();

    private P2pPaymentKeys() {
    }

    /**
     * Keys for the request step; each value lives under the request segment of the key text.
     */
    public static final class RequestExtraKeys {

        @NotNull public static final String AD_ID = "horizon.p2ppayments.request.adId";
        @NotNull public static final String CONVERSATION_ID =
                "horizon.p2ppayments.request.conversationId";
        @NotNull public static final String INIT_PAYMENT_PROPOSAL =
                "horizon.p2ppayments.request.initPaymentProposal";
        @NotNull public static final String OTHER_PARTICIPANT_ID =
                "horizon.p2ppayments.request.otherParticipantId";
        @NotNull public static final String BUYER_PROTECTION_BLACKLISTED =
                "horizon.p2ppayments.request.bpBlacklisted";
        /**
         * The stored text carries an OnTop suffix that the constant name drops, so code that
         * matches on the literal must use the full text.
         */
        @NotNull public static final String OPEN_SHIPPING =
                "horizon.p2ppayments.request.openShippingOnTop";
        @NotNull public static final String BUYER_PROTECTION_ALLOWED =
                "horizon.p2ppayments.request.bpAllowed";
        @NotNull public static final RequestExtraKeys INSTANCE = new RequestExtraKeys();

        private RequestExtraKeys() {
        }

    }

    /**
     * Keys for the proposal step. AD_ID, CONVERSATION_ID and OTHER_PARTICIPANT_ID differ from
     * their request counterparts only by the proposal segment, so those pairs never collide.
     */
    public static final class ProposalExtraKeys {

        @NotNull public static final String AD_ID = "horizon.p2ppayments.proposal.adId";
        @NotNull public static final String CONVERSATION_ID =
                "horizon.p2ppayments.proposal.conversationId";
        @NotNull public static final String OTHER_PARTICIPANT_ID =
                "horizon.p2ppayments.proposal.otherParticipantId";
        /**
         * Holds the same text as RequestExtraKeys.OPEN_SHIPPING, so both constants name one extra,
         * and a value stored under either is read back by the other.
         */
        @NotNull public static final String OPEN_SHIPPING =
                "horizon.p2ppayments.request.openShippingOnTop";
        @NotNull public static final String DEFAULT_PRICE =
                "horizon.p2ppayments.request.defaultPrice";
        /**
         * Differs from RequestExtraKeys.BUYER_PROTECTION_ALLOWED, whose text ends in bpAllowed, so
         * a flag stored under one key is not found under the other.
         */
        @NotNull public static final String BUYER_PROTECTION_ALLOWED =
                "horizon.p2ppayments.proposal.buyerProtectionAllowed";
        @NotNull public static final ProposalExtraKeys INSTANCE = new ProposalExtraKeys();

        private ProposalExtraKeys() {
        }

    }

    public static final class CheckoutExtraKeys {

        @NotNull public static final String EXTRA_PAYMENT_COST_INFO =
                "horizon.p2ppayments.checkout.paymentCostInfo";
        @NotNull public static final String EXTRA_BUYER_PROTECTION =
                "horizon.p2ppayments.checkout.buyerProtection";
        @NotNull public static final CheckoutExtraKeys INSTANCE = new CheckoutExtraKeys();

        private CheckoutExtraKeys() {
        }

    }

    /**
     * Keys for the overview step: one for the payment request, one for the conversation.
     */
    public static final class OverviewExtraKeys {

        @NotNull public static final String PAYMENT_REQUEST =
                "horizon.p2ppayments.overview.paymentRequest";
        @NotNull public static final String CONVERSATION =
                "horizon.p2ppayments.overview.conversation";
        @NotNull public static final OverviewExtraKeys INSTANCE = new OverviewExtraKeys();

        private OverviewExtraKeys() {
        }

    }

    /**
     * Keys for buyer protection details, all under the bpInfo segment.
     */
    public static final class BuyerProtectionInfoKeys {

        @NotNull public static final String BUYER_PROTECTION_PERCENTAGE =
                "horizon.p2ppayments.bpInfo.buyerProtectionPercentage";
        @NotNull public static final String BUYER_PROTECTION_PRICE_IN_CENT =
                "horizon.p2ppayments.bpInfo.buyerProtectionPriceInCent";
        @NotNull public static final String IS_BUY_PROTECTION_ACTIVE =
                "horizon.p2ppayments.bpInfo.isBpActive";
        @NotNull public static final String IS_OFFERED_BY_YOU_IN_SYI =
                "horizon.p2ppayments.bpInfo.isOfferedByYouInSyi";
        @NotNull public static final String IS_EXPANDED = "horizon.p2ppayments.bpInfo.isExpanded";
        @NotNull public static final String IS_INITIATED_BY_BUYER =
                "horizon.p2ppayments.bpInfo.isInitiatedByBuyer";
        @NotNull public static final String FROM_SYI = "horizon.p2ppayments.bpInfo.fromSyi";
        @NotNull public static final BuyerProtectionInfoKeys INSTANCE = new BuyerProtectionInfoKeys();

        private BuyerProtectionInfoKeys() {
        }

    }

    /**
     * Keys for buy-now checkout. The success group below adds a success segment to this key path,
     * so its key starts with the same prefix but stays distinct.
     */
    public static final class BuyNowCheckoutKeys {

        @NotNull public static final String AD_ID = "horizon.p2ppayments.buynow.checkout.adId";
        @NotNull public static final String PAYMENT_FAILED =
                "horizon.p2ppayments.buynow.checkout.paymentFailed";
        @NotNull public static final BuyNowCheckoutKeys INSTANCE = new BuyNowCheckoutKeys();

        private BuyNowCheckoutKeys() {
        }

    }

    public static final class BuyNowCheckoutSuccessKeys {

        @NotNull public static final String PAYMENT_REQUEST_ID =
                "horizon.p2ppayments.buynow.checkout.success.paymentRequestId";
        @NotNull public static final BuyNowCheckoutSuccessKeys INSTANCE = new BuyNowCheckoutSuccessKeys();

        private BuyNowCheckoutSuccessKeys() {
        }

    }

}
