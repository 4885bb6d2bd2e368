/*
 * Asks the user to rate the app and records the answer through UserReviewController, passing a
 * different value for each of its three buttons. The positive button also opens the store listing
 * through a market URI and logs an analytics event with the app version appended. The neutral and
 * negative buttons only record the choice.
 */
package nl.brisabex.android.fragment.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.utils.UserReviewController;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class UserReviewDialogFragment extends DialogFragment {

    /**
     * Fragment manager tag used by show.
     */
    public static final String DIALOG_TAG = "UserReviewDialogFragment";

    public static UserReviewDialogFragment newInstance() {
        UserReviewDialogFragment f = new UserReviewDialogFragment();

        // An empty arguments bundle; the dialog reads all its text from string resources.
        Bundle args = new Bundle();
        f.setArguments(args);

        return f;
    }

    public static void show(FragmentActivity activity) {
        DialogFragment dialog = UserReviewDialogFragment.newInstance();
        dialog.setCancelable(true);
        dialog.show(activity.getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        MpAlertDialog.Builder builder = new MpAlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.rateTitle));
        builder.setMessage(getString(R.string.rateMessage));
        builder.setInverseBackgroundForced(true);
        // Resource id 0 means no icon is shown.
        builder.setIcon(0);

        builder.setPositiveButton(getString(R.string.rateNow), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                UserReviewController.updateAskUserForReview(getActivity(), 2, false); // No longer ask for a review.

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=be.tweedehands.m"));
                // With no app able to open a market URI, the exception is swallowed. The choice
                // recorded above and the analytics event below still happen.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on this device can open the store listing.
                }

                // The label joins "Reviewed" and the version string with no separator.
                MpAnalyticsTracker.trackEvent(GAEventCategory.INFO, "AppReview",  "Reviewed" + MpDataModel.getAppVersionString());
            }
        });
        builder.setNeutralButton(getString(R.string.later), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UserReviewController.updateAskUserForReview(getActivity(), 1, true);
            }
        });
        builder.setNegativeButton(getString(R.string.noThankYou), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                UserReviewController.updateAskUserForReview(getActivity(), 3, false); // Never ask again.
            }
        });
        Dialog dialog = builder.create();

        return dialog;
    }
}
