/*
 * Binds the views of the hz_edittext_field_layout layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by ID. bind either returns a
 * binding holding them all or throws naming the first child it could not find. The root itself is
 * a LinearLayout and serves as both the binding root and textFieldContainer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.core.designsystem.DesignSystemResources;
import com.evtetec.android.core.designsystem.view.HzConstraintLayoutWithErrorState;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditTextFieldBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView counter;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView helper;

    @NonNull
    public final HzConstraintLayoutWithErrorState inputLayout;

    @NonNull
    public final TextView inputTitle;

    @NonNull
    public final TextView optional;

    @NonNull
    public final TextView prefix;

    @NonNull
    public final TextView showHideToggle;

    @NonNull
    public final TextView suffix;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout textFieldContainer;

    private EditTextFieldBinding2(@NonNull LinearLayout rootView, @NonNull TextView counter, @NonNull EditText editText, @NonNull TextView error, @NonNull TextView helper, @NonNull HzConstraintLayoutWithErrorState inputLayout, @NonNull TextView inputTitle, @NonNull TextView optional, @NonNull TextView prefix, @NonNull TextView showHideToggle, @NonNull TextView suffix, @NonNull LinearLayout textFieldContainer) {
        this.rootView = rootView;
        this.counter = counter;
        this.editText = editText;
        this.error = error;
        this.helper = helper;
        this.inputLayout = inputLayout;
        this.inputTitle = inputTitle;
        this.optional = optional;
        this.prefix = prefix;
        this.showHideToggle = showHideToggle;
        this.suffix = suffix;
        this.textFieldContainer = textFieldContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextFieldBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextFieldBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout parameters. Attaching
        // is done by the addView below, and only when attachToParent is true.
        View root = inflater.inflate(DesignSystemResources.Layout2.hz_edittext_field_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextFieldBinding2 bind(@NonNull View rootView) {
        EditText editText;
        TextView error;
        TextView helper;
        HzConstraintLayoutWithErrorState inputLayout;
        TextView inputTitle;
        TextView optional;
        TextView prefix;
        TextView showHideToggle;
        TextView suffix;
        // id is reassigned inside the condition just before each lookup, so when the chain stops
        // at a null the variable still holds the ID of the view that was missing.
        int id = DesignSystemResources.Id.counter;
        TextView counter2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        // Lookups run in a fixed order (counter, editText, error, helper, inputLayout, inputTitle,
        // optional, prefix, showHideToggle, suffix) and short-circuit. If counter and editText are
        // found but error is not, id equals Id.error and nothing after it is looked up.
        if (counter2 != null && (editText = (EditText) ViewBindings.findChildViewById(rootView, (id = DesignSystemResources.Id.editText))) != null && (error = (TextView) ViewBindings.findChildViewById(rootView, (id = DesignSystemResources.Id.error))) != null && (helper = (TextView) ViewBindings.findChildViewById(rootView, (id = DesignSystemResources.Id.helper))) != null && (inputLayout = (HzConstraintLayoutWithErrorState) ViewBindings.findChildViewById(rootView, (id = DesignSystemResources.Id.inputLayout))) != null && (inputTitle = (TextView) ViewBindings.findChildViewById(rootView, (id = DesignSystemResources.Id.inputTitle))) != null && (optional = (TextView) ViewBindings.findChildViewById(rootView, (id = DesignSystemResources.Id.optional))) != null && (prefix = (TextView) ViewBindings.findChildViewById(rootView, (id = DesignSystemResources.Id.prefix))) != null && (showHideToggle = (TextView) ViewBindings.findChildViewById(rootView, (id = DesignSystemResources.Id.showHideToggle))) != null && (suffix = (TextView) ViewBindings.findChildViewById(rootView, (id = DesignSystemResources.Id.suffix))) != null) {
            // The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout textFieldContainer = (LinearLayout) rootView;
            return new EditTextFieldBinding2((LinearLayout) rootView, counter2, editText, error, helper, inputLayout, inputTitle, optional, prefix, showHideToggle, suffix, textFieldContainer);
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
