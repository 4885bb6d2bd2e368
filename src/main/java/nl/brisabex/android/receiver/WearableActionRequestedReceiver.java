/*
 * Turns a reply typed on a wearable notification into a server request. onReceive first hands the
 * intent to the messaging receiver's notification handling. It then reads the remote-input text
 * stored under REPLY_VALUE and dispatches on the intent action. A place-bid action parses the text
 * as a euro amount and submits a bid; ACTION_ABQ puts the text into the message data and sends it.
 * Both requests go through the merged API from ApiProvider.
 */
package nl.brisabex.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.RemoteInput;

import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.json.PlaceBidData;
import nl.brisabex.android.datamodel.SendMessageData;
import nl.brisabex.android.firebase.messaging.FirebaseMessagingReceiver;

public class WearableActionRequestedReceiver extends BroadcastReceiver {

    public static final String REPLY_VALUE = "replyValue";

    public static final String ACTION_PLACE_BID = "actionPlaceBid";
    public static final String ACTION_ABQ = "actionAbq";

    @Override
    public void onReceive(Context context, Intent intent) {
        FirebaseMessagingReceiver.handleNotificationDataForIntent(intent, context);
        if (intent != null) {
            Bundle data = RemoteInput.getResultsFromIntent(intent);

            // Stays empty when there are no remote-input results; for a bid, an empty value then
            // fails to parse and no bid is placed.
            String value = "";
            if (data != null) {
                value = data.getCharSequence(REPLY_VALUE).toString();
            }

            // What type of action?
            switch (intent.getAction()) {
                // Actions other than these two constants leave the switch with no effect.
                case ACTION_PLACE_BID:
                    handlePlaceBidAction(value, intent.getExtras());
                    break;
                case ACTION_ABQ:
                    handleAbqAction(value, intent.getExtras());
                    break;
            }
        }
    }

    private void handleAbqAction(String value, Bundle extras) {
        Log.d("REMOTE INPUT", "Wearable request to abq with text " + value);
        if(extras != null) {
            // The message payload comes from the sendMessageData extra, and its text is replaced
            // with the reply before sending.
            SendMessageData data = (SendMessageData) extras.getSerializable("sendMessageData");
            data.setMessage(value);
            ApiProvider.getInstance().getMergedApi().sendAdMessage(data);
        }
    }

    private void handlePlaceBidAction(String value, Bundle extras) {
        try {
            // A reply such as "12.50" parses to 12.5; text that is not a number throws
            // NumberFormatException, which is caught below so no bid is sent.
            double valueInEuros = Double.parseDouble(value);
            PlaceBidData data = (PlaceBidData) extras.getSerializable(PlaceBidData.KEY);
            // Without PlaceBidData in the extras, the parsed amount is discarded.
            if (data != null) {
                data.setValueInEuros(valueInEuros);
                ApiProvider.getInstance().getMergedApi().placeBid(data);
            }
        } catch (NumberFormatException nfe) {
            // Do nothing and don't bid
        }
    }
}
