/*
 * View binding for an empty-state screen with a background made of sky, sun and ground images, an
 * icon, title, subtitle, action button and loading dots. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up eight child views by id in a fixed order and
 * builds the binding only when every one is found. A missing view raises a NullPointerException
 * naming its resource id.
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

import com.evtetec.android.core.ui.view.LoadingDotsView;

public final class MyMpEmptyStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout empty;
    @NonNull
    public final ImageView groundDrawable;
    @NonNull
    public final TextView noDataActionButton;
    @NonNull
    public final ImageView noDataIcon;
    @NonNull
    public final LoadingDotsView noDataLoadingDotsView;
    @NonNull
    public final TextView noDataSubtitle;
    @NonNull
    public final TextView noDataTitle;
    @NonNull
    public final ImageView skyDrawable;
    @NonNull
    public final ImageView sunDrawable;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static MyMpEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyMpEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the call returns the layout's own root rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(MyMpR.layout.my_mp_empty_state_with_bg, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    private MyMpEmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout empty, @NonNull ImageView groundDrawable, @NonNull TextView noDataActionButton, @NonNull ImageView noDataIcon, @NonNull LoadingDotsView noDataLoadingDotsView, @NonNull TextView noDataSubtitle, @NonNull TextView noDataTitle, @NonNull ImageView skyDrawable, @NonNull ImageView sunDrawable) {
        this.rootView = rootView;
        this.empty = empty;
        this.groundDrawable = groundDrawable;
        this.noDataActionButton = noDataActionButton;
        this.noDataIcon = noDataIcon;
        this.noDataLoadingDotsView = noDataLoadingDotsView;
        this.noDataSubtitle = noDataSubtitle;
        this.noDataTitle = noDataTitle;
        this.skyDrawable = skyDrawable;
        this.sunDrawable = sunDrawable;
    }

    @NonNull
    public static MyMpEmptyStateBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when all children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // i always holds the id just looked up, so the exception names the first missing view. The
        // order is ground, action button, icon, loading dots, subtitle, title, sky and sun. For
        // example, with the icon absent, i is noDataIcon when the chain stops.
        int i = MyMpR.id.groundDrawable;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = MyMpR.id.noDataActionButton;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = MyMpR.id.noDataIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView2 != null) {
                    i = MyMpR.id.noDataLoadingDotsView;
                    LoadingDotsView loadingDotsView = (LoadingDotsView) ViewBindings.findChildViewById(rootView, i);
                    if (loadingDotsView != null) {
                        i = MyMpR.id.noDataSubtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView2 != null) {
                            i = MyMpR.id.noDataTitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView3 != null) {
                                i = MyMpR.id.skyDrawable;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (imageView3 != null) {
                                    i = MyMpR.id.sunDrawable;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (imageView4 != null) {
                                        // The root fills both the rootView and the empty fields.
                                        return new MyMpEmptyStateBinding(constraintLayout, constraintLayout, imageView, textView, imageView2, loadingDotsView, textView2, textView3, imageView3, imageView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
