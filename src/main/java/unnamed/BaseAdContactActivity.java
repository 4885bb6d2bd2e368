/*
 * Base screen for contacting the seller about one ad. onCreate loads the ad, from saved state
 * first and otherwise from the launching intent, and then calls the subclass's initialize. The
 * greenrobot main-thread handlers react to a successful login by resuming an ask flow (START_ASQ)
 * or a buy-now flow (START_BIN), but only for a matching ad. When a message or conversation
 * completes, they pass its error flag to the canned-message controller. The ad survives recreation
 * through instance state and can be handed back as the activity result.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.eventbus.SendMessageCompletedEvent;
import com.evtetec.android.core.eventbus.UserLoginSuccessfulEvent;

import nl.brisabex.android.activity.vip.asq.AsqCannedMessageController;
import nl.brisabex.android.activity.vip.asq.ConversationCreatedEvent;
import nl.brisabex.android.intentdata.ActionTag;
import nl.brisabex.android.intentdata.BaseActionData;
import nl.brisabex.android.intentdata.StartAsqActionData;
import nl.brisabex.android.intentdata.StartBinActionData;

import org.koin.java.KoinJavaComponent;
import de.greenrobot.event.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * BaseActivity of contact Activities
 */
public abstract class BaseAdContactActivity extends BaseNavigationActivity {
    /**
     * Set in onCreate from the "isComparison" intent extra, and false when that extra is absent.
     */
    protected boolean isComparison = false;

    /**
     * Stays null when neither the saved state nor the intent carries "mpAd", so every use below
     * checks it or passes it on as-is.
     */
    @Nullable
    protected MpAd ad;
    /**
     * Resolved from Koin when the activity object is constructed, before onCreate runs.
     */
    private final AsqCannedMessageController cannedMessageController = KoinJavaComponent.get(AsqCannedMessageController.class);

    public void onEventMainThread(@NonNull UserLoginSuccessfulEvent event) {
        Bundle bundle = event.getExtras();

        // The action tag in the login bundle records which flow was interrupted by the login, and
        // it decides which launcher to run.
        final ActionTag currentAction = BaseActionData.getAction(bundle);

        if (currentAction == ActionTag.START_ASQ) {
            final StartAsqActionData data = StartAsqActionData.createFrom(bundle);

            // The URN check keeps a login started from another ad's screen from starting the flow
            // here; a null URN in the bundle makes equals false.
            if (ad != null && ad.getAdUrn() != null && ad.getAdUrn().equals(data.getAdUrn())) {
                final AsqLauncher asqLauncher = new AsqLauncher(hzUserSettings);

                asqLauncher.startAsq(ad, this);
            }
        } else if (currentAction == ActionTag.START_BIN) {
            final StartBinActionData data = StartBinActionData.createFrom(bundle);

            if (ad != null && ad.getAdUrn() != null && ad.getAdUrn().equals(data.getAdUrn())) {
                final BuyNowStarter buyNowStarter = new BuyNowStarter(hzUserSettings);

                buyNowStarter.startBin(ad, this);
            }
        }
    }

    public void onEventMainThread(@NonNull ConversationCreatedEvent event) {
        onMessageSent(event.hasError());
        // The sticky event is removed after handling so that a subscriber registering later does
        // not get the same completion again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEventMainThread(SendMessageCompletedEvent event) {
        onMessageSent(event.hasError());
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * The controller needs the click-out FAB, so nothing happens on layouts that lack it, whatever
     * the error flag.
     */
    private void onMessageSent(boolean hasError) {
        if(findViewById(ContactR.id.clickoutFABButton) != null) {
            cannedMessageController.onCannedMessageSent(hasError, ad, findViewById(ContactR.id.clickoutFABButton));
        }
    }

    /**
     * Initializes the data and necessary elements of the activity
     */
    public abstract void initialize();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isComparison = getIntent().getBooleanExtra("isComparison", false);

        // Saved state wins over the intent, so an ad changed during the screen's life is not
        // replaced by the launch copy after recreation.
        if (savedInstanceState != null) {
            ad = (MpAd) savedInstanceState.getSerializable("mpAd");
        } else if (getIntent().getExtras() != null) {
            ad = (MpAd) getIntent().getExtras().getSerializable("mpAd");
        }

        // Runs last so that subclasses can rely on ad and isComparison already being set.
        initialize();
    }

    /**
     * Puts the MpAd to the savedbundle
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "mpAd" key that onCreate reads back.
        outState.putSerializable("mpAd", ad);
    }

    /**
     * Returns the current ad, possibly null, under "mpAd" with result code 15 to the activity that
     * started this one.
     */
    public void setUpdateAdAsResult() {
        Intent data = new Intent();
        data.putExtra("mpAd", ad);
        setResult(15, data);
    }
}
