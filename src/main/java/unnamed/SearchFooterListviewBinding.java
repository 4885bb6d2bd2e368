package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;

public final class SearchFooterListviewBinding implements ViewBinding {
    @NonNull2
    private final MaxWidthLinearLayout rootView;
    @NonNull2
    public final MaterialButton saveSearchButton;
    @NonNull2
    public final TextView saveSearchFooterAlreadySaved;
    @NonNull2
    public final TextView saveSearchFooterNumber;
    @NonNull2
    public final TextView saveSearchFooterText;
    @NonNull2
    public final ViewStub truckAnimationViewStub;

    /**
     * Private so that instances come only from bind, after every required child view has been
     * found.
     */
    private SearchFooterListviewBinding(@NonNull2 MaxWidthLinearLayout maxWidthLinearLayout, @NonNull2 MaterialButton materialButton, @NonNull2 TextView textView, @NonNull2 TextView textView2, @NonNull2 TextView textView3, @NonNull2 ViewStub viewStub) {
        this.rootView = maxWidthLinearLayout;
        this.saveSearchButton = materialButton;
        this.saveSearchFooterAlreadySaved = textView;
        this.saveSearchFooterNumber = textView2;
        this.saveSearchFooterText = textView3;
        this.truckAnimationViewStub = viewStub;
    }

    @NonNull2
    public static SearchFooterListviewBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static SearchFooterListviewBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // The parent is passed only so its layout params apply; attaching is done by hand below,
        // so when z is true viewGroup must not be null.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.search_footer_listview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull2
    public static SearchFooterListviewBinding bind(@NonNull2 View view) {
        int i = ResourceIds11.IdResources.saveSearchButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = ResourceIds11.IdResources.saveSearchFooterAlreadySaved;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ResourceIds11.IdResources.saveSearchFooterNumber;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = ResourceIds11.IdResources.saveSearchFooterText;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = ResourceIds11.IdResources.truckAnimationViewStub;
                        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                        if (viewStub != null) {
                            // The root passed in must itself be a MaxWidthLinearLayout, or this
                            // cast throws ClassCastException even though every child was found.
                            return new SearchFooterListviewBinding((MaxWidthLinearLayout) view, materialButton, textView, textView2, textView3, viewStub);
                        }
                    }
                }
            }
        }
        // i still holds the ID of the lookup that failed, because each step assigns it before
        // searching, so the message names the first missing child rather than a later one.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull2
    @Override
    public MaxWidthLinearLayout getRoot() {
        return this.rootView;
    }
}
