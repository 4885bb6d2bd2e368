/*
 * Gathers the action identifier strings for peer-to-peer payment steps under one shared dotted
 * prefix. The buy-now constants nest under a buynow segment, and the checkout success string
 * extends the buy-now checkout string rather than the plain checkout one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class P2pPaymentActions {

    @NotNull
    public static final String BP_INFO_MODAL = "horizon.action.p2ppayments.bpinfo";

    @NotNull
    public static final String BUY_NOW_CHECKOUT_ACTION = "horizon.action.p2ppayments.buynow.checkout";

    @NotNull
    public static final String BUY_NOW_CHECKOUT_SUCCESS_ACTION = "horizon.action.p2ppayments.buynow.checkout.success";

    @NotNull
    public static final String BUY_NOW_SOLD_MODAL_ACTION = "horizon.action.p2ppayments.buynow.soldmodal";

    @NotNull
    public static final String CHECKOUT_ACTION = "horizon.action.p2ppayments.checkout";

    @NotNull
    public static final String MAKE_PAYMENT_PROPOSAL = "horizon.action.p2ppayments.proposal";

    @NotNull
    public static final String MAKE_PAYMENT_REQUEST = "horizon.action.p2ppayments.request";

    @NotNull
    public static final String PAYMENT_OVERVIEW = "horizon.action.p2ppayments.overview";

}
