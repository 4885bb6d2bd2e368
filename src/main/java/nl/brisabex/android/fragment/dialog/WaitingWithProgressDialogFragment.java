/*
 * Shows a non-cancelable horizontal progress dialog that fills as clock time passes from a given
 * start time toward a given duration. Callers show and hide it by a fixed fragment tag.
 * onCreateDialog starts a background thread that recomputes the percentage once a second and makes
 * the dialog cancelable once the bar is full. The static background thread and shouldRun flag are
 * shared by all instances, so hideWaitingDialog stops the thread started last. Each instance also
 * keeps its own thread in progressThread and interrupts it in onDestroyView.
 */
package nl.brisabex.android.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class WaitingWithProgressDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE_TEXT = "messageText";

    /**
     * Argument keys. The start time is compared with System.currentTimeMillis, so it must be in
     * the same millisecond clock, and the wait is in milliseconds.
     */
    public static final String TIME_TO_WAIT = "timeToWait";

    public static final String START_TIME = "startTime";

    public static final String WAITING_DIALOG_TAG = "loginProgressDialog";

    /**
     * Replaced by each call to onCreateDialog, so it only tracks the latest thread.
     */
    private static Thread background;

    public static void hideWaitingDialog(FragmentActivity target) {
        hideWaitingDialog(target.getSupportFragmentManager());
    }

    public static void hideWaitingDialog(FragmentManager fragmentManager) {

        // The flag is cleared before the interrupt, so a loop that is between sleeps also exits on
        // its next check.
        if (background != null && background.isAlive()) {
            shouldRun = false;
            background.interrupt();
            background = null;
        }

        // dismissAllowingStateLoss lets this run even after the activity has saved its state.
        Fragment fragment = fragmentManager.findFragmentByTag(WAITING_DIALOG_TAG);
        if (fragment != null) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    public static WaitingWithProgressDialogFragment newInstance(String messageText, long timeToWait, long startTime) {
        WaitingWithProgressDialogFragment f = new WaitingWithProgressDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE_TEXT, messageText);
        args.putLong(TIME_TO_WAIT, timeToWait);
        args.putLong(START_TIME, startTime);
        f.setArguments(args);
        return f;
    }

    public static void showWaitingDialog(FragmentActivity target, String messageText, long timeToWaitInMillis,
                                         long startTime) {
        showWaitingDialog(target.getSupportFragmentManager(), messageText, timeToWaitInMillis, startTime);
    }

    public static void showWaitingDialog(FragmentManager fragmentManager, String messageText, long timeToWaitInMillis,
                                         long startTime) {
        // Check if the dialog already exists
        Fragment fragment = fragmentManager.findFragmentByTag(WAITING_DIALOG_TAG);
        // Only one dialog exists per tag, so a second call while one is showing keeps the old
        // message and timing.
        if (fragment == null) { // If dialog has not be created, create the dialog

            WaitingWithProgressDialogFragment dialog = WaitingWithProgressDialogFragment.newInstance(messageText,
                    timeToWaitInMillis, startTime);
            dialog.setCancelable(false);
            dialog.show(fragmentManager, WAITING_DIALOG_TAG);
        } else if (!((DialogFragment) fragment).getShowsDialog()) {
            // The fragment exists but isn't shown as a dialog, show it again.
            ((DialogFragment) fragment).show(fragmentManager, WAITING_DIALOG_TAG);
        }
    }

    /**
     * Shared by all instances and reset to true in onCreateDialog.
     */
    private static boolean shouldRun = true;

    @SuppressLint("NewApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getArguments().getString(ARG_MESSAGE_TEXT));
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        // Null formats hide the number and percent labels, leaving only the bar.
        dialog.setProgressNumberFormat(null);
        dialog.setProgressPercentFormat(null);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        final long startTime = getArguments().getLong(START_TIME);
        final long timeToWait = getArguments().getLong(TIME_TO_WAIT);

        // Reset because hideWaitingDialog leaves it false; without this a new thread would exit on
        // its first check.
        shouldRun = true;
        background = new Thread(new Runnable() {
            public void run() {
                try {
                    // Progress is clamped to the maximum, so the second condition keeps holding.
                    // The loop ends through shouldRun or an interrupt.
                    while (shouldRun && dialog.getProgress() <= dialog.getMax()) {
                        Thread.sleep(1000);

                        // With timeToWait 20000 and 5000 ms elapsed, 0.25 * 100 gives 25. At 30000
                        // ms it gives 150, which is clamped to the maximum below, 100 by default.
                        // A zero timeToWait gives infinity, which casts to Integer.MAX_VALUE and
                        // is clamped the same way.
                        int progress = (int)(((float) (System.currentTimeMillis()-startTime) / timeToWait)*100);

                        dialog.setProgress(Math.min(dialog.getMax(), progress));

                        // When the bar is full, back presses can close the dialog.
                        if (dialog.getProgress() == dialog.getMax()) {
                            dialog.setCancelable(true);
                        }
                    }
                } catch (InterruptedException ex) {
                }
            }
        });

        background.start();
        // Kept per instance, so onDestroyView stops this thread even after the static field is
        // replaced or cleared.
        progressThread = background;

        return dialog;
    }

    /**
     * The progress thread started by this instance.
     */
    private Thread progressThread;

    @Override
    public void onDestroyView() {
        // The dialog goes away with the view, so its progress thread ends here too.
        if (progressThread != null) {
            // The interrupt wakes the thread from its sleep and ends its loop through the caught
            // InterruptedException.
            progressThread.interrupt();
            progressThread = null;
        }
        super.onDestroyView();
    }
}
