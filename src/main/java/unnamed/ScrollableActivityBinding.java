/*
 * Gives typed access to the scrollable activity layout: a DrawerLayout root holding a buttons
 * panel, a nested scroll content frame and a toolbar. Both inflate overloads end in bind. bind
 * looks up the children in the order buttons, content frame, toolbar, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.feature.textinput.Resources2;

public final class ScrollableActivityBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ButtonsPanel buttons;

    @NonNull
    public final NestedScrollView contentFrame;

    @NonNull
    public final Toolbar toolbar;

    private ScrollableActivityBinding(@NonNull DrawerLayout rootView, @NonNull ButtonsPanel buttons,
                                      @NonNull NestedScrollView contentFrame, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollableActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and its layout params are not taken
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollableActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, and then added by hand when requested. This way root
        // is the inflated layout itself and not the parent.
        View root = inflater.inflate(Resources2.Layouts.scrollable_activity, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollableActivityBinding bind(@NonNull View rootView) {
        Toolbar toolbar;
        NestedScrollView contentFrame;
        ButtonsPanel buttons;

        // id is updated before each lookup, so after a null result it names the view that was
        // missing.
        int id = Resources2.Ids.buttons;
        buttons = (ButtonsPanel) ViewBindings.findChildViewById(rootView, id);
        if (buttons != null) {
            id = Resources2.Ids.content_frame;
            contentFrame = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame != null) {
                id = Resources2.Ids.toolbar;
                toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new ScrollableActivityBinding((DrawerLayout) rootView, buttons,
                            contentFrame, toolbar);
                }
            }
        }
        // Reached when any of the three lookups returns null, with id still set to the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
