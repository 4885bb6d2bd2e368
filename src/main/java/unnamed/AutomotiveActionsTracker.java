/*
 * Checks opened ads, leads and search parameters for car or electric/hybrid car signals, and sends
 * named events to the ExperimentTracker. Each event carries the lucky number as a string and one
 * user-attribute map. That map is built once, in the constructor. isEvCar is shared by the VIP and
 * lead paths, while the search path matches attribute values directly.
 */
package unnamed;

import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum;
import nl.brisabex.android.activity.search.SearchParams;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider;

/**
 * Tracks automotive based actions on the search track, e.g., when the user views a car.
 */
public final class AutomotiveActionsTracker {
    @NonNull
    private final ExperimentTracker experimentTracker;
    @NonNull
    private final HzLuckyNumberProvider luckyNumberProvider;
    /**
     * Holds a snapshot of whether cars L1 was browsed, taken at construction. Later browsing is
     * not reflected in it.
     */
    @NonNull
    private final Map<String, Boolean> userAttributes;

    public AutomotiveActionsTracker(
            @NonNull ExperimentTracker experimentTracker,
            @NonNull HzLuckyNumberProvider luckyNumberProvider,
            @NonNull CarsL1BrowseStore carsL1BrowseStore
    ) {
        this.experimentTracker = experimentTracker;
        this.luckyNumberProvider = luckyNumberProvider;
        this.userAttributes = MapsKt.mapOf(
                TuplesKt.to("user_browsed_cars_l1", Boolean.valueOf(carsL1BrowseStore.hasBrowsedCarsL1()))
        );
    }

    /**
     * Read afresh for each event, not cached.
     */
    private String getLuckyNumber() {
        return String.valueOf(luckyNumberProvider.getLuckyNumber());
    }


    private boolean isEvCar(@NonNull MpAd mpAd) {
        // Only the first attribute whose key equals the fuel key is used. If the ad has no such
        // attribute, the ad is not an EV car.
        List<CapiMpAttribute.Value> values = mpAd.getAttributes().stream()
                .filter(it -> Objects.equals(it.key, SearchNonAttributeEnum.ATTRIBUTE_FUEL.getKey()))
                .findFirst()
                .map(it -> it.values)
                .orElse(null);
        if (values == null) {
            return false;
        }
        // A fully electric value wins before any hybrid value is looked for
        if (values.stream().anyMatch(electricValue -> "Elektrisch".equalsIgnoreCase(electricValue.name))) {
            return true;
        }
        // A case-insensitive substring test, so a name such as "Plug-in Hybrid" matches.
        return values.stream().anyMatch(hybridValue -> StringsKt.contains(hybridValue.name, "hybrid", true));
    }

    /**
     * Tracks a VIP view of an electric or hybrid car.
     *
     * @param mpAd          Ad that was opened
     */
    public void trackEvCarVip(@NonNull MpAd mpAd) {
        // A match sends two events, ev_car_vip and then ev_browse.
        if (isEvCar(mpAd)) {
            experimentTracker.track("ev_car_vip", getLuckyNumber(), userAttributes);
            experimentTracker.track("ev_browse", getLuckyNumber(), userAttributes);
        }
    }

    /**
     * Tracks the lead.
     *
     * @param mpAd          Ad for which the lead was opened
     */
    public void trackLead(@Nullable MpAd mpAd) {
        // The car and EV checks run on their own, so one lead can send both car_lead and
        // ev_car_lead. A null ad sends nothing.
        Optional.ofNullable(mpAd)
                .filter((ad) -> {
                    Integer l1CategoryId = ad.getL1CategoryId();
                    return l1CategoryId != null ? l1CategoryId == 91 : false;
                }) // Car leads have level 1 category id 91
                .ifPresent((ad) -> experimentTracker.track("car_lead", getLuckyNumber(), userAttributes));

        Optional.ofNullable(mpAd)
                .filter(this::isEvCar)
                .ifPresent(ad -> experimentTracker.track("ev_car_lead", getLuckyNumber(), userAttributes));
    }

    /**
     * Sends ev_browse and ev_lrp when the values under attribute key "99" contain any of the three
     * listed IDs. Null params, null attributes or a missing key all produce an empty Optional, so
     * nothing is tracked.
     */
    public void trackLrpBrowse(@Nullable SearchParams searchParams) {
        Optional.ofNullable(searchParams)
                .map(SearchParams::getAttributes)
                .map(e -> e.get("99"))
                .filter(e -> e.contains("11756") || e.contains("13838") || e.contains("13839"))
                .ifPresent(it -> {
                    experimentTracker.track("ev_browse", getLuckyNumber(), userAttributes);
                    experimentTracker.track("ev_lrp", getLuckyNumber(), userAttributes);
                });
    }

}
