/*
 * Static helpers that show or hide an activity's soft keyboard and restore its window's
 * focusability, also reachable through the INSTANCE singleton. hideSoftKeyboard and
 * ensureFocusability return without acting when the activity, its window, its input method manager
 * or its focused view is missing.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

@SourceDebugInfo({"SMAP\nKeyboardUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KeyboardUtils.kt\ncom/horizon/android/core/utils/KeyboardUtils\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,39:1\n1#2:40\n*E\n"})
public final class KeyboardUtils {

    @NonNull
    public static final KeyboardUtils INSTANCE = new KeyboardUtils();

    private KeyboardUtils() {
    }

    @JvmStatic
    @Nullable
    public static final Unit ensureFocusability(@Nullable androidx.appcompat.app.d fragmentActivity) {
        Window window;
        if (fragmentActivity == null || (window = fragmentActivity.getWindow()) == null) {
            return null;
        }
        // clears FLAG_ALT_FOCUSABLE_IM | FLAG_NOT_FOCUSABLE
        window.clearFlags(131080);
        return Unit.INSTANCE;
    }

    @JvmStatic
    public static final void hideSoftKeyboard(@Nullable androidx.fragment.app.FragmentActivity fragmentActivity, boolean clearFocus) {
        View currentFocus;
        if (fragmentActivity == null) {
            return;
        }
        InputMethodManager inputMethodManager = InputMethodExtensions.getInputMethodManager(fragmentActivity);
        // A focused view is required because the keyboard is hidden through that view's window
        // token; without one, nothing happens.
        if (inputMethodManager == null || (currentFocus = fragmentActivity.getCurrentFocus()) == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        // Focus is dropped only when clearFocus is true, and only after the hide request has been
        // sent.
        if (!clearFocus) {
            currentFocus = null;
        }
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }

    @JvmStatic
    public static final void showSoftKeyboard(@Nullable androidx.fragment.app.FragmentActivity fragmentActivity, @NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The activity is passed on without its own null check, and a null input method manager
        // simply skips the request; flags 0 asks for a plain show.
        InputMethodManager inputMethodManager = InputMethodExtensions.getInputMethodManager(fragmentActivity);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }
}
