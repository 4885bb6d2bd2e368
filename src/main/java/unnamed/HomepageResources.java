package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class HomepageResources {

    private HomepageResources() {
    }

    public static final class Layouts {
        public static final int homepage_button_square_layout = nl.brisabex.android.R.layout.homepage_button_square_layout;
    }

    public static final class ViewIds {
        public static final int badge = nl.brisabex.android.R.id.badge;
        public static final int hpButtonIcon = nl.brisabex.android.R.id.hpButtonIcon;
        public static final int hpButtonText = nl.brisabex.android.R.id.hpButtonText;
    }
}
