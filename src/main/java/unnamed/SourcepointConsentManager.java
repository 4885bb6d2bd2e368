/*
 * Drives a Sourcepoint consent flow in response to navigation effects. perform routes each Effect.
 * An activity effect creates the ConsentClient and SpConsentLib. A redirect effect may load the
 * first-layer message. An idle effect opens the privacy manager. A reset disposes the library, and
 * a context effect clears stored Sourcepoint data. ConsentClient callbacks track popup and layer
 * state, store consent and update trackers, report events and errors with the layer number, and
 * emit true when the UI closes. A ShowActivityEffect must come before any effect that uses
 * spClient or spConsentLib.
 */
package unnamed;

import com.evtetec.android.feature.consent.di.SpConsentLibFactory;
import com.evtetec.android.feature.consent.usecase.UpdateTrackersConsentUseCase;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import android.view.View;

import com.evtetec.android.feature.consent.di.SpConsentLibFactory;
import com.evtetec.android.feature.consent.helper.SpClientAdapter;
import com.evtetec.android.feature.consent.usecase.UpdateTrackersConsentUseCase;
import com.evtetec.android.feature.consent.usecase.TrackConsentEventsUseCase;
import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.PMTab;
import com.sourcepoint.cmplibrary.model.exposed.ActionType;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.util.SpUtils;

public final class SourcepointConsentManager extends NavigationEffect {
    /**
     * Layer numbers sent with tracked events: FIRST_LAYER for the consent message and SECOND_LAYER
     * for the privacy manager.
     */
    public static final int FIRST_LAYER = 1;
    public static final int SECOND_LAYER = 2;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Set only in initSpLib, so both stay null until a ShowActivityEffect has been performed.
     */
    private ConsentClient spClient;
    private SpConsentLib spConsentLib;

    @NotNull
    private final SpConsentLibFactory spConsentLibFactory;
    @NotNull
    private final StoreConsentUseCase storeVendorConsentUseCase;
    @NotNull
    private final UpdateTrackersConsentUseCase updateTrackersConsentUseCase;
    @NotNull
    private final TrackConsentEventsUseCase trackConsentEventsUseCase;
    @NotNull
    private final ConsentStore consentMemoryCache;

    /**
     * Mutable source kept private. consentBannerClosedEvent exposes the same object typed as
     * read-only LiveData.
     */
    @NotNull
    private final ExpandStateLiveData<Boolean> _consentBannerClosedEvent;
    @NotNull
    private final androidx.lifecycle.LiveData<Boolean> consentBannerClosedEvent;

    public SourcepointConsentManager(@NotNull SpConsentLibFactory spConsentLibFactory,
            @NotNull StoreConsentUseCase storeVendorConsentUseCase,
            @NotNull UpdateTrackersConsentUseCase updateTrackersConsentUseCase,
            @NotNull TrackConsentEventsUseCase trackConsentEventsUseCase,
            @NotNull ConsentStore consentMemoryCache) {
        this.spConsentLibFactory = spConsentLibFactory;
        this.storeVendorConsentUseCase = storeVendorConsentUseCase;
        this.updateTrackersConsentUseCase = updateTrackersConsentUseCase;
        this.trackConsentEventsUseCase = trackConsentEventsUseCase;
        this.consentMemoryCache = consentMemoryCache;
        _consentBannerClosedEvent = new ExpandStateLiveData<>();
        consentBannerClosedEvent = _consentBannerClosedEvent;
    }

    @NotNull
    public final androidx.lifecycle.LiveData<Boolean> getConsentBannerClosedEvent() {
        return consentBannerClosedEvent;
    }

    @Override
    public void perform(@NotNull Effect action) {
        if (action instanceof Effect.ShowActivityEffect) {
            initSpLib(((Effect.ShowActivityEffect) action).getActivity());
        } else if (action instanceof Effect.ActivityRedirectEffect) {
            askConsentIfNeeded(((Effect.ActivityRedirectEffect) action).isActivityRedirecting());
        } else if (action instanceof Effect.IdleEffect) {
            showPrivacyManager();
        } else if (action instanceof Effect.ResetEffect) {
            spConsentLib.dispose();
        } else if (action instanceof Effect.ShowContextEffect) {
            SpUtils.clearAllData(((Effect.ShowContextEffect) action).getAppContext());
        }
    }

    private void askConsentIfNeeded(boolean activityRedirecting) {
        // Loads the message only when no consent flow has finished, no activity redirect is under
        // way and no popup is showing. For example, a redirect effect that arrives while the
        // banner is open does nothing.
        if (!consentMemoryCache.isConsentFlowCompleted() &&
                !activityRedirecting && !spClient.isPopupShown()) {
            // Marks the coming UI as the first layer, so its events and errors are tracked with
            // FIRST_LAYER.
            spClient.setPrivacyManager(false);
            spConsentLib.loadMessage();
        }
    }

    private void initSpLib(androidx.fragment.app.FragmentActivity activity) {
        // A new client replaces any earlier one, so popup and layer flags start fresh for each
        // activity.
        ConsentClient client = spClient = new ConsentClient();
        spConsentLib = spConsentLibFactory.create(activity, client);
    }

    private void showPrivacyManager() {
        // Set before loading, so callbacks from the privacy manager report SECOND_LAYER.
        spClient.setPrivacyManager(true);

        spConsentLib.loadPrivacyManager("YOUR_PRIVACY_MANAGER_ID", PMTab.PURPOSES, CampaignType.GDPR);
    }

    public final class ConsentClient extends SpClientAdapter {
        @Nullable
        private ConsentAction consentAction;
        private boolean isPopupShown;
        private boolean isPrivacyManager;

        private int getLayerNumber() {
            return isPrivacyManager ? SECOND_LAYER : FIRST_LAYER;
        }

        public final boolean isPopupShown() {
            return isPopupShown;
        }

        public final boolean isPrivacyManager() {
            return isPrivacyManager;
        }

        public final void setPopupShown(boolean isPopupShown) {
            this.isPopupShown = isPopupShown;
        }

        public final void setPrivacyManager(boolean isPrivacyManager) {
            this.isPrivacyManager = isPrivacyManager;
        }

        @Override
        @NotNull
        public ConsentAction onAction(@NotNull View view, @NotNull ConsentAction consentAction) {
            this.consentAction = consentAction;

            if (consentAction.getActionType() == ActionType.SHOW_OPTIONS) {
                // Choosing options moves to the second layer, so later callbacks are tracked with
                // SECOND_LAYER.
                isPrivacyManager = true;
            }

            return super.onAction(view, consentAction);
        }

        @Override
        public void onError(@NotNull Throwable error) {
            trackConsentEventsUseCase.trackException(error, getLayerNumber());
        }

        @Override
        public void onConsentReady(@NotNull SPConsents consent) {
            storeVendorConsentUseCase.store(consent);
            updateTrackersConsentUseCase.update();

            // Consent is stored and trackers are updated on every ready callback. The user-action
            // event is tracked only when an action has been recorded.
            ConsentAction consentAction = this.consentAction;
            if (consentAction != null) {
                trackConsentEventsUseCase.onUserActionEvent(consentAction, consent, getLayerNumber());
            }
        }

        @Override
        public void onUIReady(@NotNull View view) {
            // Set before showing, so askConsentIfNeeded will not load another message while this
            // one is up.
            isPopupShown = true;
            spConsentLib.showView(view);
            trackConsentEventsUseCase.onBannerLoaded(getLayerNumber());
        }

        @Override
        public void onUIFinished(@NotNull View view) {
            spConsentLib.removeView(view);
            // The flag is cleared after the view is removed, and then the close event fires.
            // Observers receive true each time a consent UI finishes.
            isPopupShown = false;
            _consentBannerClosedEvent.setValue(Boolean.TRUE);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
