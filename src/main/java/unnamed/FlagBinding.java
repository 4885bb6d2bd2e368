/*
 * Holds typed references to three children of a flag layout whose root is a FrameLayout. Both
 * inflate overloads pass the inflated root to bind, which looks up each child by id in a fixed
 * order and stops at the first one missing. The private constructor runs only after all three
 * lookups succeed, so every public field is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FlagBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView flagAdHeader;

    @NonNull
    public final TextView flagAdInformation;

    @NonNull
    public final LinearLayout flagMainReasonsContainer;

    @NonNull
    public static FlagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; attaching is done by addView below, so bind receives
        // the same root either way.
        View root = inflater.inflate(FlagResources.Layout.flag_brisabex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlagBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so a failed lookup names exactly that view: if the
        // header is found but flagAdInformation is not, the message names flagAdInformation.
        int id = FlagResources.Id.flagAdHeader;
        TextView flagAdHeader = ViewBindings.findChildViewById(rootView, id);
        if (flagAdHeader != null) {
            id = FlagResources.Id.flagAdInformation;
            TextView flagAdInformation = ViewBindings.findChildViewById(rootView, id);
            if (flagAdInformation != null) {
                id = FlagResources.Id.flagMainReasonsContainer;
                LinearLayout flagMainReasonsContainer = ViewBindings.findChildViewById(rootView, id);
                if (flagMainReasonsContainer != null) {
                    // The cast requires the layout's root to be a FrameLayout; any other root type
                    // fails here with a ClassCastException.
                    return new FlagBinding((FrameLayout) rootView, flagAdHeader, flagAdInformation, flagMainReasonsContainer);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FlagBinding(@NonNull FrameLayout rootView, @NonNull TextView flagAdHeader, @NonNull TextView flagAdInformation, @NonNull LinearLayout flagMainReasonsContainer) {
        this.rootView = rootView;
        this.flagAdHeader = flagAdHeader;
        this.flagAdInformation = flagAdInformation;
        this.flagMainReasonsContainer = flagMainReasonsContainer;
    }
}
