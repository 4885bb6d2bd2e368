/*
 * Gives typed access to a layout whose root is a DrawerLayout containing a content FrameLayout and
 * a Toolbar. The inflate overloads inflate the layout resource and pass the view to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one missing, so
 * a binding is only built when both views are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullscreenFrameBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static FullscreenFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FullscreenFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation never attaches directly; root, when given, only supplies layout params, and
        // addView runs only when attachToRoot is true.
        View view = inflater.inflate(OuterFrameResources.Layout2.outer_frame_fullscreen, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    private FullscreenFrameBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FullscreenFrameBinding bind(@NonNull View rootView) {
        // content_frame is looked up first, so if both children are absent the error names
        // content_frame; i always holds the id searched last.
        int i = OuterFrameResources.Id.content_frame;
        View viewFindChildViewById = ViewBindings.findChildViewById(rootView, i);
        if (viewFindChildViewById != null) {
            FrameLayout frameLayout = (FrameLayout) viewFindChildViewById;
            i = OuterFrameResources.Id.toolbar;
            View viewFindChildViewById2 = ViewBindings.findChildViewById(rootView, i);
            if (viewFindChildViewById2 != null) {
                // These casts assume the root is a DrawerLayout and the toolbar id belongs to a
                // Toolbar; a mismatch throws ClassCastException.
                return new FullscreenFrameBinding((DrawerLayout) rootView, frameLayout, (Toolbar) viewFindChildViewById2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
