package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CategoryResources {

    private CategoryResources() {
    }

    public static final class Ids {
        public static final int checked = nl.brisabex.android.R.id.checked;
        public static final int icon = nl.brisabex.android.R.id.icon;
        public static final int name = nl.brisabex.android.R.id.name;
        public static final int parentName = nl.brisabex.android.R.id.parentName;
    }
}
