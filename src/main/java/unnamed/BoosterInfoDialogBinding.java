/*
 * Binds the booster info dialog layout, a LinearLayout root holding a close-button ImageView, and
 * exposes both as typed fields. inflate creates the view tree and hands it to bind, which looks up
 * the child by id and fails fast if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtetec.android.feature.textinput.Resources2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoosterInfoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView boosterInfoCloseButton;

    private BoosterInfoDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView boosterInfoCloseButton) {
        this.rootView = rootView;
        this.boosterInfoCloseButton = boosterInfoCloseButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoosterInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoosterInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the returned view is the layout root. Attachment,
        // if requested, is done by hand next, and parent must then be non-null.
        View root = inflater.inflate(Resources2.Layouts.booster_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoosterInfoDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = Resources2.Ids.boosterInfoCloseButton;
            ImageView boosterInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (boosterInfoCloseButton == null) {
                break missingId;
            }

            // The root view must be a LinearLayout; any other type throws ClassCastException.
            return new BoosterInfoDialogBinding((LinearLayout) rootView, boosterInfoCloseButton);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
