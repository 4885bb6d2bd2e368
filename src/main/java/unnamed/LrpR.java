package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class LrpR {

    private LrpR() {
    }

    public static final class id {
        public static final int attribute = nl.brisabex.android.R.id.attribute;
        public static final int checkmark = nl.brisabex.android.R.id.checkmark;
        public static final int separatorAttributes = nl.brisabex.android.R.id.separatorAttributes;
    }

    public static final class layout {
        public static final int item_lrp_attribute = nl.brisabex.android.R.layout.item_lrp_attribute;
    }
}
