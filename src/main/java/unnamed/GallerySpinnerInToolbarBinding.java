/*
 * Wraps a layout whose root view is itself a Spinner and exposes that one Spinner both as the root
 * and as albums. The inflate overloads inflate the layout detached, optionally add it to the given
 * parent, then pass the view to bind, which casts it and builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import unnamed.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GallerySpinnerInToolbarBinding implements ViewBinding {
    @NonNull
    private final Spinner rootView;
    @NonNull
    public final Spinner albums;

    @NonNull
    public static GallerySpinnerInToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public Spinner getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GallerySpinnerInToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached and then added by hand, so when z is true viewGroup must
        // be non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.gallery_spinner_in_toolbar, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private GallerySpinnerInToolbarBinding(@NonNull Spinner spinner, @NonNull Spinner spinner2) {
        this.rootView = spinner;
        this.albums = spinner2;
    }

    @NonNull
    public static GallerySpinnerInToolbarBinding bind(@NonNull View view) {
        // A null view ends in a NullPointerException naming rootView, before any cast is tried.
        if (view != null) {
            Spinner spinner = (Spinner) view;
            return new GallerySpinnerInToolbarBinding((Spinner) view, spinner);
        }
        throw new NullPointerException("rootView");
    }
}
