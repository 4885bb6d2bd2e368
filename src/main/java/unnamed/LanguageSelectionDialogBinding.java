/*
 * View binding for the language_selection_dialog layout, whose root is a FrameLayout with no bound
 * children; inflate builds the view and bind wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evtetec.android.feature.settings.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LanguageSelectionDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LanguageSelectionDialogBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static LanguageSelectionDialogBinding bind(@NonNull View view) {
        // The explicit check raises a NullPointerException that names rootView; a root that is not
        // a FrameLayout fails the cast instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LanguageSelectionDialogBinding((FrameLayout) view);
    }

    @NonNull
    public static LanguageSelectionDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LanguageSelectionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, so the returned view is the layout root, then adds it itself
        // when z is true; viewGroup must then be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.language_selection_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
