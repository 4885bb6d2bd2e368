package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ThemeR {

    private ThemeR() {
    }

    public static final class color {
        public static final int black = nl.brisabex.android.R.color.black;
        public static final int textAndIconsInverse = nl.brisabex.android.R.color.textAndIconsInverse;
        public static final int white = nl.brisabex.android.R.color.white;
    }
}
