/*
 * Collects two drawable ids and nine string ids, split into DrawableIds and StringIds by resource
 * type.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class PaymentsResources {

    private PaymentsResources() {
    }

    /**
     * Drawable ids are loaded with ContextCompat.getDrawable or ImageView.setImageResource.
     * Renaming the file under res/drawable renames the R field read here, and this line then stops
     * compiling until it matches.
     */
    public static final class DrawableIds {
        public static final int bp_explanation_buyer = nl.brisabex.android.R.drawable.bp_explanation_buyer;
        public static final int bp_explanation_seller = nl.brisabex.android.R.drawable.bp_explanation_seller;
    }

    public static final class StringIds {
        /**
         * Field names keep the capitals and underscores of the resource names, since each must
         * spell its R field exactly.
         */
        public static final int BuyerProtection_buyerProtectionComponentEnabled_seller_setting = nl.brisabex.android.R.string.BuyerProtection_buyerProtectionComponentEnabled_seller_setting;
        public static final int BuyerProtection_infoModalBuyer_description = nl.brisabex.android.R.string.BuyerProtection_infoModalBuyer_description;
        public static final int BuyerProtection_infoModalBuyer_title = nl.brisabex.android.R.string.BuyerProtection_infoModalBuyer_title;
        public static final int BuyerProtection_infoModalSeller_description = nl.brisabex.android.R.string.BuyerProtection_infoModalSeller_description;
        public static final int BuyerProtection_infoModalSeller_title = nl.brisabex.android.R.string.BuyerProtection_infoModalSeller_title;
        public static final int brengerFeedbackCheckoutDefaultDescription = nl.brisabex.android.R.string.brengerFeedbackCheckoutDefaultDescription;
        public static final int brengerFeedbackCheckoutErrorDescription = nl.brisabex.android.R.string.brengerFeedbackCheckoutErrorDescription;
        public static final int brengerFeedbackCheckoutUpdatedDescription = nl.brisabex.android.R.string.brengerFeedbackCheckoutUpdatedDescription;
        /**
         * errorTryAgainLater sits with these strings but is one app-wide R.string id, so any other
         * class holding that name holds the same int.
         */
        public static final int errorTryAgainLater = nl.brisabex.android.R.string.errorTryAgainLater;
    }
}
