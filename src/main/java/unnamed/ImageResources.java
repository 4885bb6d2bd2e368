package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ImageResources {

    private ImageResources() {
    }

    public static final class drawable {
        public static final int empty_square = nl.brisabex.android.R.drawable.empty_square;
    }
}
