package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class RecommendationResources {

    private RecommendationResources() {
    }

    public static final class IdResources {
        public static final int brandIconView = nl.brisabex.android.R.id.brandIconView;
        public static final int recommendedItemIcon = nl.brisabex.android.R.id.recommendedItemIcon;
        public static final int recommendedItemText = nl.brisabex.android.R.id.recommendedItemText;
        public static final int root = nl.brisabex.android.R.id.root;
    }

    public static final class LayoutResources {
        public static final int recommended_item = nl.brisabex.android.R.layout.recommended_item;
    }
}
