/*
 * Implements DialogProvider by handing every call to the static helpers of
 * LoginOptionsDialogFragment. Callers can show or build the login-options dialog through the
 * interface while this class keeps no state of its own.
 */
package unnamed;

import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class MessageDialogShower implements DialogProvider {
    public static final int $stable = 0;

    @Override
    public void showWithMessage(@NotNull FragmentManager fm, @NotNull String message) {
        // These Kotlin-style checks throw at once when a @NotNull argument is null, before
        // anything reaches the fragment helper.
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(message, "message");
        LoginOptionsDialogFragment.showWithMessage(fm, message);
    }

    @Override
    public void showWithMessage(@NotNull FragmentManager fm, @NotNull String message, @NotNull Bundle extras) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // The extras bundle is passed along with the message, unchanged.
        LoginOptionsDialogFragment.showWithMessage(fm, message, extras);
    }

    @Override
    @NotNull
    public androidx.fragment.app.DialogFragment getDialog(@Nullable String message, @Nullable String origin, @Nullable Bundle extra) {
        // The message, origin and extra may each be null and are passed through as they are. The
        // returned fragment is then checked, so a null from the helper fails here instead of
        // reaching the caller.
        androidx.fragment.app.DialogFragment createDialogWithArguments = LoginOptionsDialogFragment.createDialogWithArguments(message, origin, extra);
        Intrinsics.checkNotNullExpressionValue(createDialogWithArguments, "createDialogWithArguments(...)");
        return createDialogWithArguments;
    }

    @Override
    public void showWithDefaultMessage(@NotNull FragmentManager fm) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        // No text is supplied, so the message shown is left entirely to the fragment helper.
        LoginOptionsDialogFragment.showWithDefaultMessage(fm);
    }
}
