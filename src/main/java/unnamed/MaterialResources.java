package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class MaterialResources {

    private MaterialResources() {
    }

    public static final class Dimen {
        public static final int design_bottom_navigation_margin = nl.brisabex.android.R.dimen.design_bottom_navigation_margin;
    }

    public static final class Id {
        public static final int snackbar_text = nl.brisabex.android.R.id.snackbar_text;
    }

    public static final class Layout {
        public static final int design_bottom_navigation_item = nl.brisabex.android.R.layout.design_bottom_navigation_item;
    }
}
