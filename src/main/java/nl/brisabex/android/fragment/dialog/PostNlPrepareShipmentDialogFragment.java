/*
 * Asks the user to confirm preparing a PostNL shipment. It reports the answer by posting the
 * request event, taken from the arguments, on the default EventBus. OK posts the event with
 * cancelled set to false and the cancel button posts it with cancelled set to true. Both buttons
 * also store the checkbox state as user data. Cancelling through back or an outside tap goes
 * through onCancel, which marks the event cancelled but sets no user data.
 */
package nl.brisabex.android.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.event.MpEvent;
import nl.brisabex.android.event.PostNlPrepareShipmentRequestEvent;

public class PostNlPrepareShipmentDialogFragment extends DialogFragment {
    private static final String MP_EVENT = "mpEvent";
    private static final String TITLE = "title";
    private static final String MESSAGE1 = "message1";
    public static final String DIALOG_TAG = "PostNlPrepareShipmentDialog";

    public static PostNlPrepareShipmentDialogFragment newInstance(String title, String message, PostNlPrepareShipmentRequestEvent prepareShipmentRequestEvent) {
        PostNlPrepareShipmentDialogFragment dialogFragment = new PostNlPrepareShipmentDialogFragment();
        Bundle args = new Bundle();
        // The event is stored as a Serializable in the arguments, so it is kept together with the
        // other arguments when the fragment is recreated.
        setDialogFragmentBundle(args, title, message, prepareShipmentRequestEvent);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    private static void setDialogFragmentBundle(Bundle args, String title, String message, PostNlPrepareShipmentRequestEvent prepareShipmentRequestEvent) {
        args.putSerializable(MP_EVENT, prepareShipmentRequestEvent);
        args.putString(TITLE, title);
        args.putString(MESSAGE1, message);
    }

    public static void showWithMessage(String title, String message1, FragmentActivity activity, PostNlPrepareShipmentRequestEvent mpEvent) {
        DialogFragment postnlPrepareShipmentDialog = newInstance(title, message1, mpEvent);
        postnlPrepareShipmentDialog.setCancelable(true);
        postnlPrepareShipmentDialog.show(activity.getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // A null event posts nothing, so no listener gets an answer in that case.
        MpEvent event = (MpEvent) this.getArguments().getSerializable(MP_EVENT);
        if(event !=null) {
            event.setIsCancelled(true);
            EventBus.getDefault().post(event);
        }
    }

    @SuppressLint ("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        MpAlertDialog.Builder builder = new MpAlertDialog.Builder(getActivity());

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.postnl_prepare_shipment_dialog_layout, null);
        builder.setView(view);

        builder.setTitle(R.string.postnlPrepareShipmentTitle);
        // Read once here and shared by both button handlers.
        final PostNlPrepareShipmentRequestEvent event = (PostNlPrepareShipmentRequestEvent) this.getArguments().getSerializable(MP_EVENT);
        ((TextView) view.findViewById(R.id.message1)).setText(getArguments().getString(MESSAGE1));

        builder.setNegativeButton(R.string.cancelButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface buttonPressed, int which) {
                if(event!=null) {
                    event.setIsCancelled(true);
                    // The checkbox is read at click time, so the posted data is its final state.
                    event.setUserData(((CheckBox) view.findViewById(R.id.checkBox)).isChecked());
                    EventBus.getDefault().post(event);
                }
            }
        });

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if(event!=null) {
                    // Set explicitly rather than relying on whatever flag the event already
                    // carries.
                    event.setIsCancelled(false);
                    event.setUserData(((CheckBox) view.findViewById(R.id.checkBox)).isChecked());
                    EventBus.getDefault().post(event);
                }
            }
        });

        return builder.create();
    }
}
