package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class IdResources {

    private IdResources() {
    }

    public static final class DrawableResources {
        public static final int no_image_grey_back = nl.brisabex.android.R.drawable.no_image_grey_back;
    }

    public static final class Id {
        public static final int toolbar = nl.brisabex.android.R.id.toolbar;
    }

    public static final class Ids {
        public static final int viewTypeMyMpEmptyView = nl.brisabex.android.R.id.viewTypeMyMpEmptyView;
        public static final int viewTypeMyMpFooterView = nl.brisabex.android.R.id.viewTypeMyMpFooterView;
        public static final int viewTypeMyMpHeaderView = nl.brisabex.android.R.id.viewTypeMyMpHeaderView;
        public static final int viewTypeMyMpItemView = nl.brisabex.android.R.id.viewTypeMyMpItemView;
        public static final int viewTypeMyMpNullView = nl.brisabex.android.R.id.viewTypeMyMpNullView;
    }

    public static final class StringIds {
        public static final int waitText = nl.brisabex.android.R.string.waitText;
    }
}
