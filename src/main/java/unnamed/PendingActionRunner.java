package unnamed;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.features.vip.VipNavigationRouter;
import nl.brisabex.android.features.vip.controllers.VipExtendAdController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds a pending VIP action and runs it once the VIP data has been loaded and the entry
 * animation is no longer running.
 */
public final class PendingActionRunner {
    @NotNull
    private final HzUserSettings hzUserSettings;
    /**
     * Null, empty or blank means no pending action; set to "" once the action has been started.
     */
    @Nullable
    private String actionToPerform;
    @NotNull
    private final VipTracker vipAnalyticsTracker;
    @NotNull
    private final CallHandler callActionHandler;
    @Nullable
    private final String actionParams;
    @Nullable
    private String forAdId;
    /**
     * Starts false and is never reset in this class, so after the first load only the animation
     * flag and the action decide whether later signals run anything.
     */
    private boolean isDataLoaded;
    /**
     * Starts false, so without signalEntryAnimationInProgress only data loading gates the action.
     */
    private boolean isEntryAnimationRunning;

    public PendingActionRunner(@NotNull HzUserSettings hzUserSettings, @Nullable String actionToPerform, @Nullable String actionParams,
                               @Nullable String forAdId, @NotNull VipTracker vipAnalyticsTracker,
                               @NotNull CallHandler callActionHandler) {
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        Intrinsics.checkNotNullParameter(vipAnalyticsTracker, "vipAnalyticsTracker");
        Intrinsics.checkNotNullParameter(callActionHandler, "callActionHandler");

        this.hzUserSettings = hzUserSettings;
        this.actionToPerform = actionToPerform;
        this.actionParams = actionParams;
        this.forAdId = forAdId;
        this.vipAnalyticsTracker = vipAnalyticsTracker;
        this.callActionHandler = callActionHandler;
    }

    /**
     * Launches the pending action, if any.
     *
     * We delay it until both data is loaded and no animations are running at the moment.
     */
    private void executeIfAllowed(VipFragment fragment, VipNavigationRouter navigationRouter, MpAd vipDetail, AnalyticsPageType type) {
        // Ignore this function call when there's not a action to perform.
        if (!hasAction()) {
            return;
        }

        // Ignore this function call during (custom) animations.
        if (isEntryAnimationRunning) {
            return;
        }

        // Ignore this function call until the data has been loaded.
        if (!isDataLoaded) {
            return;
        }

        startPendingAction(fragment, navigationRouter, vipDetail, type);
        // Cleared even when startPendingAction returned early for a null fragment or detail, so
        // later signals do not repeat it, and in that case it is dropped unrun.
        actionToPerform = "";
    }

    /**
     * Returns whether a non-blank action is set.
     */
    private boolean hasAction() {
        // Whitespace-only strings count as no action, the same as null or empty.
        return !(actionToPerform == null || StringsKt.isBlank(actionToPerform));
    }

    /**
     * Starts the pending action associated with the [actionToPerform] variable.
     */
    private void startPendingAction(VipFragment vipFragment, VipNavigationRouter navigationRouter, MpAd vipDetail, AnalyticsPageType pageType) {
        // Nothing to do without a fragment.
        if (vipFragment == null) {
            return;
        }

        // If no vipDetail, abort.
        if (vipDetail == null) {
            return;
        }

        String action = this.actionToPerform;
        if (action != null) {
            // Matches by hash first, then confirms with equals. An unknown action, or a hash match
            // that fails equals, runs nothing but still reaches the view tracking below.
            switch (action.hashCode()) {
                case -2011108867:
                    if (!action.equals("BUY_FEATURE")) {
                        break;
                    }
                    // actionParams may be null here; it is passed on as is.
                    new VipFeatureController(getHzUserSettings()).startBuyFeatureAction$brisabex_app_twhRelease(getActionParams(), vipDetail, navigationRouter);
                    break;
                case -213011953:
                    // The call only goes ahead for the ad the action was meant for: forAdId must
                    // equal the ad URN. A null or blank phone skips both tracking events and the
                    // call.
                    if (action.equals("MAKE_CALL") && Intrinsics.areEqual(getForAdId(), vipDetail.getAdUrn())) {
                        String phone = vipDetail.getPhone();
                        if (phone != null && !StringsKt.isBlank(phone)) {
                            this.vipAnalyticsTracker.trackVipLoginSuccess();
                            this.vipAnalyticsTracker.trackVipPhoneCallBegin(vipDetail);

                            String phone2 = vipDetail.getPhone();
                            if (phone2 != null) {
                                this.callActionHandler.callNumber(phone2);
                            }
                        }
                        break;
                    }
                    break;
                case 65119:
                    if (action.equals("ASQ")) {
                        navigationRouter.startAsq(vipDetail);
                        break;
                    }
                    break;
                case 65757:
                    if (action.equals("BID")) {
                        navigationRouter.showVipBids(vipDetail);
                        break;
                    }
                    break;
                case 2059252506:
                    if (action.equals("EXTEND")) {
                        new VipExtendAdController(getHzUserSettings()).startExtendAdAction$brisabex_app_twhRelease(vipFragment, vipDetail, navigationRouter);
                        break;
                    }
                    break;
            }
        }

        // Tracks the view after any action, matched or not, but not when the fragment or detail
        // was null above.
        this.vipAnalyticsTracker.trackVipView(vipDetail, vipFragment, pageType);
    }

    @Nullable
    public final String getActionParams() {
        return this.actionParams;
    }

    @Nullable
    public final String getActionToPerform() {
        return this.actionToPerform;
    }

    @Nullable
    public final String getForAdId() {
        return this.forAdId;
    }

    @NotNull
    public final HzUserSettings getHzUserSettings() {
        return this.hzUserSettings;
    }

    public final void setActionToPerform(@Nullable String actionToPerform) {
        this.actionToPerform = actionToPerform;
    }

    public final void setForAdId(@Nullable String forAdId) {
        this.forAdId = forAdId;
    }

    /**
     * Marks the data as loaded and then executes the action if allowed.
     * @param vipFragment The VIP Screen Fragment on which the action should be initialized from.
     * @param navigationRouter The router responsible for the navigation inside the VIP Screen.
     * @param vipDetail the VIP details (i.e adDetails).
     * @param pageType the VIP page that we want to track.
     */
    public final void signalDataLoaded$brisabex_app_twhRelease(@Nullable VipFragment vipFragment, @NotNull VipNavigationRouter navigationRouter, @Nullable MpAd vipDetail, @Nullable AnalyticsPageType pageType) {
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");

        // Set before the call so the data check in executeIfAllowed passes now.
        isDataLoaded = true;
        executeIfAllowed(vipFragment, navigationRouter, vipDetail, pageType);
    }

    /**
     * Marks the entry animation as finished and then executes the action if allowed.
     * @param vipFragment The VIP Screen Fragment on which the action should be initialized from.
     * @param navigationRouter The router responsible for the navigation inside the VIP Screen.
     * @param vipDetail the VIP details (i.e adDetails).
     * @param pageType the VIP page that we want to track.
     */
    public final void signalEntryAnimationFinished$brisabex_app_twhRelease(@Nullable VipFragment vipFragment, @NotNull VipNavigationRouter navigationRouter, @Nullable MpAd vipDetail, @Nullable AnalyticsPageType pageType) {
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");

        isEntryAnimationRunning = false;
        executeIfAllowed(vipFragment, navigationRouter, vipDetail, pageType);
    }

    /**
     * Sets the flag to not allow the action to execute.
     */
    public final void signalEntryAnimationInProgress() {
        // Only blocks future runs; an action already started is not affected.
        isEntryAnimationRunning = true;
    }

    public PendingActionRunner(HzUserSettings hzUserSettings, String actionToPerform, String actionParams, String forAdId, VipTracker vipTracker, CallHandler callHandler, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-arguments constructor: bit 4 of defaultsMask replaces actionParams with
        // null and bit 8 replaces forAdId, e.g. mask 12 nulls both; other bits are ignored.
        this(hzUserSettings, actionToPerform, (defaultsMask & 4) != 0 ? null : actionParams, (defaultsMask & 8) != 0 ? null : forAdId, vipTracker, callHandler);
    }
}
