/*
 * Inflates or wraps the micro-tip widget layout and exposes its root ConstraintLayout plus four
 * required child views as fields. Both inflate overloads load the layout without attaching it,
 * optionally add it to the given parent, then hand the view to bind. bind looks up each child by
 * id and builds the binding through the private constructor. A caller gets either a fully
 * populated binding or a NullPointerException that names the first child id that could not be
 * found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetec.android.feature.syi.microtip.MicroTipDetailTextView;

/**
 * The view references are final and set once in the constructor, so a binding keeps pointing at
 * the view tree it was built from.
 */
public final class MicroTipWidgetBinding implements leh {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText microTipEditText;
    @NonNull
    public final MicroTipDetailTextView syiMicroTipDetailTextView;
    @NonNull
    public final ImageView syiMicroTipInfoIcon;
    @NonNull
    public final TextInputLayout syiMicroTipTextInputLayout;

    @NonNull
    public static MicroTipWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and false, the inflated view gets no parent layout params and stays
        // detached until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MicroTipWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false so the view can be attached by hand below. When z is
        // true, viewGroup has to be non-null for addView to succeed.
        View inflate = layoutInflater.inflate(com.evtetec.android.feature.textinput.R.layout.microtip_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private MicroTipWidgetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditText editText, @NonNull MicroTipDetailTextView microTipDetailTextView, @NonNull ImageView imageView, @NonNull TextInputLayout textInputLayout) {
        this.rootView = constraintLayout;
        this.microTipEditText = editText;
        this.syiMicroTipDetailTextView = microTipDetailTextView;
        this.syiMicroTipInfoIcon = imageView;
        this.syiMicroTipTextInputLayout = textInputLayout;
    }

    @NonNull
    public static MicroTipWidgetBinding bind(@NonNull View view) {
        // i is reassigned before each lookup. When a lookup returns null, i still holds the id
        // that failed, and the exception message below names that view.
        int i = com.evtetec.android.feature.textinput.R.id.microTipEditText;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = com.evtetec.android.feature.textinput.R.id.syiMicroTipDetailTextView;
            MicroTipDetailTextView microTipDetailTextView = (MicroTipDetailTextView) ViewBindings.findChildViewById(view, i);
            if (microTipDetailTextView != null) {
                i = com.evtetec.android.feature.textinput.R.id.syiMicroTipInfoIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = com.evtetec.android.feature.textinput.R.id.syiMicroTipTextInputLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                    if (textInputLayout != null) {
                        // The cast requires the passed view to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return new MicroTipWidgetBinding((ConstraintLayout) view, editText, microTipDetailTextView, imageView, textInputLayout);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. getResourceName turns the
        // failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
