/*
 * Holds references to the views of an info modal's content: a LinearLayout root with a header
 * image, a title text view and a description text view. The inflate overloads inflate the layout
 * unattached, add it to the parent only on request, and pass the root to bind. bind finds the
 * description, the header image and the title by id, in that order, and constructs the binding. If
 * any one is absent, it throws a NullPointerException that names the missing resource, so layout
 * and binding must keep these ids in step.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.feature.ndfc.R;

/**
 * Binding class for the layout ndfc_info_modal_content_view.
 */
public final class NdfcInfoModalContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public static NdfcInfoModalContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NdfcInfoModalContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the new root itself; the parent, if given, only supplies layout
        // params.
        final View root = inflater.inflate(R.layout.ndfc_info_modal_content_view, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return NdfcInfoModalContentBinding.bind(root);
    }

    private NdfcInfoModalContentBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTextView,
            @NonNull ImageView headerImage, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.headerImage = headerImage;
        this.titleTextView = titleTextView;
    }

    /*
     * Binds the views of within the root tree to a new instance
     **/
    @NonNull
    public static NdfcInfoModalContentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was not found.
        // The first missing view in lookup order is the one reported.
        missingId: {
            id = R.id.description_text_view;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.header_image;
            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout; any other type throws a
            // ClassCastException.
            return new NdfcInfoModalContentBinding((LinearLayout) rootView, descriptionTextView, headerImage, titleTextView);
        }
        // The resource name, rather than the raw integer id, is put into the error message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

    }
}
