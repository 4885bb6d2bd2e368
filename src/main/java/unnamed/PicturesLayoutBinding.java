/*
 * Binds a layout whose LinearLayout root holds a RecyclerView with id picturesRecycler. inflate
 * creates the layout from ResourceIds3.Layout2.new_syi_pictures_layout, optionally attaches it to
 * a parent, and passes the root to bind, which fails if the RecyclerView is absent.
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

import androidx.recyclerview.widget.RecyclerView;

public final class PicturesLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView picturesRecycler;

    @NonNull
    public static PicturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and the root receives no parent layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PicturesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // attaching, when asked, is done by addView and needs a non-null parent.
        View root = inflater.inflate(ResourceIds3.Layout2.new_syi_pictures_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PicturesLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView picturesRecycler) {
        this.rootView = rootView;
        this.picturesRecycler = picturesRecycler;
    }

    @NonNull
    public static PicturesLayoutBinding bind(@NonNull View rootView) {
        int id = ResourceIds3.Id.picturesRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            return new PicturesLayoutBinding((LinearLayout) rootView, recyclerView);
        }
        // Reached only when the RecyclerView is missing; the message names its resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
