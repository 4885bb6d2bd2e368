package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding whose root is itself the TextInputLayout. rootView and inputLayout are always the
 * same object.
 */
public final class TextInputBinding implements ViewBinding {

    @NonNull2
    public final TextInputLayout inputLayout;

    @NonNull2
    private final TextInputLayout rootView;

    @NonNull2
    public final TextInputEditText value;

    private TextInputBinding(@NonNull2 TextInputLayout textInputLayout, @NonNull2 TextInputLayout textInputLayout2, @NonNull2 TextInputEditText textInputEditText) {
        this.rootView = textInputLayout;
        this.inputLayout = textInputLayout2;
        this.value = textInputEditText;
    }

    @NonNull2
    public static TextInputBinding bind(@NonNull2 View view) {
        TextInputLayout textInputLayout = (TextInputLayout) view;
        int i = com.evtetec.android.feature.textinput.R.id.value;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
        if (textInputEditText != null) {
            return new TextInputBinding(textInputLayout, textInputLayout, textInputEditText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull2
    public static TextInputBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static TextInputBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // Inflated unattached and added only when z is true. z true requires a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(com.evtetec.android.feature.textinput.R.layout.text_input_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull2
    public TextInputLayout getRoot() {
        return this.rootView;
    }
}
