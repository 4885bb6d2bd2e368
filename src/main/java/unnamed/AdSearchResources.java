package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class AdSearchResources {

    private AdSearchResources() {
    }

    public static final class id {
        public static final int preview_car_check_mark_mileage_logo = nl.brisabex.android.R.id.preview_car_check_mark_mileage_logo;
        public static final int preview_car_construction_year = nl.brisabex.android.R.id.preview_car_construction_year;
        public static final int preview_car_kilometers = nl.brisabex.android.R.id.preview_car_kilometers;
    }

    public static final class layout {
        public static final int ad_search_result_car_attributes = nl.brisabex.android.R.layout.ad_search_result_car_attributes;
    }
}
