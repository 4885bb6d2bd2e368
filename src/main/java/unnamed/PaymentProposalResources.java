package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class PaymentProposalResources {

    private PaymentProposalResources() {
    }

    public static final class Id {
        public static final int makePaymentProposalComponents = nl.brisabex.android.R.id.makePaymentProposalComponents;
    }

    public static final class Layout {
        public static final int make_payment_proposal = nl.brisabex.android.R.layout.make_payment_proposal;
    }
}
