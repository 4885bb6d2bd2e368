/*
 * View binding for an integer input row. It inflates the layout, looks up the label, prefix,
 * postfix and value views by ID, and exposes them together with the root LinearLayout. bind does
 * all lookups and throws if any view is missing. Both inflate overloads end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IntegerInputFieldBinding implements ViewBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView postfixLabel;

    @NonNull
    public final TextView prefixLabel;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText value;

    @NonNull
    public static IntegerInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand below, so bind receives the
        // layout's own root rather than the parent.
        View view = inflater.inflate(InputFieldResources.LayoutResources.integer_input_field, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException here; the
            // one-argument overload passes false, so it never reaches this line.
            parent.addView(view);
        }
        return bind(view);
    }

    private IntegerInputFieldBinding(@NonNull LinearLayout linearLayout, @NonNull TextView label, @NonNull TextView postfixLabel, @NonNull TextView prefixLabel, @NonNull EditText value) {
        this.rootView = linearLayout;
        this.label = label;
        this.postfixLabel = postfixLabel;
        this.prefixLabel = prefixLabel;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IntegerInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntegerInputFieldBinding bind(@NonNull View rootView) {
        // i is set before each lookup so that, when one fails, the exception names the ID that was
        // not found.
        int i = InputFieldResources.IdResources.label;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = InputFieldResources.IdResources.postfixLabel;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                i = InputFieldResources.IdResources.prefixLabel;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView3 != null) {
                    i = InputFieldResources.IdResources.value;
                    EditText editText = (EditText) ViewBindings.findChildViewById(rootView, i);
                    if (editText != null) {
                        // The root is cast to LinearLayout, so a layout with another root type
                        // fails here with ClassCastException.
                        return new IntegerInputFieldBinding((LinearLayout) rootView, textView, textView2, textView3, editText);
                    }
                }
            }
        }
        // Reached when any of the four views is missing; the lookups stop at the first null, so
        // the message names only that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
