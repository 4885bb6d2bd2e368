package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of the description layout; both fields are non-null once bind() returns.
 */
public final class DescriptionNapBinding implements ViewBinding {
    @NonNull2
    private final ScrollView rootView;

    @NonNull2
    public final TextView napTextForLicensePlate;

    @NonNull2
    public final MaterialButton openUrl;

    private DescriptionNapBinding(@NonNull2 ScrollView rootView, @NonNull2 TextView napTextForLicensePlate,
            @NonNull2 MaterialButton openUrl) {
        this.rootView = rootView;
        this.napTextForLicensePlate = napTextForLicensePlate;
        this.openUrl = openUrl;
    }

    @Override
    @NonNull2
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull2
    public static DescriptionNapBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true, or addView throws.
     */
    @NonNull2
    public static DescriptionNapBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(ResourceIds5.LayoutRes.description_nap, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root view must be a ScrollView, or the cast throws ClassCastException.
     */
    @NonNull2
    public static DescriptionNapBinding bind(@NonNull2 View rootView) {
        // id always holds the ID last looked up, so the exception names the first missing view.
        int id = ResourceIds5.IdRes.napTextForLicensePlate;
        TextView napTextForLicensePlate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (napTextForLicensePlate != null) {
            id = ResourceIds5.IdRes.openUrl;
            MaterialButton openUrl = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (openUrl != null) {
                return new DescriptionNapBinding((ScrollView) rootView, napTextForLicensePlate, openUrl);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
