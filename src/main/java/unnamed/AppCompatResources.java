package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class AppCompatResources {

    private AppCompatResources() {
    }

    public static final class Attr {
        public static final int colorPrimary = nl.brisabex.android.R.attr.colorPrimary;
    }

    public static final class dimen {
        public static final int abc_action_bar_default_height_material = nl.brisabex.android.R.dimen.abc_action_bar_default_height_material;
    }
}
