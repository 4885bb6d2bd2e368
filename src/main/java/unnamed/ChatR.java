package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ChatR {

    private ChatR() {
    }

    public static final class id {
        public static final int chatMessageStateText = nl.brisabex.android.R.id.chatMessageStateText;
        public static final int chatMessageTimestamp = nl.brisabex.android.R.id.chatMessageTimestamp;
        public static final int messageReadIndicator = nl.brisabex.android.R.id.messageReadIndicator;
    }

    public static final class layout {
        public static final int chat_message_timestamp_with_state = nl.brisabex.android.R.layout.chat_message_timestamp_with_state;
    }
}
