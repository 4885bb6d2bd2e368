package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class VipResourceIds {

    private VipResourceIds() {
    }

    public static final class LayoutIds {
        public static final int vip_divider_gray = nl.brisabex.android.R.layout.vip_divider_gray;
    }
}
