package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class MaterialR {

    private MaterialR() {
    }

    public static final class attr {
        public static final int circularProgressIndicatorStyle = nl.brisabex.android.R.attr.circularProgressIndicatorStyle;
    }

    public static final class dimen {
        public static final int mtrl_progress_circular_inset_medium = nl.brisabex.android.R.dimen.mtrl_progress_circular_inset_medium;
        public static final int mtrl_progress_circular_size_medium = nl.brisabex.android.R.dimen.mtrl_progress_circular_size_medium;
    }

    public static final class styleable {
        public static final int[] CircularProgressIndicator = nl.brisabex.android.R.styleable.CircularProgressIndicator;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = nl.brisabex.android.R.styleable.CircularProgressIndicator_indicatorDirectionCircular;
        public static final int CircularProgressIndicator_indicatorInset = nl.brisabex.android.R.styleable.CircularProgressIndicator_indicatorInset;
        public static final int CircularProgressIndicator_indicatorSize = nl.brisabex.android.R.styleable.CircularProgressIndicator_indicatorSize;
    }
}
