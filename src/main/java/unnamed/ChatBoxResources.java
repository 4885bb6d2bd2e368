package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ChatBoxResources {

    private ChatBoxResources() {
    }

    public static final class ChatBoxLayouts {
        public static final int chat_box_legal_notification_header = nl.brisabex.android.R.layout.chat_box_legal_notification_header;
    }

    public static final class Id {
        public static final int description_text = nl.brisabex.android.R.id.description_text;
        public static final int divider = nl.brisabex.android.R.id.divider;
        public static final int footer_text = nl.brisabex.android.R.id.footer_text;
        public static final int title = nl.brisabex.android.R.id.title;
    }

    public static final class Layout {
        public static final int chat_box_legal_notification_buyer_protection_header = nl.brisabex.android.R.layout.chat_box_legal_notification_buyer_protection_header;
    }
}
