/*
 * ChatResources groups chat view, layout and menu ids under nested classes named like R's own
 * lowercase types.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ChatResources {

    private ChatResources() {
    }

    /**
     * Three of these ids are also in ChatResourceIds; both read the same R field, so the values
     * are equal.
     */
    public static final class id {
        public static final int chatDateTimeHeader = nl.brisabex.android.R.id.chatDateTimeHeader;
        public static final int chatMessageTimestampLeft = nl.brisabex.android.R.id.chatMessageTimestampLeft;
        public static final int chatMessageTimestampWithState = nl.brisabex.android.R.id.chatMessageTimestampWithState;
        public static final int imageViewToolbar = nl.brisabex.android.R.id.imageViewToolbar;
        public static final int paymentProposalCardView = nl.brisabex.android.R.id.paymentProposalCardView;
        public static final int photoCount = nl.brisabex.android.R.id.photoCount;
        public static final int shareItem = nl.brisabex.android.R.id.shareItem;
        public static final int vipImagePager = nl.brisabex.android.R.id.vipImagePager;
    }

    /**
     * Layout ids from R.layout.
     */
    public static final class layout {
        public static final int image_viewer = nl.brisabex.android.R.layout.image_viewer;
        public static final int payment_proposal = nl.brisabex.android.R.layout.payment_proposal;
    }

    /**
     * Menu ids from R.menu.
     */
    public static final class menu {
        public static final int share_menu = nl.brisabex.android.R.menu.share_menu;
    }
}
