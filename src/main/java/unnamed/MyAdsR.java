package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class MyAdsR {

    private MyAdsR() {
    }

    public static final class Id {
        public static final int deleteAdReasonMessage = nl.brisabex.android.R.id.deleteAdReasonMessage;
        public static final int deleteReasonsGroup = nl.brisabex.android.R.id.deleteReasonsGroup;
        public static final int soldOtherwise = nl.brisabex.android.R.id.soldOtherwise;
        public static final int soldViaTheApp = nl.brisabex.android.R.id.soldViaTheApp;
    }

    public static final class Layout2 {
        public static final int delete_my_ad_reasons_dialog = nl.brisabex.android.R.layout.delete_my_ad_reasons_dialog;
    }

    public static final class layout {
        public static final int my_ads_4_loading_list_item = nl.brisabex.android.R.layout.my_ads_4_loading_list_item;
    }
}
