package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ReviewsResources {

    private ReviewsResources() {
    }

    public static final class LayoutIds {
        public static final int scored_reviews = nl.brisabex.android.R.layout.scored_reviews;
    }

    public static final class ViewIds {
        public static final int noReviewsAvailable = nl.brisabex.android.R.id.noReviewsAvailable;
        public static final int reviewRecyclerView = nl.brisabex.android.R.id.reviewRecyclerView;
        public static final int scoredReviewLoadingView = nl.brisabex.android.R.id.scoredReviewLoadingView;
    }
}
