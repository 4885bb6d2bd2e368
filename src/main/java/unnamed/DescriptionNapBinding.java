/*
 * Binds the description_nap layout, a ScrollView holding a text view and a material button, to
 * typed fields. Both inflate methods end in bind, which looks up each required child by id and
 * throws if any is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DescriptionNapBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView napTextForLicensePlate;

    @NonNull
    public final MaterialButton openUrl;

    private DescriptionNapBinding(@NonNull ScrollView rootView, @NonNull TextView napTextForLicensePlate,
            @NonNull MaterialButton openUrl) {
        this.rootView = rootView;
        this.napTextForLicensePlate = napTextForLicensePlate;
        this.openUrl = openUrl;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DescriptionNapBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DescriptionNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout parameters; attaching
        // happens explicitly below.
        View view = inflater.inflate(ResourceIds5.LayoutRes.description_nap, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DescriptionNapBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it names the first view that was not
        // found.
        int id = ResourceIds5.IdRes.napTextForLicensePlate;
        TextView napTextForLicensePlate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (napTextForLicensePlate != null) {
            id = ResourceIds5.IdRes.openUrl;
            MaterialButton openUrl = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (openUrl != null) {
                // The root must itself be a ScrollView, otherwise this cast throws
                // ClassCastException.
                return new DescriptionNapBinding((ScrollView) rootView, napTextForLicensePlate, openUrl);
            }
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
