package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ReviewR {

    private ReviewR() {
    }

    public static final class id {
        public static final int reviewCountView = nl.brisabex.android.R.id.reviewCountView;
        public static final int reviewSeeMoreIndicatorView = nl.brisabex.android.R.id.reviewSeeMoreIndicatorView;
        public static final int reviewUserNameView = nl.brisabex.android.R.id.reviewUserNameView;
        public static final int userReviewAvatarView = nl.brisabex.android.R.id.userReviewAvatarView;
        public static final int userReviewRatingView = nl.brisabex.android.R.id.userReviewRatingView;
    }

    public static final class layout {
        public static final int review_block = nl.brisabex.android.R.layout.review_block;
    }
}
