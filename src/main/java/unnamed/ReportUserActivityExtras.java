/*
 * Holds string constants named after the extras of a report-user activity: an ad id, the other
 * participant's name in a conversation, whether to show an ad reporting link, and a conversation
 * id. The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class n75 {
    @NotNull
    public static final String AD_ID = "com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_AD_ID";
    @NotNull
    public static final String CONVERSATION_OTHER_PARTICIPANT_NAME = "com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_CONVERSATION_OTHER_PARTICIPANT_NAME";
    @NotNull
    public static final n75 INSTANCE = new n75();
    @NotNull
    public static final String SHOW_AD_REPORTING_LINK = "com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_SHOW_AD_REPORTING_LINK";
    @NotNull
    public static final String USER_CONVERSATION_ID = "com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_CONVERSATION_ID";

    private n75() {
    }
}
