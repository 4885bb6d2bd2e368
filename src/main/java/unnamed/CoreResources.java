/*
 * Keeps constant handles on resources from R, one static nested class per kind: colors,
 * dimensions, drawables, strings, view ids and a layout. Strings are spread over four nested
 * classes that all read R.string, so which class a caller uses is a matter of grouping, not of
 * type. No state or logic lives here; every value is fixed by the R entry its field names, and two
 * fields naming the same entry, here or in another holder, carry the same int.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CoreResources {

    /**
     * Private so no instance is made; only the static nested classes are used.
     */
    private CoreResources() {
    }

    /**
     * ColorResources and ColorRes both read R.color; metaText and textAndIcons also appear in
     * DesignResources.ColorIds, read the same R entries there and so have the same values.
     */
    public static final class ColorResources {
        public static final int metaText = nl.brisabex.android.R.color.metaText;
        public static final int textAndIcons = nl.brisabex.android.R.color.textAndIcons;
    }

    // The feed's ad pager
    public static final class ColorRes {
        public static final int borderDisabled = nl.brisabex.android.R.color.borderDisabled;
    }

    /**
     * Dimension ids only; the actual size comes when the id is resolved through Resources and can
     * differ per device configuration.
     */
    public static final class DimenIds {
        public static final int recentlyViewedColumnWidth = nl.brisabex.android.R.dimen.recentlyViewedColumnWidth;
        /**
         * vipPaddingDouble is its own R.dimen entry; its value is not computed from any other
         * dimension here.
         */
        public static final int vipPaddingDouble = nl.brisabex.android.R.dimen.vipPaddingDouble;
    }

    /**
     * DrawableIds and DrawableResources both read R.drawable; the split between them is grouping
     * only.
     */
    public static final class DrawableIds {
        public static final int address = nl.brisabex.android.R.drawable.address;
    }

    public static final class DrawableResources {
        public static final int notification_action_bid_white = nl.brisabex.android.R.drawable.notification_action_bid_white;
        public static final int notification_action_mail_white = nl.brisabex.android.R.drawable.notification_action_mail_white;
    }

    /**
     * Despite the group name, its single field reads R.string, so its value is a string id to
     * resolve as text, not a view id.
     */
    public static final class IDS {
        public static final int myMpErrorDeletingBidsTitle = nl.brisabex.android.R.string.myMpErrorDeletingBidsTitle;
    }

    /**
     * Each field reads R.string. The logged-in and logged-out settings subtitles are separate
     * resources, and nothing here picks between them, so any choice is made by the caller.
     */
    public static final class ResString {
        public static final int myExperiences = nl.brisabex.android.R.string.myExperiences;
        public static final int myMpFavoriteSellersTitle = nl.brisabex.android.R.string.myMpFavoriteSellersTitle;
        public static final int navigationBrowse = nl.brisabex.android.R.string.navigationBrowse;
        public static final int navigationCars = nl.brisabex.android.R.string.navigationCars;
        public static final int navigationChats = nl.brisabex.android.R.string.navigationChats;
        public static final int navigationContact = nl.brisabex.android.R.string.navigationContact;
        public static final int navigationDebugSubtitle = nl.brisabex.android.R.string.navigationDebugSubtitle;
        public static final int navigationDebugTitle = nl.brisabex.android.R.string.navigationDebugTitle;
        public static final int navigationHome = nl.brisabex.android.R.string.navigationHome;
        public static final int navigationKiuw = nl.brisabex.android.R.string.navigationKiuw;
        public static final int navigationMyMpBids = nl.brisabex.android.R.string.navigationMyMpBids;
        public static final int navigationMyMpConcepts = nl.brisabex.android.R.string.navigationMyMpConcepts;
        public static final int navigationMyMpFavorites = nl.brisabex.android.R.string.navigationMyMpFavorites;
        public static final int navigationMyMpMyAds = nl.brisabex.android.R.string.navigationMyMpMyAds;
        public static final int navigationMyMpPayment = nl.brisabex.android.R.string.navigationMyMpPayment;
        public static final int navigationMyMpRecentlyViewed = nl.brisabex.android.R.string.navigationMyMpRecentlyViewed;
        public static final int navigationMyMpSearchHistory = nl.brisabex.android.R.string.navigationMyMpSearchHistory;
        public static final int navigationNotifications = nl.brisabex.android.R.string.navigationNotifications;
        public static final int navigationPaymentCart = nl.brisabex.android.R.string.navigationPaymentCart;
        public static final int navigationPersonalPage = nl.brisabex.android.R.string.navigationPersonalPage;
        public static final int navigationPlaceAd = nl.brisabex.android.R.string.navigationPlaceAd;
        public static final int navigationSettings = nl.brisabex.android.R.string.navigationSettings;
        public static final int navigationSettingsSubtitleLoggedIn = nl.brisabex.android.R.string.navigationSettingsSubtitleLoggedIn;
        public static final int navigationSettingsSubtitleLoggedOut = nl.brisabex.android.R.string.navigationSettingsSubtitleLoggedOut;
    }

    public static final class StringIds {
        public static final int buyerProtectionTermsAndConditionsLink = nl.brisabex.android.R.string.buyerProtectionTermsAndConditionsLink;
        /**
         * Shared with CoreR.StringIds.cancel: both read R.string.cancel and so hold the same
         * value.
         */
        public static final int cancel = nl.brisabex.android.R.string.cancel;
        public static final int notificationOutbidActionAsq = nl.brisabex.android.R.string.notificationOutbidActionAsq;
        public static final int notificationOutbidActionIncreaseBid = nl.brisabex.android.R.string.notificationOutbidActionIncreaseBid;
        public static final int outbidSubtitleFormat = nl.brisabex.android.R.string.outbidSubtitleFormat;
        public static final int outbidTitleFormat = nl.brisabex.android.R.string.outbidTitleFormat;
        public static final int pushNotificationUtmSuffixOutbid = nl.brisabex.android.R.string.pushNotificationUtmSuffixOutbid;
        public static final int remove = nl.brisabex.android.R.string.remove;
        public static final int somethingWentWrong = nl.brisabex.android.R.string.somethingWentWrong;
        public static final int unknownError = nl.brisabex.android.R.string.unknownError;
    }

    /**
     * Fields keep the underscore-separated names of their R.string entries exactly, because each
     * reference must match an existing R field or the code stops compiling.
     */
    public static final class StringResources {
        public static final int BuyerProtection_button_OPPTicket = nl.brisabex.android.R.string.BuyerProtection_button_OPPTicket;
        public static final int BuyerProtection_button_releaseMoney = nl.brisabex.android.R.string.BuyerProtection_button_releaseMoney;
        public static final int BuyerProtection_button_reportProblem = nl.brisabex.android.R.string.BuyerProtection_button_reportProblem;
        public static final int BuyerProtection_dialog_releaseMoney_actionCancel = nl.brisabex.android.R.string.BuyerProtection_dialog_releaseMoney_actionCancel;
        public static final int BuyerProtection_dialog_releaseMoney_actionReleaseMoney = nl.brisabex.android.R.string.BuyerProtection_dialog_releaseMoney_actionReleaseMoney;
        public static final int BuyerProtection_dialog_releaseMoney_description = nl.brisabex.android.R.string.BuyerProtection_dialog_releaseMoney_description;
        public static final int BuyerProtection_dialog_releaseMoney_title = nl.brisabex.android.R.string.BuyerProtection_dialog_releaseMoney_title;
        public static final int BuyerProtection_integratedShippingStatusBar_step2_label = nl.brisabex.android.R.string.BuyerProtection_integratedShippingStatusBar_step2_label;
        public static final int BuyerProtection_otherShippingStatusBar_step2_label = nl.brisabex.android.R.string.BuyerProtection_otherShippingStatusBar_step2_label;
        public static final int BuyerProtection_progress_investigation = nl.brisabex.android.R.string.BuyerProtection_progress_investigation;
        public static final int BuyerProtection_progress_paidOut = nl.brisabex.android.R.string.BuyerProtection_progress_paidOut;
        public static final int BuyerProtection_shippingBPcomponent_step3_investigationStarted_description = nl.brisabex.android.R.string.BuyerProtection_shippingBPcomponent_step3_investigationStarted_description;
        public static final int eraseRecentlyViewedAreYouSure = nl.brisabex.android.R.string.eraseRecentlyViewedAreYouSure;
        public static final int sendMessageTermsAndConditionsPrivacyLinkBuyerProtection = nl.brisabex.android.R.string.sendMessageTermsAndConditionsPrivacyLinkBuyerProtection;
    }

    /**
     * View ids from R.id, which identify views inside an inflated layout rather than resources to
     * load; line1 and line2 are two separate ids.
     */
    public static final class IdResources {
        public static final int image = nl.brisabex.android.R.id.image;
        public static final int line1 = nl.brisabex.android.R.id.line1;
        public static final int line2 = nl.brisabex.android.R.id.line2;
        public static final int lineTitle = nl.brisabex.android.R.id.lineTitle;
        public static final int slogan = nl.brisabex.android.R.id.slogan;
        public static final int upcall_button = nl.brisabex.android.R.id.upcall_button;
    }

    /**
     * The only layout entry in this holder; it is an R.layout id, the kind passed to inflation,
     * not a view id.
     */
    public static final class LayoutResources {
        public static final int badge_dialog_layout = nl.brisabex.android.R.layout.badge_dialog_layout;
    }
}
