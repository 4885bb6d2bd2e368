/*
 * Binds the attributes completeness widget layout: a RelativeLayout root containing a tip
 * TextView, a counter TextView and a plain View named progress. bind maps the root itself to
 * attributesDialogProgressLayout and resolves the other three views by id. It throws with the
 * first id it cannot find. Callers reach every part through the public fields once bind returns.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class AttributesCompletenessWidgetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as rootView, taken from the root rather than looked up among its
     * children.
     */
    @NonNull
    public final RelativeLayout attributesDialogProgressLayout;

    @NonNull
    public final TextView attributesProgressTip;

    @NonNull
    public final TextView counter;

    @NonNull
    public final View progress;

    private AttributesCompletenessWidgetBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout attributesDialogProgressLayout,
            @NonNull TextView attributesProgressTip, @NonNull TextView counter,
            @NonNull View progress) {
        this.rootView = rootView;
        this.attributesDialogProgressLayout = attributesDialogProgressLayout;
        this.attributesProgressTip = attributesProgressTip;
        this.counter = counter;
        this.progress = progress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttributesCompletenessWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttributesCompletenessWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The root is attached below only when attachToParent
        // is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.attributes_completeness_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttributesCompletenessWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This step has no search and no null check. The cast throws ClassCastException if the
            // root is not a RelativeLayout.
            RelativeLayout attributesDialogProgressLayout = (RelativeLayout) rootView;
            id = R.id.attributesProgressTip;
            TextView attributesProgressTip = ViewBindings.findChildViewById(rootView, id);
            if (attributesProgressTip == null) {
                break missingId;
            }

            // If the tip is found but the counter is not, the break leaves id at R.id.counter and
            // progress is never searched.
            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            // The target type is just View, so any kind of view carrying this id satisfies the
            // lookup.
            id = R.id.progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            return new AttributesCompletenessWidgetBinding((RelativeLayout) rootView, attributesDialogProgressLayout, attributesProgressTip, counter, progress);
        }
        // Only reached through a break. getResourceName turns the stored id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
