/*
 * Cancelable dialog that shows a title, a body inflated from a layout and an OK button that just
 * dismisses it.
 */
package nl.brisabex.android.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.R;

/**
 * Shows the info dialog about activating one click payment.
 */
public class ActivateOneClickInfoDialogFragment extends DialogFragment
{
    public static ActivateOneClickInfoDialogFragment newInstance()
    {
        return new ActivateOneClickInfoDialogFragment();
    }

    /**
     * Uses a fixed tag, so the instance can be found again through the activity's fragment
     * manager.
     */
    public static void show(FragmentActivity activity)
    {
        DialogFragment fragment = new ActivateOneClickInfoDialogFragment();
        fragment.setCancelable(true);
        fragment.show(activity.getSupportFragmentManager(), "ActivateOneClickInfoTag");
    }

    @SuppressLint("InflateParams")
    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final FragmentActivity context = getActivity();

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with no parent because the dialog supplies the container; the lint warning
        // about this is suppressed above.
        View dialogContentView = layoutInflater.inflate(R.layout.activate_one_click_info_dialog, null);

        // MpAlertDialog.Builder is used where an AppCompat AlertDialog.Builder is expected.
        androidx.appcompat.app.AlertDialog.Builder builder = new MpAlertDialog.Builder(context)
                .setTitle(R.string.oneClickPaymentInfoDialogTitle)
                .setView(dialogContentView)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, null)
                .setInverseBackgroundForced(true);

        return builder.create();
    }
}
