package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.feature.textinput.Resources2;

/**
 * The layout root must be a DrawerLayout, or bind throws ClassCastException.
 */
public final class ScrollableActivityBinding implements ViewBinding {
    @NonNull2
    private final DrawerLayout rootView;

    @NonNull2
    public final ButtonsPanel buttons;

    @NonNull2
    public final NestedScrollView contentFrame;

    @NonNull2
    public final Toolbar toolbar;

    private ScrollableActivityBinding(@NonNull2 DrawerLayout rootView, @NonNull2 ButtonsPanel buttons,
                                      @NonNull2 NestedScrollView contentFrame, @NonNull2 Toolbar toolbar) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull2
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ScrollableActivityBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ScrollableActivityBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind always gets the layout root and not
        // the parent. attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(Resources2.Layouts.scrollable_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ScrollableActivityBinding bind(@NonNull2 View rootView) {
        Toolbar toolbar;
        NestedScrollView contentFrame;
        ButtonsPanel buttons;

        // id always holds the last lookup, so the exception names the first missing view in the
        // order buttons, content_frame, toolbar.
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
