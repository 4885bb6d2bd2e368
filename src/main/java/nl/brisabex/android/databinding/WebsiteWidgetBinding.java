/*
 * Wraps the website_widget layout, whose root is a DeprecatedHzEditText that is also the editText
 * field, so bind only null-checks and casts. Both inflate overloads build the view and pass it to
 * bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText;

import nl.brisabex.android.R;

public final class WebsiteWidgetBinding implements ViewBinding {
    @NonNull
    private final DeprecatedHzEditText rootView;

    @NonNull
    public final DeprecatedHzEditText editText;

    private WebsiteWidgetBinding(@NonNull DeprecatedHzEditText rootView, @NonNull DeprecatedHzEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @NonNull
    public static WebsiteWidgetBinding bind(@NonNull View rootView) {
        // The cast below would accept null, so this check is what rejects a null root. A root of
        // another class throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WebsiteWidgetBinding((DeprecatedHzEditText) rootView, (DeprecatedHzEditText) rootView);
    }

    @NonNull
    public static WebsiteWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebsiteWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Parent only supplies layout params here. attachToParent true calls addView and so needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.website_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public DeprecatedHzEditText getRoot() {
        return rootView;
    }

}
