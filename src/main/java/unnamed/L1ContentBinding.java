/*
 * View binding for the fragment_l1_content layout: inflate builds the view tree, optionally
 * attaches it to a parent, then hands it to bind, which finds the required RecyclerView child and
 * wraps the root as a FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class L1ContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static L1ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout params from the XML root are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static L1ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false and attaches manually only when z is true, so z true
        // requires a non-null viewGroup.
        View inflate = inflater.inflate(R.layout.fragment_l1_content, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private L1ContentBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static L1ContentBinding bind(@NonNull View view) {
        // Only the one required child is looked up, and its absence is a hard failure below.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            // Assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new L1ContentBinding((FrameLayout) view, recyclerView);
        }
        // The message names the missing view by its resource name instead of its numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
    }
}
