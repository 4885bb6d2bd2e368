/*
 * Binds the title_widget layout, a LinearLayout root that contains a TextInputLayout, an EditText
 * titleValue and a titleTip LinearLayout. bind exposes the root twice: as the private rootView
 * returned by getRoot and as the public field root. It then looks up the three children by id. The
 * inflate overloads inflate the layout and hand its root to bind, which throws
 * NullPointerException naming the first missing id.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetec.android.feature.syi.R;

public final class TitleWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView; bind fills both from the one view it is given.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextInputLayout titleTextInputLayout;
    @NonNull
    public final LinearLayout titleTip;
    @NonNull
    public final EditText titleValue;

    private TitleWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
            @NonNull TextInputLayout titleTextInputLayout, @NonNull LinearLayout titleTip, @NonNull EditText titleValue) {
        this.rootView = rootView;
        this.root = root;
        this.titleTextInputLayout = titleTextInputLayout;
        this.titleTip = titleTip;
        this.titleValue = titleValue;
    }

    @NonNull
    public static TitleWidgetBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when every child is present; findChildViewById would not
            // match the root itself.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.titleTextInputLayout;
            TextInputLayout titleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleTextInputLayout == null) {
                break missingId;
            }

            id = R.id.titleTip;
            LinearLayout titleTip = ViewBindings.findChildViewById(rootView, id);
            if (titleTip == null) {
                break missingId;
            }

            // Checked last; if titleTip is missing too, titleTip is the id reported.
            id = R.id.titleValue;
            EditText titleValue = ViewBindings.findChildViewById(rootView, id);
            if (titleValue == null) {
                break missingId;
            }

            return new TitleWidgetBinding((LinearLayout) rootView, root, titleTextInputLayout,
                    titleTip, titleValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TitleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the widget root. parent only provides
        // layout params, and must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.title_widget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
