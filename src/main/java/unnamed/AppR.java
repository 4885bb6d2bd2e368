/*
 * Re-exports a set of R ids under AppR, so callers write AppR.id.nameField or
 * AppR.layout.my_profile. The nested holder classes are static, so no instance is needed to reach
 * them.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class AppR {

    /**
     * The constructor is private and empty, so AppR only groups its nested classes and is never
     * instantiated.
     */
    private AppR() {
    }

    /**
     * Two holders carry layouts: Layout2 has my_profile_activity and layout has my_profile, so a
     * caller must pick the holder that owns the name.
     */
    public static final class Layout2 {
        public static final int my_profile_activity = nl.brisabex.android.R.layout.my_profile_activity;
    }

    /**
     * These view ids are in alphabetical order. Generic names such as view, dialog and textView2
     * to textView5 are as they appear in R and do not say which layout uses them.
     */
    public static final class id {
        public static final int bottomSpace = nl.brisabex.android.R.id.bottomSpace;
        public static final int deleteAccount = nl.brisabex.android.R.id.deleteAccount;
        public static final int deleteProfileImage = nl.brisabex.android.R.id.deleteProfileImage;
        public static final int dialog = nl.brisabex.android.R.id.dialog;
        public static final int maxWidthLinearLayout = nl.brisabex.android.R.id.maxWidthLinearLayout;
        public static final int multiSelectFromGallery = nl.brisabex.android.R.id.multiSelectFromGallery;
        public static final int nameField = nl.brisabex.android.R.id.nameField;
        public static final int ndfcDeclaration = nl.brisabex.android.R.id.ndfcDeclaration;
        public static final int phoneField = nl.brisabex.android.R.id.phoneField;
        public static final int postcodeDescription = nl.brisabex.android.R.id.postcodeDescription;
        public static final int postcodeField = nl.brisabex.android.R.id.postcodeField;
        public static final int scrollView = nl.brisabex.android.R.id.scrollView;
        public static final int swipeContainer = nl.brisabex.android.R.id.swipeContainer;
        public static final int textView2 = nl.brisabex.android.R.id.textView2;
        public static final int textView3 = nl.brisabex.android.R.id.textView3;
        public static final int textView4 = nl.brisabex.android.R.id.textView4;
        public static final int textView5 = nl.brisabex.android.R.id.textView5;
        public static final int userProfilePicture = nl.brisabex.android.R.id.userProfilePicture;
        public static final int view = nl.brisabex.android.R.id.view;
    }

    public static final class layout {
        public static final int my_profile = nl.brisabex.android.R.layout.my_profile;
    }
}
