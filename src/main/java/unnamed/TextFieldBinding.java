/*
 * Gives typed access to the child views of a text-field layout so callers skip repeated lookups.
 * inflate builds the hierarchy from a design-system layout, optionally attaches it, and hands the
 * root to bind. bind looks up each required child by ID and fails at the first one missing. The
 * root LinearLayout also serves as the container field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.evtetec.android.core.designsystem.DesignSystemResources;

public final class TextFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView helper;

    @NonNull
    public final MotionLayout inputLayout;

    @NonNull
    public final TextView inputTitle;

    @NonNull
    public final TextView inputTitleAnchor;

    @NonNull
    public final TextView optional;

    @NonNull
    public final TextView text;

    /**
     * Same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final LinearLayout textFieldContainer;

    private TextFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView endIcon, @NonNull TextView error, @NonNull TextView helper, @NonNull MotionLayout inputLayout, @NonNull TextView inputTitle, @NonNull TextView inputTitleAnchor, @NonNull TextView optional, @NonNull TextView text, @NonNull LinearLayout textFieldContainer) {
        this.rootView = rootView;
        this.endIcon = endIcon;
        this.error = error;
        this.helper = helper;
        this.inputLayout = inputLayout;
        this.inputTitle = inputTitle;
        this.inputTitleAnchor = inputTitleAnchor;
        this.optional = optional;
        this.text = text;
        this.textFieldContainer = textFieldContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent layout params still
        // apply while attachment happens here; when attachToParent is true the parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(DesignSystemResources.Layout2.hub_deprecated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFieldBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so a null lookup falls through to the error
        // below with that ID still set.
        int id;
        id = DesignSystemResources.Id.endIcon;
        // Lookups run in a fixed order and stop at the first missing view; if helper is absent,
        // endIcon and error were found and id still holds the helper ID.
        ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (endIcon != null) {
            id = DesignSystemResources.Id.error;
            TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (error != null) {
                id = DesignSystemResources.Id.helper;
                TextView helper = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (helper != null) {
                    id = DesignSystemResources.Id.inputLayout;
                    MotionLayout inputLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
                    if (inputLayout != null) {
                        id = DesignSystemResources.Id.inputTitle;
                        TextView inputTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (inputTitle != null) {
                            id = DesignSystemResources.Id.inputTitleAnchor;
                            TextView inputTitleAnchor = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (inputTitleAnchor != null) {
                                id = DesignSystemResources.Id.optional;
                                TextView optional = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (optional != null) {
                                    id = DesignSystemResources.Id.text;
                                    TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (text != null) {
                                        // The root itself serves as the container; the cast throws
                                        // ClassCastException if the root is not a LinearLayout.
                                        LinearLayout textFieldContainer = (LinearLayout) rootView;
                                        return new TextFieldBinding((LinearLayout) rootView, endIcon, error, helper, inputLayout, inputTitle, inputTitleAnchor, optional, text, textFieldContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name, so the exception names the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
