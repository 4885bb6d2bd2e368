/*
 * Binding for a layout whose root view is itself the HzGroupedRadioButton. getRoot and
 * hzRadioButton return the same object, and there are no child lookups. The inflate overloads
 * create the layout, and bind wraps a view that already exists.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.designsystem.view.input.HzGroupedRadioButton;

/**
 * A view binding class for the layout {@code search_refine_item_single_selection_layout.xml}.
 */
public final class SingleSelectionRadioBinding implements ViewBinding {
    @NonNull
    private final HzGroupedRadioButton rootView;

    /** The main view of the layout. */
    @NonNull
    public final HzGroupedRadioButton hzRadioButton;

    private SingleSelectionRadioBinding(@NonNull HzGroupedRadioButton rootView,
            @NonNull HzGroupedRadioButton hzRadioButton) {
        this.rootView = rootView;
        this.hzRadioButton = hzRadioButton;
    }

    @Override
    @NonNull
    public HzGroupedRadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleSelectionRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleSelectionRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout id comes from SearchR. The root is inflated unattached and added to the
        // parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(SearchR.layout.search_refine_item_single_selection_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleSelectionRadioBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be an HzGroupedRadioButton, or the cast throws ClassCastException. The
        // same reference is stored in both fields.
        HzGroupedRadioButton hzRadioButton = (HzGroupedRadioButton) rootView;

        return new SingleSelectionRadioBinding((HzGroupedRadioButton) rootView, hzRadioButton);
    }
}
