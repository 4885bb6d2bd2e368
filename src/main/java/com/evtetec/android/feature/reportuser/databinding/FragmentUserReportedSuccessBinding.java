/*
 * Binds the confirmation screen shown after a user report. It exposes a notification-style title,
 * two body texts, a sub-reason section title, an additional-actions section and a close button
 * panel. The root ConstraintLayout is reachable both through getRoot and through the
 * userReportForm field. Construction goes through bind, which requires all six children to be
 * present and the root to be a ConstraintLayout. The inflate overloads create the layout detached,
 * optionally attach it, then bind it.
 */
package com.evtetec.android.feature.reportuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import com.evtetec.android.feature.flagging.form.widget.AdditionalActionsSectionWidget;
import com.evtetec.android.feature.reportuser.R;

public final class FragmentUserReportedSuccessBinding implements ViewBinding {
    @NonNull
    public final AdditionalActionsSectionWidget additionalActionSection;
    @NonNull
    public final ButtonsPanel closeFeedbackForm;
    @NonNull
    public final TextView reportUserAckInformationOneBody;
    /**
     * Though named as a title, this is a FeedbackNotificationView rather than a TextView; the cast
     * in bind enforces that type.
     */
    @NonNull
    public final FeedbackNotificationView reportUserAckInformationTitle;
    @NonNull
    public final TextView reportUserAckInformationTwoBody;
    @NonNull
    public final TextView reportUserSubReasonSectionTitle;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView; bind passes the single cast root into both slots.
     */
    @NonNull
    public final ConstraintLayout userReportForm;

    private FragmentUserReportedSuccessBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AdditionalActionsSectionWidget additionalActionsSectionWidget, @NonNull ButtonsPanel buttonsPanel, @NonNull TextView textView, @NonNull FeedbackNotificationView feedbackNotificationView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.additionalActionSection = additionalActionsSectionWidget;
        this.closeFeedbackForm = buttonsPanel;
        this.reportUserAckInformationOneBody = textView;
        this.reportUserAckInformationTitle = feedbackNotificationView;
        this.reportUserAckInformationTwoBody = textView2;
        this.reportUserSubReasonSectionTitle = textView3;
        this.userReportForm = constraintLayout2;
    }

    @NonNull
    public static FragmentUserReportedSuccessBinding bind(@NonNull View view) {
        // Reassigned before each of the six lookups so the thrown message names the first missing
        // child. For example, if additionalActionSection, closeFeedbackForm and
        // reportUserAckInformationOneBody are found but the title view is not, the message names
        // reportUserAckInformationTitle, and later lookups are skipped.
        int id = R.id.additionalActionSection;
        AdditionalActionsSectionWidget additionalActionsSectionWidget = (AdditionalActionsSectionWidget) ViewBindings.findChildViewById(view, R.id.additionalActionSection);
        if (additionalActionsSectionWidget != null) {
            id = R.id.closeFeedbackForm;
            ButtonsPanel buttonsPanel = (ButtonsPanel) ViewBindings.findChildViewById(view, R.id.closeFeedbackForm);
            if (buttonsPanel != null) {
                id = R.id.reportUserAckInformationOneBody;
                // The two body views and the sub-reason title share the TextView type; only the
                // ids passed here keep them from being bound to the wrong fields.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.reportUserAckInformationOneBody);
                if (textView != null) {
                    id = R.id.reportUserAckInformationTitle;
                    FeedbackNotificationView feedbackNotificationView = (FeedbackNotificationView) ViewBindings.findChildViewById(view, R.id.reportUserAckInformationTitle);
                    if (feedbackNotificationView != null) {
                        id = R.id.reportUserAckInformationTwoBody;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.reportUserAckInformationTwoBody);
                        if (textView2 != null) {
                            id = R.id.reportUserSubReasonSectionTitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.reportUserSubReasonSectionTitle);
                            if (textView3 != null) {
                                // The root is used as is rather than searched for; a root of
                                // another type makes this cast throw ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                // Argument order follows the constructor exactly: section,
                                // buttons, body one, title, body two, sub-reason title, then the
                                // root again for userReportForm.
                                return new FragmentUserReportedSuccessBinding(constraintLayout, additionalActionsSectionWidget, buttonsPanel, textView, feedbackNotificationView, textView2, textView3, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentUserReportedSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent and no
        // parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentUserReportedSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so the returned view is the layout root that bind expects, not the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_user_reported_success, viewGroup, false);
        // With z true the view is added to viewGroup, which must then be non-null or addView
        // throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
