/*
 * Collects int ids of the vehicle search plural and string resources under lowercase holders named
 * like R's own, each field holding the id of the same-named R entry.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class VehicleSearchR {

    /**
     * Private, so only the nested holders are used.
     */
    private VehicleSearchR() {
    }

    /**
     * Plurals ids have no single text: resolve them with Resources.getQuantityString and a count,
     * which picks the quantity form for that count; plain getString does not apply.
     */
    public static final class plurals {
        public static final int vehicleSearchButtonTitleSearchXCars = nl.brisabex.android.R.plurals.vehicleSearchButtonTitleSearchXCars;
        public static final int vehicleSearchButtonTitleSearchXDeliveryVans = nl.brisabex.android.R.plurals.vehicleSearchButtonTitleSearchXDeliveryVans;
        public static final int vehicleSearchButtonTitleSearchXEvCars = nl.brisabex.android.R.plurals.vehicleSearchButtonTitleSearchXEvCars;
        public static final int vehicleSearchButtonTitleSearchXOldtimers = nl.brisabex.android.R.plurals.vehicleSearchButtonTitleSearchXOldtimers;
        public static final int vehicleSearchButtonTitleSearchXTrucks = nl.brisabex.android.R.plurals.vehicleSearchButtonTitleSearchXTrucks;
    }

    /**
     * Ordinary string ids, resolved without a count.
     */
    public static final class string {
        public static final int vehicleSearchTabTitleCars = nl.brisabex.android.R.string.vehicleSearchTabTitleCars;
        public static final int vehicleSearchTabTitleDeliveryVans = nl.brisabex.android.R.string.vehicleSearchTabTitleDeliveryVans;
        public static final int vehicleSearchTabTitleOldtimers = nl.brisabex.android.R.string.vehicleSearchTabTitleOldtimers;
        public static final int vehicleSearchTabTitleTrucks = nl.brisabex.android.R.string.vehicleSearchTabTitleTrucks;
    }
}
