package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.syi.SyiEndpoint;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.List;

import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.persistence.BrisabexDbAdapter;

/**
 * Repository for PartialSyiAd drafts. It reads and writes them through BrisabexDbAdapter under the
 * current user id. It also holds at most one ad in progress, which is registered on the default
 * EventBus.
 */
@SourceDebugExtension({"SMAP\nPartialSyiAdRepo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PartialSyiAdRepo.kt\nnl/brisabex/android/datamodel/PartialSyiAdRepo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,98:1\n1855#2,2:99\n*S KotlinDebug\n*F\n+ 1 PartialSyiAdRepo.kt\nnl/brisabex/android/datamodel/PartialSyiAdRepo\n*L\n60#1:99,2\n*E\n"})
@StabilityInferred(parameters = 0)
public class PartialSyiAdRepo {
    public static final int $stable = 8;

    @NotNull
    private final BrisabexDbAdapter dbAdapter;

    @NotNull
    private final HzUserSettings hzUserSettings;
    // Snapshot taken once in the constructor. Later stores through this repository do not change
    // it.
    private final int partialSyiAdCount;

    @Nullable
    private PartialSyiAd syiAdInProgress;

    @NotNull
    private final AnalyticsTracker tracker;

    private void storePartialSyiAd(PartialSyiAd partialSyiAd) {
        storePartialSyiAd(partialSyiAd, null);
    }

    /**
     * Stores the ad in the local storage. If no endpoint has been set yet, the BFF endpoint is used.
     * {@link PartialSyiAd#setEndpoint(SyiEndpoint)}
     *
     * @param syiAdInProgress ad to store in local storage
     * @param draftTitle      optional, passed on to the database
     */
    public final void storePartialSyiAd(@NotNull final PartialSyiAd syiAdInProgress, @Nullable final String draftTitle) {
        Intrinsics.checkNotNullParameter(syiAdInProgress, "syiAdInProgress");

        // Only fills in an UNKNOWN endpoint, so an ad that already has one keeps it when stored.
        setEndpointIfNotSet(syiAdInProgress, SyiEndpoint.BFF);

        dbAdapter.storePartialSyiAd(syiAdInProgress, draftTitle, hzUserSettings.getCurrentUserId());
    }

    public PartialSyiAdRepo(@NotNull BrisabexDbAdapter dbAdapter, @NotNull AnalyticsTracker tracker,
                            @NotNull HzUserSettings hzUserSettings) {
        Intrinsics.checkNotNullParameter(dbAdapter, "dbAdapter");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        this.dbAdapter = dbAdapter;
        this.tracker = tracker;
        this.hzUserSettings = hzUserSettings;

        partialSyiAdCount = dbAdapter.getPartialSyiAdCount();
    }

    // Called on every read path. Each CAPI ad read this way loses its attributes and sends one SYI
    // "capi_draft" event.
    private void clearAttrsIfNeeded(PartialSyiAd ad) {

        if (endpointOrUnknown(ad) == SyiEndpoint.CAPI) {
            ad.clearAttributes();
            tracker.sendEvent(GAEventCategory.SYI, "capi_draft", null);
        }
    }

    private SyiEndpoint endpointOrUnknown(PartialSyiAd ad) {
        // A null ad, an UNKNOWN endpoint and a null endpoint all come back as UNKNOWN, so callers
        // can compare without null checks.
        var maybeEndpoint = ad == null ? SyiEndpoint.UNKNOWN : ad.getEndpoint(SyiEndpoint.UNKNOWN);

        if (maybeEndpoint == null) maybeEndpoint = SyiEndpoint.UNKNOWN;

        return maybeEndpoint;
    }

    private void setEndpointIfNotSet(PartialSyiAd ad, SyiEndpoint endpoint) {
        // Never replaces an endpoint that has already been chosen.
        if (ad.getEndpoint(SyiEndpoint.UNKNOWN) == SyiEndpoint.UNKNOWN)
            ad.setEndpoint(endpoint);
    }

    /**
     * Returns the ad for the given id. A new ad is created and stored when the id is -1
     * or when no ad with that id is in progress or in the database.
     */
    @NotNull
    public final PartialSyiAd getAndStorePartialSyiAd(long itemId) {
        PartialSyiAd result;
        // -1 means a new ad. It is created with a BFF endpoint and stored before it is returned.
        if (itemId == -1) {
            var newAd = new PartialSyiAd();
            setEndpointIfNotSet(newAd, SyiEndpoint.BFF);
            clearAttrsIfNeeded(newAd);
            storePartialSyiAd(newAd);
            return newAd;
        } else {
            var inProgress = getSyiAdInProgress();
            Long id;
            // The in-memory ad is reused only when its id is non-null and equals itemId. Otherwise
            // the database is asked.
            if (inProgress != null && (id = inProgress.id) != null && id == itemId) {
                setEndpointIfNotSet(inProgress, SyiEndpoint.BFF);
                clearAttrsIfNeeded(inProgress);
                result = inProgress;
            } else {
                var adFromDb = dbAdapter.getPartialSyiAd(itemId);
                if (adFromDb == null) {
                    // An unknown id still yields an ad with that id. It is stored at once, so the
                    // next lookup finds it in the database.
                    adFromDb = new PartialSyiAd(itemId);
                    setEndpointIfNotSet(adFromDb, SyiEndpoint.BFF);
                    storePartialSyiAd(adFromDb);
                    result = adFromDb;
                } else {
                    // Stored ads with no endpoint are taken as CAPI drafts, so their attributes
                    // are cleared before they are returned.
                    setEndpointIfNotSet(adFromDb, SyiEndpoint.CAPI);
                    clearAttrsIfNeeded(adFromDb);
                    result = adFromDb;
                }
            }
        }

        return result;
    }

    @NotNull
    public final BrisabexDbAdapter getDbAdapter() {
        return this.dbAdapter;
    }

    @NotNull
    public final HzUserSettings getHzUserSettings() {
        return this.hzUserSettings;
    }

    public final int getPartialSyiAdCount() {
        return this.partialSyiAdCount;
    }

    /**
     * @return A complete list of all the PartialSyiAds stored in the repository
     */
    @NotNull
    public final List<PartialSyiAd> getPartialSyiAdsList() {
        var partialSyiAds = dbAdapter.getPartialSyiAdsList();
        // Stored ads without an endpoint are treated as CAPI drafts
        for (PartialSyiAd partialSyiAd : partialSyiAds) {
            setEndpointIfNotSet(partialSyiAd, SyiEndpoint.CAPI);
            clearAttrsIfNeeded(partialSyiAd);
        }
        return partialSyiAds;
    }

    @Nullable
    public PartialSyiAd getSyiAdInProgress() {
        return this.syiAdInProgress;
    }

    @NotNull
    public final AnalyticsTracker getTracker() {
        return this.tracker;
    }

    // The old ad is unregistered before the new one is registered, so only the current ad receives
    // events. Passing null just unregisters.
    public void setSyiAdInProgress(@Nullable PartialSyiAd partialSyiAd) {
        if (syiAdInProgress != null) {
            EventBus.getDefault().unregister(this.syiAdInProgress);
        }

        if (partialSyiAd != null) {
            EventBus.getDefault().register(partialSyiAd);
        }

        syiAdInProgress = partialSyiAd;
    }
}
