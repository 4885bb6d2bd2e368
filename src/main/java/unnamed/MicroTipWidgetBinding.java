package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetec.android.feature.syi.microtip.MicroTipDetailTextView;

/**
 * Holds the child views of the microtip_widget layout, each looked up once when bound.
 */
public final class MicroTipWidgetBinding implements leh {
    @NonNull2
    private final ConstraintLayout rootView;
    @NonNull2
    public final EditText microTipEditText;
    @NonNull2
    public final MicroTipDetailTextView syiMicroTipDetailTextView;
    @NonNull2
    public final ImageView syiMicroTipInfoIcon;
    @NonNull2
    public final TextInputLayout syiMicroTipTextInputLayout;

    @NonNull2
    public static MicroTipWidgetBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to build layout
        // params until the view is added somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static MicroTipWidgetBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here; attaching happens by hand below, so z true
        // with a null viewGroup throws.
        View inflate = layoutInflater.inflate(com.evtetec.android.feature.textinput.R.layout.microtip_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private MicroTipWidgetBinding(@NonNull2 ConstraintLayout constraintLayout, @NonNull2 EditText editText, @NonNull2 MicroTipDetailTextView microTipDetailTextView, @NonNull2 ImageView imageView, @NonNull2 TextInputLayout textInputLayout) {
        this.rootView = constraintLayout;
        this.microTipEditText = editText;
        this.syiMicroTipDetailTextView = microTipDetailTextView;
        this.syiMicroTipInfoIcon = imageView;
        this.syiMicroTipTextInputLayout = textInputLayout;
    }

    @NonNull2
    public static MicroTipWidgetBinding bind(@NonNull2 View view) {
        int i = com.evtetec.android.feature.textinput.R.id.microTipEditText;
        // Each lookup runs only after the previous view was found, so i ends up holding the ID of
        // the first missing view.
        EditText editText = (EditText) meh.findChildViewById(view, i);
        if (editText != null) {
            i = com.evtetec.android.feature.textinput.R.id.syiMicroTipDetailTextView;
            MicroTipDetailTextView microTipDetailTextView = (MicroTipDetailTextView) meh.findChildViewById(view, i);
            if (microTipDetailTextView != null) {
                i = com.evtetec.android.feature.textinput.R.id.syiMicroTipInfoIcon;
                ImageView imageView = (ImageView) meh.findChildViewById(view, i);
                if (imageView != null) {
                    i = com.evtetec.android.feature.textinput.R.id.syiMicroTipTextInputLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) meh.findChildViewById(view, i);
                    if (textInputLayout != null) {
                        // The root is cast without a check, so bind must receive the layout's
                        // ConstraintLayout root or a ClassCastException follows.
                        return new MicroTipWidgetBinding((ConstraintLayout) view, editText, microTipDetailTextView, imageView, textInputLayout);
                    }
                }
            }
        }
        // Reached only when a required child is absent; the message names its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
