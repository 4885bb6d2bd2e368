package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ChatResourceIds {

    private ChatResourceIds() {
    }

    public static final class LayoutIds {
        public static final int payment_request = nl.brisabex.android.R.layout.payment_request;
    }

    public static final class ViewIds {
        public static final int chatDateTimeHeader = nl.brisabex.android.R.id.chatDateTimeHeader;
        public static final int chatMessageTimestampLeft = nl.brisabex.android.R.id.chatMessageTimestampLeft;
        public static final int chatMessageTimestampWithState = nl.brisabex.android.R.id.chatMessageTimestampWithState;
        public static final int paymentRequestCardView = nl.brisabex.android.R.id.paymentRequestCardView;
    }
}
