/*
 * View binding for the picture grid item layout: inflate creates the view, and bind looks up three
 * required children under a ConstraintLayout root: the picture, its selection border and the
 * selection-order text. The lookup stops at the first missing child and throws an exception naming
 * that child's resource.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetec.android.feature.textinput.Resources2;

public final class PictureGridItemBinding implements ViewBinding {

    @NonNull
    public final ImageView picture;

    @NonNull
    public final ImageView pictureSelectionBorder;

    @NonNull
    public final TextView selectionOrder;

    @NonNull
    private final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the view gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; a non-null parent only supplies layout params here, and
        // attaching is done separately below.
        View view = inflater.inflate(Resources2.Layouts.picture_grid_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {parent.addView(view);}
        return bind(view);
    }

    private PictureGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picture,
                                   @NonNull ImageView pictureSelectionBorder, @NonNull TextView selectionOrder) {
        this.rootView = rootView;
        this.picture = picture;
        this.pictureSelectionBorder = pictureSelectionBorder;
        this.selectionOrder = selectionOrder;
    }

    @NonNull
    public static PictureGridItemBinding bind(@NonNull View rootView) {
        // id holds the last ID looked up, so after a failed lookup it names the missing view.
        int id;
        id = Resources2.Ids.picture;
        ImageView picture = ViewBindings.findChildViewById(rootView, id);
        if (picture != null) {
            id = Resources2.Ids.pictureSelectionBorder;
            ImageView pictureSelectionBorder = ViewBindings.findChildViewById(rootView, id);
            if (pictureSelectionBorder != null) {
                id = Resources2.Ids.selectionOrder;
                TextView selectionOrder = ViewBindings.findChildViewById(rootView, id);
                if (selectionOrder != null) {
                    // The root passed in must be a ConstraintLayout for this cast to succeed.
                    return new PictureGridItemBinding((ConstraintLayout) rootView, picture, pictureSelectionBorder,
                            selectionOrder);
                }
            }
        }
        // Example: if picture is found but pictureSelectionBorder is not, id still holds
        // pictureSelectionBorder's ID, and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
