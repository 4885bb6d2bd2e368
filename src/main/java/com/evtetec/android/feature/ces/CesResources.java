/*
 * Holds int resource ids for the ces feature: five rating images, each with an off variant, survey
 * and thank-you strings, and one style. The Drawable, String and Style holders store literal
 * values in public static fields. The lowercase drawable and string holders instead take
 * compile-time constants from the app's R class.
 */
package com.evtetec.android.feature.ces;

/**
 * Resource ids of the ces feature module.
 */
public final class CesResources {

    /**
     * This constructor and the private ones in each holder keep the classes from being
     * instantiated, so they are used only for their static fields.
     */
    private CesResources() {
    }

    public static final class DrawableResources {
        /**
         * Names pair ratingN with ratingN_off for steps 1 to 5, giving each step two drawables.
         */
        public static int ic_thank_you = 2131231378;
        public static int rating1 = 2131231643;
        public static int rating1_off = 2131231644;
        public static int rating2 = 2131231645;
        public static int rating2_off = 2131231646;
        public static int rating3 = 2131231647;
        public static int rating3_off = 2131231648;
        public static int rating4 = 2131231649;
        public static int rating4_off = 2131231650;
        public static int rating5 = 2131231651;
        public static int rating5_off = 2131231652;

        private DrawableResources() {
        }
    }

    public static final class StringResources {
        /**
         * These fields are not final, so they are not compile-time constants: callers read the
         * current value at runtime rather than having it inlined, unlike the R-based constants
         * further down.
         */
        public static int close = 2131952991;
        public static int cesDescriptionAsqDone = 2131952687;
        public static int cesSatisfactionQuestion = 2131952694;
        public static int cesSend = 2131952695;
        public static int cesSurveyDefaultCommentsLabel = 2131952697;
        public static int cesSurveyDifficultFaceLabel = 2131952698;
        public static int cesSurveyEasyFaceLabel = 2131952699;
        public static int cesSurveyNeutralFaceLabel = 2131952703;
        public static int cesThanksDescription = 2131952705;
        public static int surveyAlertMessage = 2131956107;
        public static int surveyThankYouTitle = 2131956112;

        private StringResources() {
        }
    }

    public static final class StyleResources {
        public static int TransparentBackground = 2132018219;

        private StyleResources() {
        }
    }

    public static final class drawable {
        public static final int ic_thank_you = nl.brisabex.android.R.drawable.ic_thank_you;
    }

    public static final class string {
        public static final int cesThanksDescription = nl.brisabex.android.R.string.cesThanksDescription;
        public static final int close = nl.brisabex.android.R.string.close;
        public static final int surveyThankYouTitle = nl.brisabex.android.R.string.surveyThankYouTitle;
    }
}
