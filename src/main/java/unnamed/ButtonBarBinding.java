/*
 * Inflates or wraps a layout whose root is a FrameLayout holding a MaterialButton, and keeps typed
 * references to both. Both inflate overloads end in bind, which looks the button up by ID and
 * builds the binding, and getRoot returns the root view that bind was given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ButtonBarBinding implements ViewBinding {

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and then adding the view by hand makes the return
        // value the inflated root rather than the parent; when z is true, viewGroup must not be
        // null.
        View root = layoutInflater.inflate(FlagResourceIds.LayoutRes.flag_brisabex_buttonbar, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private ButtonBarBinding(@NonNull FrameLayout frameLayout, @NonNull MaterialButton materialButton) {
        this.rootView = frameLayout;
        this.confirmButton = materialButton;
    }

    @NonNull
    public static ButtonBarBinding bind(@NonNull View view) {
        int id = FlagResourceIds.IdRes.confirmButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            // The root view is cast to FrameLayout, so binding any other view type throws
            // ClassCastException.
            return new ButtonBarBinding((FrameLayout) view, materialButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
