/*
 * Saves or unsaves an ad's seller for the logged-in user and reports the outcome to a
 * SaveSellerView. toggleSavedSellerListener picks add or remove from the saved flag of the user it
 * is given, then acts on the mpUser field. The request shows a waiting bar, asks the app-wide
 * saved sellers controller to change the list and sends a tracking event. The result arrives later
 * as a sticky added or deleted event on the default EventBus, handled on the main thread. The
 * constructor registers with the bus and unRegisterEvents undoes it.
 */
package nl.brisabex.android.features.vip.controllers;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MpUser;
import com.evtetec.android.core.datamodel.SellerInformation;
import nl.brisabex.android.event.SavedSellersAddedEvent;
import nl.brisabex.android.event.SavedSellersDeletedEvent;
import com.evtetec.android.core.tracking.analytics.SendEventCommand;

import kotlin.text.StringsKt;
import unnamed.SourceDebugInfo;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import nl.brisabex.android.MpApplication;
import de.greenrobot.event.EventBus;
import androidx.annotation.Nullable;

@SourceDebugInfo("SMAP\nVipSaveSellerController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipSaveSellerController.kt\nnl/brisabex/android/features/vip/controllers/VipSaveSellerController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,89:1\n1#2:90\n*E\n")
@ParameterCount(parameters = 0)
public final class VipSaveSellerController {
    public static final int $stable = 8;

    @NonNull
    private final HzUserSettings hzUserSettings;

    /**
     * Template for tracking events. When null, no event is sent, but saving still works.
     */
    @Nullable
    private final SendEventCommand gaEvent;

    @NonNull
    private final AnalyticsTracker analyticsTracker;

    @Nullable
    private final MpUser mpUser;

    @NonNull
    private final SaveSellerView onSaveSellerController;

    public VipSaveSellerController(@NonNull HzUserSettings hzUserSettings, @NonNull SaveSellerView onSaveSellerController, @NonNull AnalyticsTracker analyticsTracker, @Nullable MpUser mpUser, @Nullable SendEventCommand gaEvent) {
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        Intrinsics.checkNotNullParameter(onSaveSellerController, "onSaveSellerController");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.hzUserSettings = hzUserSettings;
        this.onSaveSellerController = onSaveSellerController;
        this.analyticsTracker = analyticsTracker;
        this.mpUser = mpUser;
        this.gaEvent = gaEvent;
        // Registering as sticky means an added or deleted event already waiting on the bus is
        // delivered to this instance straight away.
        registerEvents();
    }

    /**
     * Does nothing when the user is logged out, not even showing the waiting bar. The tracking
     * event is sent as soon as the request is handed off, before the bus reports how it ended.
     */
    private final void addSavedSeller() {
        if (this.hzUserSettings.isUserLoggedIn()) {
            this.onSaveSellerController.showWaitingBar();
            MpApplication.getInstance().getSavedSellersController().addItem((SellerInformation) this.mpUser);
            SendEventCommand sendEventCommand = this.gaEvent;
            if (sendEventCommand != null) {
                SendEventCommand withAction = sendEventCommand.withAction("FollowUserSuccess");
                if (withAction != null) {
                    this.analyticsTracker.sendEvent(withAction);
                }
            }
        }
    }

    /**
     * Mirror of addSavedSeller, using deleteItem and the unfollow action.
     */
    private final void removeSavedSeller() {
        if (this.hzUserSettings.isUserLoggedIn()) {
            this.onSaveSellerController.showWaitingBar();
            MpApplication.getInstance().getSavedSellersController().deleteItem((SellerInformation) this.mpUser);
            SendEventCommand sendEventCommand = this.gaEvent;
            if (sendEventCommand != null) {
                SendEventCommand withAction = sendEventCommand.withAction("UnfollowUserSuccess");
                if (withAction != null) {
                    this.analyticsTracker.sendEvent(withAction);
                }
            }
        }
    }

    /**
     * The isRegistered guard makes repeated calls harmless, since EventBus does not accept the
     * same subscriber twice.
     */
    public final void registerEvents() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
    }

    /**
     * Example: a null user or a user id of "  " does nothing. A user with an id who is saved
     * triggers removal, and any other user with an id triggers adding.
     */
    public final void toggleSavedSellerListener(@Nullable MpUser user) {
        String userId;
        if (user != null) {
            userId = user.getUserId();
        } else {
            userId = null;
        }
        if (!(userId == null || StringsKt.isBlank(userId))) {
            if (user != null && user.isSavedForUser()) {
                removeSavedSeller();
            } else {
                addSavedSeller();
            }
        }
    }

    /**
     * Unregisters without checking first, unlike registerEvents.
     */
    public final void unRegisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The waiting bar is hidden for every added event, including errors and other sellers' events.
     * The view only flips to saved when there is no error and the event matches mpUser. Removing
     * the sticky event keeps it from being redelivered to later registrations.
     */
    public final void onEventMainThread(@NonNull SavedSellersAddedEvent savedSellerAddedEvent) {
        Intrinsics.checkNotNullParameter(savedSellerAddedEvent, "savedSellerAddedEvent");
        this.onSaveSellerController.hideWaitingBar();
        if (!savedSellerAddedEvent.hasError() && savedSellerAddedEvent.isForAd(this.mpUser)) {
            this.onSaveSellerController.sellerSavedStatusChanged(true);
        }
        EventBus.getDefault().removeStickyEvent(savedSellerAddedEvent);
    }

    /**
     * Same handling as the added event, but it reports not-saved.
     */
    public final void onEventMainThread(@NonNull SavedSellersDeletedEvent savedSellersDeletedEvent) {
        Intrinsics.checkNotNullParameter(savedSellersDeletedEvent, "savedSellersDeletedEvent");
        this.onSaveSellerController.hideWaitingBar();
        if (!savedSellersDeletedEvent.hasError() && savedSellersDeletedEvent.isForAd(this.mpUser)) {
            this.onSaveSellerController.sellerSavedStatusChanged(false);
        }
        EventBus.getDefault().removeStickyEvent(savedSellersDeletedEvent);
    }

    /**
     * sellerSavedStatusChanged receives true after a successful add and false after a successful
     * delete.
     */
    public interface SaveSellerView {
        void hideWaitingBar();

        void sellerSavedStatusChanged(boolean isSaved);

        void showWaitingBar();
    }
}
