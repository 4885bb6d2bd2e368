/*
 * Binds the attributes legal widget layout: a LinearLayout root with two LinearLayout blocks,
 * title and content TextViews, and a chevron ImageView. bind resolves all five children by id in a
 * fixed order and returns only when every one is present. Otherwise it throws, naming the first
 * missing id. The public fields then give callers direct access without repeated searches.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class AttributesLegalWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout contentBlock;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleBlock;

    private AttributesLegalWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevron,
            @NonNull TextView content, @NonNull LinearLayout contentBlock, @NonNull TextView title,
            @NonNull LinearLayout titleBlock) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.content = content;
        this.contentBlock = contentBlock;
        this.title = title;
        this.titleBlock = titleBlock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttributesLegalWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttributesLegalWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here. Attaching happens below when attachToParent
        // is true, and a null parent in that case fails in addView.
        View root = inflater.inflate(R.layout.attributes_legal_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttributesLegalWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is chevron, content, contentBlock, title, titleBlock. For example, if
            // contentBlock is absent, the break leaves id at R.id.contentBlock and title and
            // titleBlock are never searched.
            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.contentBlock;
            LinearLayout contentBlock = ViewBindings.findChildViewById(rootView, id);
            if (contentBlock == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleBlock;
            LinearLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
            if (titleBlock == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new AttributesLegalWidgetBinding((LinearLayout) rootView, chevron, content, contentBlock, title, titleBlock);
        }
        // Reached only through a break; id still holds the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
