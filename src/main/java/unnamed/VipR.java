/*
 * Gives code in this package the ids of views and two layouts through the nested holders id and
 * layout, each field taking the same-named R entry; view ids are looked up in a hierarchy inflated
 * from a layout that declares them.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class VipR {

    private VipR() {
    }

    /**
     * findViewById with any of these returns null on a hierarchy that lacks the id, so a screen
     * using a layout without one of them must expect null.
     */
    public static final class id {
        public static final int extendedBody = nl.brisabex.android.R.id.extendedBody;
        public static final int extendedTitle = nl.brisabex.android.R.id.extendedTitle;
        public static final int recommendedAdSuggestions = nl.brisabex.android.R.id.recommendedAdSuggestions;
        public static final int sellerLocation = nl.brisabex.android.R.id.sellerLocation;
        public static final int sellerLocationDistance = nl.brisabex.android.R.id.sellerLocationDistance;
        public static final int sellerLocationDistanceOnlyText = nl.brisabex.android.R.id.sellerLocationDistanceOnlyText;
        public static final int sellerLocationText = nl.brisabex.android.R.id.sellerLocationText;
        public static final int sellerLocationTextOnly = nl.brisabex.android.R.id.sellerLocationTextOnly;
        public static final int sellerLocationTextOnlyText = nl.brisabex.android.R.id.sellerLocationTextOnlyText;
        public static final int sellerLocationTruck = nl.brisabex.android.R.id.sellerLocationTruck;
        public static final int vipMapView = nl.brisabex.android.R.id.vipMapView;
    }

    /**
     * Ids for a LayoutInflater, not for findViewById.
     */
    public static final class layout {
        public static final int extension_successful_dialog = nl.brisabex.android.R.layout.extension_successful_dialog;
        public static final int location_block = nl.brisabex.android.R.layout.location_block;
    }
}
