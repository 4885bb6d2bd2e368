/*
 * Holds the ViewPager2 styleable attribute array, whose only entry, android orientation, sits at
 * index 0.
 */
package unnamed;

public final class ViewPagerAttrs {
    private ViewPagerAttrs() {
    }

    public static final class ViewPager2Attrs {
        public static int ViewPager2_android_orientation = 0;
        public static int[] ViewPager2 = {android.R.attr.orientation};

        private ViewPager2Attrs() {
        }
    }
}
