/*
 * Binds the translations_switch_widget layout, a LinearLayout root holding a label, a tip text and
 * a SwitchCompat toggle. bind looks up those three children by id and reuses the root as
 * translationSettingBlock, so that field and getRoot() give the same view. The inflate overloads
 * inflate the layout and pass its root to bind, which throws NullPointerException naming the first
 * missing id.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class TranslationsSwitchWidgetBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as translationSettingBlock.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView translationLabel;
    @NonNull
    public final LinearLayout translationSettingBlock;
    @NonNull
    public final TextView translationTip;
    @NonNull
    public final SwitchCompat translationToggle;

    private TranslationsSwitchWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView translationLabel,
            @NonNull LinearLayout translationSettingBlock, @NonNull TextView translationTip,
            @NonNull SwitchCompat translationToggle) {
        this.rootView = rootView;
        this.translationLabel = translationLabel;
        this.translationSettingBlock = translationSettingBlock;
        this.translationTip = translationTip;
        this.translationToggle = translationToggle;
    }

    @NonNull
    public static TranslationsSwitchWidgetBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.translationLabel;
            TextView translationLabel = ViewBindings.findChildViewById(rootView, id);
            if (translationLabel == null) {
                break missingId;
            }

            // The setting block is the root, which findChildViewById never returns, so it is taken
            // by cast. This step fails only with ClassCastException, and the missing-id path is
            // not involved.
            LinearLayout translationSettingBlock = (LinearLayout) rootView;

            id = R.id.translationTip;
            TextView translationTip = ViewBindings.findChildViewById(rootView, id);
            if (translationTip == null) {
                break missingId;
            }

            // Last in the order translationLabel, translationTip, translationToggle, so it is
            // named only when the other two were found.
            id = R.id.translationToggle;
            SwitchCompat translationToggle = ViewBindings.findChildViewById(rootView, id);
            if (translationToggle == null) {
                break missingId;
            }

            return new TranslationsSwitchWidgetBinding((LinearLayout) rootView, translationLabel,
                    translationSettingBlock, translationTip, translationToggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TranslationsSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TranslationsSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns this layout's root for bind, using parent
        // only for layout params.
        View root = inflater.inflate(R.layout.translations_switch_widget, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
