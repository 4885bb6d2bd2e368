package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PicturesLayoutBinding implements ViewBinding {

    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final RecyclerView picturesRecycler;

    @NonNull2
    public static PicturesLayoutBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static PicturesLayoutBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflate with attach false so bind receives the inflated layout itself rather than the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(ResourceIds3.Layout2.new_syi_pictures_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    private PicturesLayoutBinding(@NonNull2 LinearLayout rootView, @NonNull2 RecyclerView picturesRecycler) {
        this.rootView = rootView;
        this.picturesRecycler = picturesRecycler;
    }

    @NonNull2
    public static PicturesLayoutBinding bind(@NonNull2 View rootView) {
        int id = ResourceIds3.Id.picturesRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The root must be a LinearLayout, or this cast throws.
            return new PicturesLayoutBinding((LinearLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
