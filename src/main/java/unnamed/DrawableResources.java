package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class DrawableResources {

    private DrawableResources() {
    }

    public static final class Drawable {
        public static final int payment_onboarding_error = nl.brisabex.android.R.drawable.payment_onboarding_error;
        public static final int payment_onboarding_success = nl.brisabex.android.R.drawable.payment_onboarding_success;
    }

    public static final class Drawables {
        public static final int arrow_right_small = nl.brisabex.android.R.drawable.arrow_right_small;
    }

    public static final class drawable {
        public static final int close_white = nl.brisabex.android.R.drawable.close_white;
    }
}
