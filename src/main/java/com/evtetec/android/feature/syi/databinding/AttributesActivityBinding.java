/*
 * Binds the attributes screen layout: a LinearLayout root with a RecyclerView of attributes, an
 * AttributesCompletenessWidget and an AttributesLegalWidget. inflate creates the view tree and
 * then calls bind. bind finds the three children in a fixed order and either returns a fully
 * populated binding or throws, naming the first absent id. The two widgets are custom view
 * classes, so their internal views are not bound here.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.attributes.selection.AttributesCompletenessWidget;
import com.evtetec.android.feature.syi.attributes.selection.AttributesLegalWidget;

public final class AttributesActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView attributes;

    @NonNull
    public final AttributesCompletenessWidget completenessWidget;

    @NonNull
    public final AttributesLegalWidget legalWidget;

    private AttributesActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView attributes, @NonNull AttributesCompletenessWidget completenessWidget,
            @NonNull AttributesLegalWidget legalWidget) {
        this.rootView = rootView;
        this.attributes = attributes;
        this.completenessWidget = completenessWidget;
        this.legalWidget = legalWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttributesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttributesActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for parent's
        // type. The attach step below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.attributes_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttributesActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. A break jumps past the return to the throw, with id still
        // set to the view being searched.
        missingId: {
            id = R.id.attributes;
            RecyclerView attributes = ViewBindings.findChildViewById(rootView, id);
            if (attributes == null) {
                break missingId;
            }

            id = R.id.completenessWidget;
            AttributesCompletenessWidget completenessWidget = ViewBindings.findChildViewById(rootView, id);
            if (completenessWidget == null) {
                break missingId;
            }

            id = R.id.legalWidget;
            AttributesLegalWidget legalWidget = ViewBindings.findChildViewById(rootView, id);
            if (legalWidget == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new AttributesActivityBinding((LinearLayout) rootView, attributes, completenessWidget, legalWidget);
        }
        // For example, if attributes is found but completenessWidget is not, id is
        // R.id.completenessWidget, legalWidget is never searched, and the message names
        // completenessWidget.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
