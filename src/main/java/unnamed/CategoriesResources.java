package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CategoriesResources {

    private CategoriesResources() {
    }

    public static final class Id {
        public static final int categorySearchView = nl.brisabex.android.R.id.categorySearchView;
        public static final int l2CategoriesRecyclerView = nl.brisabex.android.R.id.l2CategoriesRecyclerView;
    }

    public static final class Layout {
        public static final int new_syi_l2_categories_layout = nl.brisabex.android.R.layout.new_syi_l2_categories_layout;
    }
}
