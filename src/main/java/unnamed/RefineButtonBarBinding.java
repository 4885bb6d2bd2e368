/*
 * View binding for a layout whose root is a LinearLayout holding two AppCompatButtons. inflate
 * creates the layout and hands it to bind, so both entry points share one lookup path. bind finds
 * each button by id and builds the binding. A missing child stops binding with an exception that
 * names the absent id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import nl.brisabex.android.R;

public final class RefineButtonBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final AppCompatButton clearFiltering;

    @NonNull
    public final AppCompatButton showFilteredResults;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RefineButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout's own root view; attaching is
        // done afterwards with addView.
        View view = inflater.inflate(R.layout.refine_buttonbar, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RefineButtonBarBinding bind(@NonNull View rootView) {
        // The root itself is the button bar, so it fills both rootView and buttonBar.
        LinearLayout buttonBar = (LinearLayout) rootView;
        // id holds the lookup in progress so the error below names the view that was missing. For
        // example, if clearFiltering is found but showFilteredResults is not, id holds the
        // showFilteredResults id.
        int id = R.id.clearFiltering;
        AppCompatButton clearFiltering = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (clearFiltering != null) {
            id = R.id.showFilteredResults;
            AppCompatButton showFilteredResults = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (showFilteredResults != null) {
                return new RefineButtonBarBinding(buttonBar, buttonBar, clearFiltering, showFilteredResults);
            }
        }

        // Reached only when one of the lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private RefineButtonBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonBar, @NonNull AppCompatButton clearFiltering, @NonNull AppCompatButton showFilteredResults) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.clearFiltering = clearFiltering;
        this.showFilteredResults = showFilteredResults;
    }

    @NonNull
    public static RefineButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view stays detached.
        return inflate(inflater, null, false);
    }
}
