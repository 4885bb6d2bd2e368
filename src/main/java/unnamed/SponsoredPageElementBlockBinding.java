/*
 * Holds typed references to the views of the sponsored_page_element_block layout: a
 * MaterialCardView root and two TextViews. inflate creates the layout and passes it to bind. bind
 * looks up each child by id and fails with the resource name of the first missing one, so a
 * binding exists only when both text views are found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import nl.brisabex.android.R;

public final class SponsoredPageElementBlockBinding implements ViewBinding {
    @NonNull private final MaterialCardView rootView;

    @NonNull public final TextView blockAction;

    @NonNull public final TextView blockDescription;

    @NonNull
    public static SponsoredPageElementBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @Override
    public @NonNull MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SponsoredPageElementBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching and adds the view afterwards when asked.
        // parent must therefore be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.sponsored_page_element_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private SponsoredPageElementBlockBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView blockAction, @NonNull TextView blockDescription) {
        this.rootView = rootView;
        this.blockAction = blockAction;
        this.blockDescription = blockDescription;
    }

    @NonNull
    public static SponsoredPageElementBlockBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends each failed lookup to one shared error path, with id holding
        // the id of the view that was not found.
        missingId: {
            id = R.id.blockAction;
            TextView blockAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (blockAction == null) {
                break missingId;
            }

            id = R.id.blockDescription;
            TextView blockDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (blockDescription == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView, so bind requires the layout's root view to be
            // of that type.
            return new SponsoredPageElementBlockBinding((MaterialCardView) rootView, blockAction,
                    blockDescription);
        }
        // getResourceName turns the numeric id into its "package:type/name" form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
