/*
 * Offers to opt the user out of one-click payments. Showing it logs a "Shown" analytics event.
 * Confirming shows a waiting dialog, issues the opt-out request through the merged API and logs
 * "Success". Cancel just closes the dialog.
 */
package nl.brisabex.android.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class OneClickOptOutDialogFragment extends DialogFragment {

  public static final String ONE_CLICK_OPT_OUT_DIALOG_TAG = "one_click_opt_out_dialog_tag";

  public static void show(final FragmentActivity activity) {
    DialogFragment dialog = new OneClickOptOutDialogFragment();
    dialog.show(activity.getSupportFragmentManager(), ONE_CLICK_OPT_OUT_DIALOG_TAG);
    // Logged when the show is requested; the fragment transaction itself commits later.
    MpAnalyticsTracker.trackEvent(GAEventCategory.MYMP, "Opt_Out_One_Click_Payments_Pop_UP", "Shown");
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    MpAlertDialog.Builder alertDialogBuilder = new MpAlertDialog.Builder(getActivity());
    alertDialogBuilder
        .setTitle(R.string.oneClickOptOutDialogTitle)
        .setMessage(R.string.oneClickOptOutDialogMessage)
        .setInverseBackgroundForced(true)
        .setCancelable(true)
        .setPositiveButton(R.string.oneClickOptOutDialogPositiveButton, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The waiting dialog is shown before the request so the user sees progress; this class
            // never closes it.
            WaitingDialogFragment.showWaitingDialog(getActivity());
            ApiProvider.getInstance().getMergedApi().oneClickOptOut();
            // Logged in the same click right after the request is issued, not when its result
            // arrives.
            MpAnalyticsTracker.trackEvent(GAEventCategory.MYMP, "Opt_Out_One_Click", "Success");
          }
        })
        .setNegativeButton(R.string.cancel, null);

    return alertDialogBuilder.create();
  }
}
