package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class FlaggingResources {

    private FlaggingResources() {
    }

    public static final class Ids {
        public static final int feedbackDescription = nl.brisabex.android.R.id.feedbackDescription;
        public static final int flagContent = nl.brisabex.android.R.id.flagContent;
        public static final int flagUserActionExplanation = nl.brisabex.android.R.id.flagUserActionExplanation;
        public static final int flagUserDSAActionExplanation = nl.brisabex.android.R.id.flagUserDSAActionExplanation;
        public static final int flagUserDSAFootNote = nl.brisabex.android.R.id.flagUserDSAFootNote;
        public static final int reasonsCategorySection = nl.brisabex.android.R.id.reasonsCategorySection;
        public static final int reasonsSubCategorySection = nl.brisabex.android.R.id.reasonsSubCategorySection;
        public static final int submitFeedback = nl.brisabex.android.R.id.submitFeedback;
    }

    public static final class Layouts {
        public static final int fragment_user_report_form = nl.brisabex.android.R.layout.fragment_user_report_form;
    }
}
