package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ConversationResources {

    private ConversationResources() {
    }

    public static final class Id {
        public static final int cannedMessageViewOne = nl.brisabex.android.R.id.cannedMessageViewOne;
        public static final int cannedMessageViewThree = nl.brisabex.android.R.id.cannedMessageViewThree;
        public static final int cannedMessageViewTwo = nl.brisabex.android.R.id.cannedMessageViewTwo;
    }

    public static final class Layout {
        public static final int start_conversation_canned_messages = nl.brisabex.android.R.layout.start_conversation_canned_messages;
    }
}
