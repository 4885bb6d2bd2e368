/*
 * Groups int identifiers for review screens into nested holder classes by kind: views, layouts and
 * drawables, plus a drawable class that reads one value from the app's generated R class. Each
 * holder has only static fields, so code reads them as ReviewResourceIds.ViewIds.reviewTitle and
 * so on. The ViewIds, LayoutIds and DrawableIds fields are literal ints written here, while
 * drawable.review_entry_big takes its value from R.
 */
package unnamed;

public final class ReviewResourceIds {

    /**
     * Private and empty, so the outer class is never instantiated and serves only as a namespace.
     */
    private ReviewResourceIds() {
    }

    /**
     * Identifiers keyed by view name. The fields are public static but not final, so they are not
     * compile-time constants: javac reads them at runtime instead of inlining them, and they
     * cannot be used as case labels in a switch.
     */
    public static final class ViewIds {

        private ViewIds() {
        }

        public static int adImageView = 2131361899;
        public static int adImageViewFrameLayout = 2131361900;
        public static int adTitleView = 2131361918;
        public static int characteristicTextView = 2131362265;
        public static int characteristicsView = 2131362266;
        public static int closeThanksForReview = 2131362324;
        public static int divider = 2131362488;
        public static int expandCollapseImageView = 2131362644;
        public static int expandCollapseTextView = 2131362645;
        public static int experienceView = 2131362654;
        public static int moveNext = 2131363192;
        public static int noReviewsAvailable = 2131363309;
        public static int overallScoreView = 2131363386;
        public static int pageControl = 2131363400;
        public static int paymentOnBoardingIcon = 2131363457;
        public static int progressBar = 2131363645;
        public static int ratingBar = 2131363684;
        public static int reviewCharacteristicsExplanationView = 2131363755;
        public static int reviewContent = 2131363756;
        public static int reviewContentView = 2131363757;
        public static int reviewDetailEmptyExplanationIcon = 2131363759;
        public static int reviewDetailEmptyExplanationText = 2131363760;
        public static int reviewDivider = 2131363761;
        public static int reviewExplanationIconView = 2131363762;
        public static int reviewInfoBlock = 2131363763;
        public static int reviewItem = 2131363764;
        public static int reviewListHeader = 2131363765;
        public static int reviewPlaceDateView = 2131363766;
        public static int reviewPlacedate = 2131363767;
        public static int reviewPlatform = 2131363768;
        public static int reviewQuestionTitleView = 2131363769;
        public static int reviewRecyclerView = 2131363770;
        public static int reviewResponseView = 2131363771;
        public static int reviewScore = 2131363772;
        public static int reviewScoreExplanationView = 2131363773;
        public static int reviewSubScore1 = 2131363775;
        public static int reviewSubScore2 = 2131363776;
        public static int reviewSubScore3 = 2131363777;
        public static int reviewSubScore4 = 2131363778;
        public static int reviewSubScore5 = 2131363779;
        public static int reviewSubScore6 = 2131363780;
        public static int reviewSubScoreName = 2131363781;
        public static int reviewSubScoreOverview = 2131363782;
        public static int reviewSubScoreValue = 2131363783;
        public static int reviewSubjectView = 2131363784;
        public static int reviewTitle = 2131363785;
        public static int reviewerNameView = 2131363788;
        public static int reviewsCharacteristicsView = 2131363790;
        public static int reviewsListView = 2131363791;
        public static int scoreView = 2131363824;
        public static int scoredReviewHeaderItem = 2131363827;
        public static int scoredReviewLoadingView = 2131363828;
        public static int submitReviewLayout = 2131364314;
        public static int submitReviewViewPager = 2131364315;
        public static int summaryRatingView = 2131364332;
        public static int thanksForReviewExplanation = 2131364478;
        public static int userNameTitleView = 2131364605;
        public static int userNameView = 2131364606;
    }

    /**
     * Identifiers with snake_case names, in the same non-final static form as ViewIds, so their
     * values are read at the moment of access.
     */
    public static final class LayoutIds {

        private LayoutIds() {
        }

        public static int expand_collapse = 2131558659;
        public static int loading_indicator = 2131558793;
        public static int review_characteristic = 2131559038;
        public static int review_characteristics = 2131559039;
        public static int review_detail_characteristic = 2131559040;
        public static int review_detail_empty = 2131559041;
        public static int review_item = 2131559042;
        public static int review_list_header = 2131559043;
        public static int review_question = 2131559044;
        public static int reviews = 2131559045;
        public static int scored_review_header_item = 2131559065;
        public static int scored_review_item = 2131559066;
        public static int scored_review_subscore = 2131559067;
        public static int scored_review_subscore_overview = 2131559068;
        public static int scored_reviews = 2131559069;
        public static int submit_review = 2131559166;
        public static int thanks_for_review = 2131559191;
    }

    /**
     * Identifiers keyed by drawable name. DrawableIds.review_entry_big and
     * drawable.review_entry_big are two separate fields with the same name: the first holds a
     * literal, and the second copies R.drawable.review_entry_big.
     */
    public static final class DrawableIds {

        private DrawableIds() {
        }

        public static int review_detail_chip = 2131231660;
        public static int review_entry_big = 2131231663;
        public static int rounded_corner_overlay_frame_background_active = 2131231671;
        public static int text_bubble_blue = 2131231773;
        public static int warm_gray_rounded_box_24dp = 2131231834;
        public static int white_triangle_white_border_normal_narrow = 2131231849;
    }

    /**
     * Unlike the other holders, this class has no private constructor and its field is final,
     * initialized from the generated R class; when R's field is a compile-time constant, javac
     * inlines its value into every reader of this field.
     */
    public static final class drawable {
        public static final int review_entry_big = nl.brisabex.android.R.drawable.review_entry_big;
    }
}
