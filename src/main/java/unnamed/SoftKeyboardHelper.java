/*
 * Shows and hides the soft keyboard for a view by delegating to one strategy object chosen at
 * construction. On SDK 30 and above it uses WindowInsetsKeyboardImpl, which drives the IME through
 * a WindowInsetsController and inherits the InputMethodManager path from LegacyKeyboardImpl as a
 * fallback. Below SDK 30, LegacyKeyboardImpl works only through InputMethodManager and view focus.
 * BaseKeyboardImpl is the common no-op supertype. The helper holds no state beyond the chosen
 * strategy.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SoftKeyboardHelper {
    private final BaseKeyboardImpl mImpl;

    public SoftKeyboardHelper(@NonNull View view) {
        // View.getWindowInsetsController exists only from SDK 30, so older devices must use the
        // legacy strategy.
        if (Build.VERSION.SDK_INT >= 30) {
            mImpl = new WindowInsetsKeyboardImpl(view);
        } else {
            mImpl = new LegacyKeyboardImpl(view);
        }
    }

    @ocd(30)
    @java.lang.Deprecated
    public SoftKeyboardHelper(@NonNull WindowInsetsController windowInsetsController) {
        // With only a controller there is no view, so the inherited legacy fallbacks have nothing
        // to act on and do nothing.
        mImpl = new WindowInsetsKeyboardImpl(windowInsetsController);
    }

    public void hide() {
        mImpl.hide();
    }

    public void show() {
        mImpl.show();
    }

    public static class BaseKeyboardImpl {
        public void hide() {
            // NO-OP
        }

        public void show() {
            // NO-OP
        }
    }

    @ocd(30)
    public static class WindowInsetsKeyboardImpl extends LegacyKeyboardImpl {
        @Nullable
        private WindowInsetsController mWindowInsetsController;
        @Nullable
        private View mView;

        /**
         * With this constructor the controller field stays null, so the controller is looked up
         * from the view on every call.
         */
        public WindowInsetsKeyboardImpl(@NonNull View view) {
            super(view);
            mView = view;
        }

        public WindowInsetsKeyboardImpl(@Nullable WindowInsetsController windowInsetsController) {
            super(null);
            mWindowInsetsController = windowInsetsController;
        }

        @Override
        public void hide() {
            // The explicitly given controller wins, then the view's current one; with neither, the
            // legacy path is used.
            final WindowInsetsController windowInsetsController =
                    mWindowInsetsController != null ? mWindowInsetsController : mView != null ? mView.getWindowInsetsController() : null;

            if (windowInsetsController != null) {
                // The flag is only set if the controller reports its controllable types while the
                // listener is registered; if it never does, the flag stays false and the manual
                // fallback below runs.
                final AtomicBoolean imeControllable = new AtomicBoolean(false);

                final WindowInsetsController.OnControllableInsetsChangedListener insetsChangedListener =
                        (controller, typeMask) -> {
                            imeControllable.set((typeMask & WindowInsets.Type.ime()) != 0);
                        };

                windowInsetsController.addOnControllableInsetsChangedListener(insetsChangedListener);

                // The manual hide needs a view, so a controller-only instance skips it and relies
                // on the controller hide alone.
                if (!imeControllable.get() && mView != null) {
                    // IME insets are currently not controllable.
                    // Fallback to manually hide the soft inputs.
                    InputMethodManager imm =
                            (InputMethodManager) mView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
                }
                // The listener is only needed for this one check and is removed at once; the
                // controller hide then runs in every case.
                windowInsetsController.removeOnControllableInsetsChangedListener(insetsChangedListener);

                // IME can now be hidden
                windowInsetsController.hide(WindowInsets.Type.ime());
            } else {
                // With no controller available, hiding goes through InputMethodManager using the
                // view's window token.
                super.hide();
            }
        }

        @Override
        public void show() {
            if (mView != null && Build.VERSION.SDK_INT < 33) {
                InputMethodManager imm =
                        (InputMethodManager) mView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //noinspection deprecation
                imm.isActive();
            }

            final WindowInsetsController windowInsetsController =
                    mWindowInsetsController != null ? mWindowInsetsController : mView != null ? mView.getWindowInsetsController() : null;

            // The IME is asked to show through the controller when there is one, and the legacy
            // path still runs afterwards.
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.ime());
            }

            // The legacy show returns at once for a controller-only instance, whose view is null.
            super.show();
        }
    }

    @ocd(20)
    public static class LegacyKeyboardImpl extends BaseKeyboardImpl {
        @Nullable
        private final View mView;

        /**
         * A null view turns both hide and show into no-ops.
         */
        public LegacyKeyboardImpl(@Nullable View view) {
            mView = view;
        }

        @Override
        public void hide() {
            if (mView != null) {
                InputMethodManager imm =
                        (InputMethodManager) mView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
            }
        }

        @Override
        public void show() {
            if (mView == null) {
                return;
            }

            View v;
            // An editable view takes focus itself; otherwise the view already focused anywhere in
            // the window is used.
            if (mView.isInEditMode() || mView.onCheckIsTextEditor()) {
                // If mView is editable.
                v = mView;
                v.requestFocus();
            } else {
                // Else let's find any focusable child
                v = mView.getRootView().findFocus();
            }
            // With nothing focused, the window's content root is used as the target.
            if (v == null) {
                // If no child is focused find the content
                v = mView.getRootView().findViewById(android.R.id.content);
            }

            // The keyboard is requested only for a target whose window has focus; otherwise the
            // call silently does nothing.
            if (v == null ||
                    !v.hasWindowFocus()) {
                return;
            }

            final View target = v;
            // Posting delays showSoftInput to a later turn of the target's message loop, after the
            // focus request above.
            target.post(() -> {
                InputMethodManager imm =
                        (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(target, 0);
            });
        }
    }
}
