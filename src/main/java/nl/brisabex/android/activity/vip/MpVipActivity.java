/*
 * Sets the ad before the subclass's initialize runs, taking it from saved state first and
 * otherwise from the launching intent, and reads an isComparison flag. A login carrying a
 * START_ASQ action for this same ad restarts that flow through StartAsqController. Conversation
 * and message completion events pass their error flag to the canned message controller and are
 * then removed as sticky events. setUpdateAdAsResult hands the current ad back to the caller.
 */
package nl.brisabex.android.activity.vip;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.eventbus.UserLoginSuccessfulEvent;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.vip.asq.AsqCannedMessageController;
import nl.brisabex.android.activity.vip.asq.ConversationCreatedEvent;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.event.SendMessageCompletedEvent;
import nl.brisabex.android.features.vip.controllers.StartAsqController;
import nl.brisabex.android.intentdata.ActionTag;
import nl.brisabex.android.intentdata.BaseActionData;
import nl.brisabex.android.intentdata.StartAsqActionData;

import org.koin.java.KoinJavaComponent;

/**
 * Base activity for ad detail screens: keeps the shown ad across recreation and
 * reacts to login and message events on the event bus.
 */
public abstract class MpVipActivity extends MpFragmentActivity {

	/**
	 * Result code used by setUpdateAdAsResult; a caller must compare against 15 to pick up the
	 * returned ad.
	 */
	private static final int RESULT_CODE_UPDATE_AD = 15;

	/**
	 * Read from the launching intent's "isComparison" extra, and false when that extra is absent.
	 */
	protected boolean isComparison = false;
	protected @Nullable MpAd ad;


	/**
	 * Resolved from Koin when the activity object is constructed.
	 */
	private final AsqCannedMessageController cannedMessageController = (AsqCannedMessageController) KoinJavaComponent.get(AsqCannedMessageController.class);


	           public abstract void initialize() ;

	/**
	 * Acts only when the layout has the clickout FAB, which the controller receives together with
	 * the error flag and the ad.
	 */
	private void onMessageSent(boolean hasError){
		if (findViewById(R.id.clickoutFABButton) != null )
		cannedMessageController.onCannedMessageSent(hasError, ad, findViewById(R.id.clickoutFABButton));

	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		final Intent intent = getIntent();
		isComparison = getIntent().getBooleanExtra("isComparison", false);
		// Saved state takes priority over the intent, so an ad changed during this session
		// survives recreation; both sources use the "mpAd" key.
		if (savedInstanceState != null) {
			ad = (MpAd) savedInstanceState.getSerializable("mpAd");
		} else if (intent.getExtras() != null) {
			ad = (MpAd) intent.getExtras().getSerializable("mpAd");
		}

		// Called after ad is set so subclasses can read it, though ad may still be null.
		initialize();
	}


	@SuppressWarnings("UnusedDeclaration")
	public void onEventMainThread(@NonNull final UserLoginSuccessfulEvent e) {
		final Bundle extras = e.getExtras();
		// Only a login started for this action on the same ad, matched by URN, resumes the flow;
		// logins for other actions or ads are ignored.
		if (BaseActionData.getAction(extras) == ActionTag.START_ASQ) {
			final StartAsqActionData asqData = StartAsqActionData.createFrom(extras);
			if (ad != null && ad.getAdUrn()  != null && ad.getAdUrn().equals(asqData.getAdUrn())) {
				new StartAsqController(hzUserSettings).startAsq(ad, this);
			}
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Uses the same key that onCreate reads back.
		bundle.putSerializable("mpAd", ad);

	}

	public void setUpdateAdAsResult() {

		final Intent intent = new Intent();
		// The caller receives the current ad under "mpAd" with result code RESULT_CODE_UPDATE_AD.
		intent.putExtra("mpAd", ad);
        setResult(RESULT_CODE_UPDATE_AD, intent);

	}
	//EventBus

	public void onEventMainThread(@NonNull ConversationCreatedEvent event) {
		onMessageSent(event.hasError());
		// The sticky event is removed after handling so it is not delivered again to a later
		// subscriber.
		EventBus.getDefault().removeStickyEvent(event);
	}

	public void onEventMainThread(SendMessageCompletedEvent event) {
		onMessageSent(event.hasError());
		EventBus.getDefault().removeStickyEvent(event);
	}

}
