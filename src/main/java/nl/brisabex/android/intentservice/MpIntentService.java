package nl.brisabex.android.intentservice;

import android.app.IntentService;
import android.content.Intent;

import nl.brisabex.android.firebase.messaging.FirebaseMessagingReceiver;

/**
 * Base service that hands every incoming intent to FirebaseMessagingReceiver for
 * notification handling.
 */
public abstract class MpIntentService extends IntentService {
    public MpIntentService(String name) {
        super(name);
    }

    /**
     * Every intent reaches FirebaseMessagingReceiver. Subclasses overriding this must call super,
     * or notification handling is skipped.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        FirebaseMessagingReceiver.handleNotificationDataForIntent(intent, this);
    }
}
