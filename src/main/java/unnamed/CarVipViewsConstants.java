/*
 * Holds private string keys and numeric limits: two storage names, a required count of 3, a 30-day
 * minimum-frequency value and a timestamp key name.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CarVipViewsConstants {
    @NonNull
    private static final String CAR_VIP_VIEWS = "car_vip_views";
    @NonNull
    private static final String CAR_VIP_VIEWS_STORE = "car_vip_views_store";
    private static final int CAR_VIP_VIEWS_REQUIRED_COUNT = 3;
    private static final int CAR_VIP_VIEWS_MIN_FREQUENCY_DAYS = 30;
    @NonNull
    private static final String CES_SHOWED_TIMESTAMP = "timestamp";
}
