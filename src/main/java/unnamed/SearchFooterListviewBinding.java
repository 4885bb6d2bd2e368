/*
 * Binds the views of the search footer layout to typed fields so callers can reach them without
 * repeated lookups. Instances come only from bind, either directly or through inflate, which first
 * builds the layout and then delegates to bind. bind fails with an exception naming the first
 * required child it cannot find, so a returned binding always holds every field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;

public final class SearchFooterListviewBinding implements ViewBinding {
    @NonNull
    private final MaxWidthLinearLayout rootView;
    @NonNull
    public final MaterialButton saveSearchButton;
    @NonNull
    public final TextView saveSearchFooterAlreadySaved;
    @NonNull
    public final TextView saveSearchFooterNumber;
    @NonNull
    public final TextView saveSearchFooterText;
    @NonNull
    public final ViewStub truckAnimationViewStub;

    /**
     * Private, so bind is the only place that creates instances, after it has checked all five
     * children.
     */
    private SearchFooterListviewBinding(@NonNull MaxWidthLinearLayout maxWidthLinearLayout, @NonNull MaterialButton materialButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ViewStub viewStub) {
        this.rootView = maxWidthLinearLayout;
        this.saveSearchButton = materialButton;
        this.saveSearchFooterAlreadySaved = textView;
        this.saveSearchFooterNumber = textView2;
        this.saveSearchFooterText = textView3;
        this.truckAnimationViewStub = viewStub;
    }

    @NonNull
    public static SearchFooterListviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout parameters that depend on a parent are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchFooterListviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches here; attaching is done by hand below. When z is true,
        // viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.search_footer_listview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SearchFooterListviewBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so on failure it holds the ID of the first view that
        // was not found. For example, if the button exists but saveSearchFooterAlreadySaved does
        // not, i ends as that ID and the message names it.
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
                            // The root view must itself be a MaxWidthLinearLayout; any other type
                            // makes this cast throw ClassCastException.
                            return new SearchFooterListviewBinding((MaxWidthLinearLayout) view, materialButton, textView, textView2, textView3, viewStub);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, such as package:id/entry, which makes the error
        // message readable.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public MaxWidthLinearLayout getRoot() {
        // Returns the view that was passed to bind, not a copy or a new lookup.
        return this.rootView;
    }
}
