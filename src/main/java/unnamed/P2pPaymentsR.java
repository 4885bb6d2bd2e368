/*
 * Names eight view ids, one layout and six string ids in nested classes called id, layout and
 * string, like R's own, so a reference reads P2pPaymentsR.id.progressBar just as R.id.progressBar
 * would.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class P2pPaymentsR {

    private P2pPaymentsR() {
    }

    public static final class id {
        public static final int addressSelectorWidget = nl.brisabex.android.R.id.addressSelectorWidget;
        public static final int buyerProtectionWidget = nl.brisabex.android.R.id.buyerProtectionWidget;
        public static final int confirmAction = nl.brisabex.android.R.id.confirmAction;
        public static final int paymentAmountBlock = nl.brisabex.android.R.id.paymentAmountBlock;
        public static final int paymentByObpText = nl.brisabex.android.R.id.paymentByObpText;
        /**
         * Reads the same R field as ResourceIds11.IdResources.progressBar, so both constants are
         * one int, and a lookup finds whichever such view lies under the root it starts from.
         */
        public static final int progressBar = nl.brisabex.android.R.id.progressBar;
        public static final int shippingSelectorWidget = nl.brisabex.android.R.id.shippingSelectorWidget;
        public static final int termsAndConditionsWidget = nl.brisabex.android.R.id.termsAndConditionsWidget;
    }

    public static final class layout {
        public static final int make_payment_request_component = nl.brisabex.android.R.layout.make_payment_request_component;
    }

    /**
     * A string id is not text: getString turns it into text, and if the string holds format
     * placeholders, getString(id, args) fills them in order, as PaidExtensionDialog does with its
     * message.
     */
    public static final class string {
        public static final int paymentAmountLessThanThreshold = nl.brisabex.android.R.string.paymentAmountLessThanThreshold;
        public static final int paymentAmountMoreThanThreshold = nl.brisabex.android.R.string.paymentAmountMoreThanThreshold;
        public static final int paymentProposalAmountDescription = nl.brisabex.android.R.string.paymentProposalAmountDescription;
        public static final int paymentProposalAmountHeader = nl.brisabex.android.R.string.paymentProposalAmountHeader;
        public static final int paymentRequestAmountExplanation = nl.brisabex.android.R.string.paymentRequestAmountExplanation;
        public static final int paymentRequestAmountHeader = nl.brisabex.android.R.string.paymentRequestAmountHeader;
    }
}
