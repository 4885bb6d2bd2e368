package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class HomeR {

    private HomeR() {
    }

    public static final class id {
        public static final int activityLandingPageAppBarLayout = nl.brisabex.android.R.id.activityLandingPageAppBarLayout;
        public static final int activityLandingPageCollapsingToolbarLayout = nl.brisabex.android.R.id.activityLandingPageCollapsingToolbarLayout;
        public static final int anchor_dropdown = nl.brisabex.android.R.id.anchor_dropdown;
        public static final int feedBackNotificationView = nl.brisabex.android.R.id.feedBackNotificationView;
        public static final int homepageFab = nl.brisabex.android.R.id.homepageFab;
        public static final int main_content = nl.brisabex.android.R.id.main_content;
        public static final int searchText = nl.brisabex.android.R.id.searchText;
        public static final int toolbar = nl.brisabex.android.R.id.toolbar;
    }

    public static final class layout {
        public static final int homepage = nl.brisabex.android.R.layout.homepage;
    }
}
