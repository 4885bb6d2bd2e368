/*
 * Lists the experiment labels as enum constants, each with the label string used to look up
 * whether an experiment is switched on. Because toString returns that label, string concatenation
 * and String.valueOf give the label and not the constant's name.
 */
package nl.brisabex.android.datamodel.abbatesting;

import androidx.annotation.NonNull;

/**
 * This is where you can define your a/b tests. Place a new enum per test here with the corresponding label.
 * The enum is used to determine whether or not a experiment is enabled.
 */
public class AbTestLabels {

    public enum Exp {
        PLACING_FEATURE_ONBOARDING("AUR8662"),
        FINDING_LRP_REGULAR_GRID("AUR9856"),
        PLACING_50_PERCENT_OFF("AUR9461"),
        RR_MY_MP_NEW_LAYOUT("AUR9230"),
        FINDING_AFSH_IN_BIG_GRID("AUR9749"),
        FINDING_LARGER_BANNER_IN_VIP_TABLET("AUR9685"),
        TECH_KILL_SWITCH_USER_RATING("AUR9686"),
        RR_TITLE_EVIP_LISTINGS("AUR9187"),
        FINDING_ALIGN_TABLET_TO_MOBILE_FOR_ADSENSE("AUR9559"),
        FINDING_CES_IN_LRP_AND_HP("AUR9449"),
        FINDING_REMOVE_BANNER_FROM_VIP_DESCRIPTION("AUR9245"),
        RR_NOTIFICATION_CTA("AUR9004"),
        FINDING_USE_TMP_AND_APP_NEXUS("AUR8977"),
        TRADING_PAYMENT_CARD_REDESIGN("AUR8935"),
        FINDING_LRP_2ND_ADSENSE("AUR8722"),
        PLACING_EXTRA_IMAGES_SNIPPET_FEATURE("AUR8222"),
        PLACING_SYI_FEATURES_VISIBLE("AUR7890"),
        TRADING_ADDRESS_CREATION_REDESIGN("AUR7495"),
        FINDING_CES_ASQ_DONE("AUR7004"),
        TRADING_CES_PAYMENT_DONE("AUR6760"),
        PLACING_DOG_SALES_INFO_KILL_SWITCH("AUR6659-kill"),
        PLACING_POSTNL_SWITCH("AUR4559"),
        PLACING_PAYMENTS_IN_EXTERNAL_BROWSER("MAD3487"),
        PLACING_LICENSE_PLATE_RECOGNITION_KILL_SWITCH("licenseplate-IR-kill"),
        TECH_FIREBASE_ANALYTICS_KILL_SWITCH("FA-android-kill"),
        TECH_TWH_KIJW_ENABLED("AND-TWH-KIJW-enabled"),
        PLACING_CES_AD_SOLD_OR_PLACED("CESplacing");

        /**
         * Labels are not all in the same style; for example, "AUR6659-kill" and "CESplacing" are
         * matched as they stand.
         */
        private final String value;

        Exp(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * For example, PLACING_POSTNL_SWITCH.toString() gives "AUR4559", while name() still gives
         * "PLACING_POSTNL_SWITCH".
         */
        @NonNull
        @Override
        public String toString() {
            return this.value;
        }
    }

    /**
     * Only the nested enum is meant to be used, so the class itself never needs an instance.
     */
    private AbTestLabels() {
        // Prevent instantiation
    }

}
