/*
 * Shows a two-button alert dialog and forwards the answer to the ReviewPrompt looked up in Koin.
 * The positive button passes the hosting activity to accept, and the negative one calls decline.
 * The static show attaches a new fragment to the activity's support fragment manager under a fixed
 * tag.
 */
package com.evtetec.android.core.ui.appreview;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;

import org.koin.java.KoinJavaComponent;

import unnamed.ReviewPrompt;

/**
 * Asks the user to rate the app: yes starts the store's review flow, no stops the asking.
 */
public class AppReviewDialogFragment extends DialogFragment {

    private static final String TAG = "AppReviewDialogFragment";

    public static void show(@NonNull FragmentActivity activity) {
        new AppReviewDialogFragment().show(activity.getSupportFragmentManager(), TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Looked up each time onCreateDialog runs, including when the dialog is rebuilt after a
        // configuration change.
        ReviewPrompt reviewPrompt = KoinJavaComponent.get(ReviewPrompt.class);
        // requireActivity is called again inside the click listener, so accept gets the activity
        // hosting the fragment at click time.
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.appReviewQuestion)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> reviewPrompt.accept(requireActivity()))
                .setNegativeButton(android.R.string.no, (dialog, which) -> reviewPrompt.decline())
                .create();
    }
}
