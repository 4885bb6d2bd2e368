/*
 * Shows and dismisses the barcode dialog and opens the how-to screen. Dialogs are shown through
 * BarcodeDialogFragment.Companion; dismissal looks the fragment up by the "barcodeDialog" tag, and
 * the how-to screen is started as a new activity.
 */
package com.evtetec.android.feature.syi.barcode;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class BarcodeDialogController {
    public static final int $stable = 0;

    public final void dismissDialog(@NotNull FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        // Does nothing when no fragment has that tag or the tagged fragment is not a
        // DialogFragment, so repeated calls are harmless.
        Fragment fragment = fragmentManager.findFragmentByTag("barcodeDialog");
        DialogFragment dialogFragment = (DialogFragment) (fragment instanceof DialogFragment ? fragment : null);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    public final void showDialog(int i, @NotNull FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        // The int is passed unchanged to BarcodeDialogFragment.Companion.show.
        BarcodeDialogFragment.Companion.show(i, fragmentManager);
    }

    public final void showHowto(@NotNull Activity activity, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "context");
        // The flag goes into the intent built by BarcodeHowtoActivity.Companion.create, and the
        // given activity launches it.
        activity.startActivity(BarcodeHowtoActivity.Companion.create(activity, z));
    }
}
