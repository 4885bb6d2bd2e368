package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class MyMpResources {

    private MyMpResources() {
    }

    public static final class Id {
        public static final int category = nl.brisabex.android.R.id.category;
        public static final int distance = nl.brisabex.android.R.id.distance;
        public static final int fakeDoorButton = nl.brisabex.android.R.id.fakeDoorButton;
        public static final int hiOwnBid = nl.brisabex.android.R.id.hiOwnBid;
        public static final int hiPrice = nl.brisabex.android.R.id.hiPrice;
        public static final int lowOwnBid = nl.brisabex.android.R.id.lowOwnBid;
        public static final int lowPrice = nl.brisabex.android.R.id.lowPrice;
    }

    public static final class Layout {
        public static final int my_ads = nl.brisabex.android.R.layout.my_ads;
    }
}
