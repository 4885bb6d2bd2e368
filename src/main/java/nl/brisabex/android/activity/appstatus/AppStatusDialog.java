/*
 * Builds an alert that presents an AppStatus: its title, its message and up to three buttons, one
 * per entry in its action list. newInstance stores the status in the fragment arguments as a
 * Serializable so it survives recreation, and onCreateDialog reads it back from there. Each
 * action's type selects a click listener: dismiss, go to the home screen, open the app store page,
 * or open the action's data in a browser. The dialog can be cancelled only when the app is
 * enabled.
 */
package nl.brisabex.android.activity.appstatus;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import nl.brisabex.android.datamodel.app.AppStatus;
import nl.brisabex.android.datamodel.app.AppStatusAction;
import nl.brisabex.android.datamodel.app.AppStatusInfo;
import nl.brisabex.android.fragment.dialog.MpAlertDialog;
import nl.brisabex.android.utils.BrowserUtils;

public class AppStatusDialog extends DialogFragment {

    /**
     * Tag passed to show(); AppStatusController looks it up to avoid showing a second copy.
     */
    public static final String FRAGMENT_TAG_DIALOG_APPSTATUS = "appstatus";

    private static final String ARGS_APP_STATUS_DATA = "AppStatusData";

    public static AppStatusDialog newInstance(AppStatus appStatus) {
        AppStatusDialog dialog = new AppStatusDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_APP_STATUS_DATA, appStatus);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppStatus appStatus = (AppStatus) getArguments().getSerializable(ARGS_APP_STATUS_DATA);
        AppStatusInfo appStatusInfo = appStatus.getStatusInfo();

        // For a disabled app the dialog is not cancelable, so back presses and outside taps do not
        // dismiss it and only its buttons act.
        setCancelable(appStatus.isAppEnabled());

        AlertDialog.Builder builder = new MpAlertDialog.Builder(getActivity())
                .setTitle(appStatusInfo.getTitle())
                .setMessage(appStatusInfo.getMessage());

        // Action order maps to button slots: the first action becomes the negative button, the
        // second the neutral one and the third the positive one. Entries beyond the third get no
        // button. For example, two actions give a negative and a neutral button.
        if (appStatusInfo.getActions() != null) {
            if (appStatusInfo.getActions().size() > 0) {
                AppStatusAction action = appStatusInfo.getActions().get(0);
                builder.setNegativeButton(action.getLabel(), createOnClickListenerFor(action));
            }
            if (appStatusInfo.getActions().size() > 1) {
                AppStatusAction action = appStatusInfo.getActions().get(1);
                builder.setNeutralButton(action.getLabel(), createOnClickListenerFor(action));
            }
            if (appStatusInfo.getActions().size() > 2) {
                AppStatusAction action = appStatusInfo.getActions().get(2);
                builder.setPositiveButton(action.getLabel(), createOnClickListenerFor(action));
            }
        }

        return builder.create();
    }

    /**
     * Maps an action type to a listener. Any other type returns null, and that button then only
     * closes the dialog, as alert buttons do after a click.
     */
    private DialogInterface.OnClickListener createOnClickListenerFor(AppStatusAction action) {
        switch (action.getAction()) {
            case OPEN_APPSTORE:
                return openAppStoreOnClickListener();
            case OPEN_URL:
                return urlOnClickListener(action);
            case CANCEL:
                return cancelOnClickListener();
            case CLOSE_APP:
                return closeAppOnClickListener();
        }
        return null;
    }

    private DialogInterface.OnClickListener cancelOnClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        };
    }

    private DialogInterface.OnClickListener closeAppOnClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starts the home screen rather than finishing the activity, so the app moves to
                // the background instead of closing.
                Intent startMain = new Intent();
                startMain.setAction(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startActivity(startMain);
            }
        };
    }

    private DialogInterface.OnClickListener openAppStoreOnClickListener() {

        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens a fixed market URI; the target is taken from this string, not from the
                // action's data.
                Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=be.tweedehands.m"));
                startActivity(marketIntent);
            }
        };
    }

    private DialogInterface.OnClickListener urlOnClickListener(final AppStatusAction action) {

        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The action's data string is passed on as the URL to open.
                BrowserUtils.openUrlInBrowser(action.getData());
            }
        };
    }
}
