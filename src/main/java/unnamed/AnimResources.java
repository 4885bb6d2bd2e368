package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class AnimResources {

    private AnimResources() {
    }

    public static final class Anim {
        public static final int slide_down_out = nl.brisabex.android.R.anim.slide_down_out;
        public static final int stay = nl.brisabex.android.R.anim.stay;
    }
}
