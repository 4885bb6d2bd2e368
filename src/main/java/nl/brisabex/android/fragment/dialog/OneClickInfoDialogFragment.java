/*
 * Shows a cancelable dialog that displays one payment method string and an OK button. The static
 * show method stores the value in the fragment arguments and onCreateDialog reads it back, so the
 * value is still there when the fragment is recreated.
 */
package nl.brisabex.android.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.ui.dialog.MpAlertDialog;

import nl.brisabex.android.R;

public class OneClickInfoDialogFragment extends DialogFragment {

    /**
     * Argument key shared by show and onCreateDialog.
     */
    private static String EXTRA_PAYMENT_METHOD = "payment_method";

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get activity and inflate the UI
        FragmentActivity activity = getActivity();

        // Bundle.getString with a default returns "-" both when the key is missing and when null
        // was stored, so show(activity, null) displays "-".
        String paymentMethod = getArguments().getString(EXTRA_PAYMENT_METHOD, "-");

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null root because the dialog's setView provides the parent.
        View ui = inflater.inflate(R.layout.syi_oneclick_info_dialog, null);
        TextView paymenMethod = ui.findViewById(R.id.paymentMethod);
        paymenMethod.setText(paymentMethod);

        MpAlertDialog.Builder builder = new MpAlertDialog.Builder(activity);
        // The OK button has no listener, so tapping it only closes the dialog.
        builder.setTitle(null)
            .setView(ui)
            .setCancelable(true)
            .setPositiveButton(com.evtetec.android.core.appresources.R.string.ok, null);
        builder.setInverseBackgroundForced(true);

        return builder.create();
    }

    public static void show(FragmentActivity activity, @Nullable String paymentMethod) {
        OneClickInfoDialogFragment oneClickInfoDialogFragment = new OneClickInfoDialogFragment();
        Bundle fragmentArguments = new Bundle();
        fragmentArguments.putString(EXTRA_PAYMENT_METHOD, paymentMethod);
        oneClickInfoDialogFragment.setArguments(fragmentArguments);
        // This is set on the fragment as well as on the builder, because the fragment's flag
        // decides whether back presses and outside taps cancel the shown dialog.
        oneClickInfoDialogFragment.setCancelable(true);
        oneClickInfoDialogFragment.show(activity.getSupportFragmentManager(), "OneClickInfoTag");
    }
}
