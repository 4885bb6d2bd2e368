/*
 * Binds the section of extra actions offered after a report: blocking the conversation, help and
 * info, and reporting to the police. Each action is an AdditionalActionsView, and all three sit
 * with a section title and a LinearLayout section container. inflate adds the layout's children
 * into the caller's parent and binds that parent, so getRoot is the parent itself. bind searches
 * the five ids in a fixed order and throws for the first one missing.
 */
package com.evtetec.android.feature.reportuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.flagging.form.widget.AdditionalActionsView;
import com.evtetec.android.feature.reportuser.R;

public final class SectionReportUserSuccessActionsBinding implements ViewBinding {
    /**
     * The three action fields share one type, so they are distinguished only by the ids passed to
     * findChildViewById in bind.
     */
    @NonNull
    public final AdditionalActionsView additionalActionBlockConversation;
    @NonNull
    public final AdditionalActionsView additionalActionHelpAndInfo;
    @NonNull
    public final AdditionalActionsView additionalActionReportToPolice;
    /**
     * A searched child of the parent, not the binding root; the root is the view given to bind.
     */
    @NonNull
    public final LinearLayout additionalActionSection;
    @NonNull
    public final TextView reportUserAdditionalOptionsSectionTitle;
    @NonNull
    private final View rootView;

    private SectionReportUserSuccessActionsBinding(@NonNull View view, @NonNull AdditionalActionsView additionalActionsView, @NonNull AdditionalActionsView additionalActionsView2, @NonNull AdditionalActionsView additionalActionsView3, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = view;
        this.additionalActionBlockConversation = additionalActionsView;
        this.additionalActionHelpAndInfo = additionalActionsView2;
        this.additionalActionReportToPolice = additionalActionsView3;
        this.additionalActionSection = linearLayout;
        this.reportUserAdditionalOptionsSectionTitle = textView;
    }

    @NonNull
    public static SectionReportUserSuccessActionsBinding bind(@NonNull View view) {
        // Reassigned ahead of every lookup so the exception names the first absent view. For
        // example, with all three action views found but no additionalActionSection, id was last
        // set to that section's id.
        int id = R.id.additionalActionBlockConversation;
        AdditionalActionsView additionalActionsView = (AdditionalActionsView) ViewBindings.findChildViewById(view, R.id.additionalActionBlockConversation);
        if (additionalActionsView != null) {
            id = R.id.additionalActionHelpAndInfo;
            AdditionalActionsView additionalActionsView2 = (AdditionalActionsView) ViewBindings.findChildViewById(view, R.id.additionalActionHelpAndInfo);
            if (additionalActionsView2 != null) {
                id = R.id.additionalActionReportToPolice;
                AdditionalActionsView additionalActionsView3 = (AdditionalActionsView) ViewBindings.findChildViewById(view, R.id.additionalActionReportToPolice);
                if (additionalActionsView3 != null) {
                    id = R.id.additionalActionSection;
                    // The cast throws ClassCastException if the view with this id is not a
                    // LinearLayout.
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.additionalActionSection);
                    if (linearLayout != null) {
                        id = R.id.reportUserAdditionalOptionsSectionTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.reportUserAdditionalOptionsSectionTitle);
                        if (textView != null) {
                            // Argument order must match the constructor: block conversation, help
                            // and info, report to police, section, title. The three action views
                            // share a type, so a swapped order would still compile.
                            return new SectionReportUserSuccessActionsBinding(view, additionalActionsView, additionalActionsView2, additionalActionsView3, linearLayout, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SectionReportUserSuccessActionsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected with the message "parent" before inflation, despite the
        // non-null annotation.
        if (viewGroup != null) {
            // This inflate overload attaches the layout's children directly to viewGroup; its
            // return value is ignored, and bind receives viewGroup so that all five ids are found
            // under it.
            layoutInflater.inflate(R.layout.section_report_user_success_actions, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
