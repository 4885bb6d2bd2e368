package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class AttachmentR {

    private AttachmentR() {
    }

    public static final class id {
        public static final int attachmentNotSupportedBody = nl.brisabex.android.R.id.attachmentNotSupportedBody;
        public static final int attachmentNotSupportedTitle = nl.brisabex.android.R.id.attachmentNotSupportedTitle;
        public static final int unknownAttachmentView = nl.brisabex.android.R.id.unknownAttachmentView;
        public static final int updateApp = nl.brisabex.android.R.id.updateApp;
    }

    public static final class layout {
        public static final int attachment_fallback_card_view = nl.brisabex.android.R.layout.attachment_fallback_card_view;
    }
}
