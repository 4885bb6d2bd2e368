/*
 * Holds the loaded ads, their total count, a loaded flag and a marketing-dialog flag for the
 * user's ads list. refresh either starts a fetch through the merged API when the user is logged
 * in, or clears the list and marks loading finished when not. setData copies a fetched result into
 * the fields, and notifyDataLoadFinished marks completion. handleLogout clears only the items and
 * total, leaving both flags as they were.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.PartialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the user's ads list.
 */
@StabilityInferred(parameters = 0)
public class MyAdsListState {

    @NotNull
    private final HzUserSettings hzUserSettings;

    @NotNull
    private List<PartialAd> items = new ArrayList<>();
    private int totalItems;
    private boolean isDataLoaded;

    public final boolean getCanShowSmbBundleMarketingDialog() {
        return canShowSmbBundleMarketingDialog;
    }

    public final void setCanShowSmbBundleMarketingDialog(boolean canShowSmbBundleMarketingDialog) {
        this.canShowSmbBundleMarketingDialog = canShowSmbBundleMarketingDialog;
    }

    private boolean canShowSmbBundleMarketingDialog;

    public MyAdsListState(@NotNull HzUserSettings hzUserSettings) {
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        this.hzUserSettings = hzUserSettings;
    }

    @NotNull
    public final HzUserSettings getHzUserSettings() {
        return this.hzUserSettings;
    }

    @NotNull
    public List<PartialAd> getItems() {
        return this.items;
    }

    public final int getTotalItems() {
        return this.totalItems;
    }

    public boolean isDataLoaded() {
        return this.isDataLoaded;
    }

    public final void handleLogout() {
        reset();
    }

    public boolean isUserLoggedIn() {
        return this.hzUserSettings.isUserLoggedIn();
    }

    public final void notifyDataLoadFinished() {
        setDataLoaded(true);
    }

    private final void refreshInternal() {
        // The call's result is not used here, so fetched data reaches this state only through
        // setData.
        ApiProvider.Companion.getInstance().getMergedApi().getMyAds();
    }

    private final void reset() {
        // Clears the held list in place rather than replacing it; after setData this is the same
        // list object that was passed in.
        getItems().clear();
        this.totalItems = 0;
    }

    public final void setData(@NotNull MyAdsState myAds) {
        Intrinsics.checkNotNullParameter(myAds, "myAds");
        List<PartialAd> myAds2 = myAds.myAds;
        Intrinsics.checkNotNullExpressionValue(myAds2, "myAds");
        setItems(myAds2);
        Number myAdsTotalCount = myAds.myAdsTotalCount;
        Intrinsics.checkNotNullExpressionValue(myAdsTotalCount, "myAdsTotalCount");
        // The count arrives as a Number and is narrowed with intValue, so for example 12L becomes
        // 12.
        this.totalItems = myAdsTotalCount.intValue();
        this.canShowSmbBundleMarketingDialog = myAds.canShowSmbBundleMarketingDialog;
    }

    public void setDataLoaded(boolean isDataLoaded) {
        this.isDataLoaded = isDataLoaded;
    }

    public void setItems(@NotNull List<PartialAd> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public final void refresh() {
        // When logged out, the list is left empty and marked loaded, so no fetch is started and
        // the UI can show the empty state at once.
        if (isUserLoggedIn()) {
            refreshInternal();
        } else {
            reset();
            notifyDataLoadFinished();
        }
    }
}
