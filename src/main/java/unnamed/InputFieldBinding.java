/*
 * Holds typed references to the child views of an inflated input-field layout. bind looks the
 * children up one at a time in a fixed order and builds the binding only when every one is
 * present. If a child is missing, it throws a NullPointerException naming the first absent ID.
 * inflate creates the hz_hub_layout view, optionally adds it to a parent, and passes it to bind,
 * so both entry points end in the same checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.core.designsystem.R;
import com.evtetec.android.core.designsystem.view.HzConstraintLayoutWithErrorState;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView helper;

    @NonNull
    public final ImageView inlineIcon;

    /**
     * Custom constraint layout from the design system that wraps the input area.
     */
    @NonNull
    public final HzConstraintLayoutWithErrorState inputLayout;

    @NonNull
    public final TextView inputTitle;

    @NonNull
    public final TextView optional;

    @NonNull
    public final TextView text;

    private InputFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView endIcon, @NonNull TextView error, @NonNull TextView helper, @NonNull ImageView inlineIcon, @NonNull HzConstraintLayoutWithErrorState inputLayout, @NonNull TextView inputTitle, @NonNull TextView optional, @NonNull TextView text) {
        this.rootView = rootView;
        this.endIcon = endIcon;
        this.error = error;
        this.helper = helper;
        this.inlineIcon = inlineIcon;
        this.inputLayout = inputLayout;
        this.inputTitle = inputTitle;
        this.optional = optional;
        this.text = text;
    }

    @NonNull
    public static InputFieldBinding bind(@NonNull View view) {
        ImageView endIconView = (ImageView) ViewBindings.findChildViewById(view, R.id.endIcon);
        // Preset to the error ID because the branch where the error view is missing has no else,
        // so this value is the one reported in that case.
        int id = R.id.error;
        // Each nested check covers one child; the else branch of the first check that fails
        // records that child's ID for the exception.
        if (endIconView != null) {
            TextView errorView = (TextView) ViewBindings.findChildViewById(view, R.id.error);
            if (errorView != null) {
                TextView helperView = (TextView) ViewBindings.findChildViewById(view, R.id.helper);
                if (helperView != null) {
                    ImageView inlineIconView = (ImageView) ViewBindings.findChildViewById(view, R.id.inlineIcon);
                    if (inlineIconView != null) {
                        HzConstraintLayoutWithErrorState inputLayoutView = (HzConstraintLayoutWithErrorState) ViewBindings.findChildViewById(view, R.id.inputLayout);
                        if (inputLayoutView != null) {
                            TextView inputTitleView = (TextView) ViewBindings.findChildViewById(view, R.id.inputTitle);
                            if (inputTitleView != null) {
                                TextView optionalView = (TextView) ViewBindings.findChildViewById(view, R.id.optional);
                                if (optionalView != null) {
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                                    if (textView != null) {
                                        // The root view is cast to LinearLayout, so binding any
                                        // other root type fails with a ClassCastException.
                                        return new InputFieldBinding((LinearLayout) view, endIconView, errorView, helperView, inlineIconView, inputLayoutView, inputTitleView, optionalView, textView);
                                    }
                                    id = R.id.text;
                                } else {
                                    id = R.id.optional;
                                }
                            } else {
                                id = R.id.inputTitle;
                            }
                        } else {
                            id = R.id.inputLayout;
                        }
                    } else {
                        id = R.id.inlineIcon;
                    }
                } else {
                    id = R.id.helper;
                }
            }
        } else {
            id = R.id.endIcon;
        }
        // getResourceName turns the recorded ID into its full resource name, which makes the
        // message identify the missing child in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static InputFieldBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the returned root is detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InputFieldBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated unattached, so the view is added to the parent only by the explicit step
        // below.
        View view = layoutInflater.inflate(R.layout.hz_hub_layout, viewGroup, false);
        // When z is true, viewGroup must not be null or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
