/*
 * Gives typed access to the user report form: a feedback text box, an explanation text, two flag
 * widgets for category and sub-category reasons, and a buttons panel for submitting. The layout
 * root is a ConstraintLayout exposed twice, through getRoot and through the userReportForm field.
 * bind checks the five children in a fixed order and stops at the first one absent. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and then hand it to bind.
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
import com.evtetec.android.feature.flagging.form.widget.FeedbackTextBoxWidget;
import com.evtetec.android.feature.flagging.form.widget.ReportUserFlagsWidget;
import com.evtetec.android.feature.reportuser.R;

public final class FragmentUserReportFormBinding implements ViewBinding {
    @NonNull
    public final FeedbackTextBoxWidget feedbackDescription;
    @NonNull
    public final TextView flagUserActionExplanation;
    /**
     * Both flag sections have the same widget type, so only their ids tell category and
     * sub-category apart.
     */
    @NonNull
    public final ReportUserFlagsWidget reasonsCategorySection;
    @NonNull
    public final ReportUserFlagsWidget reasonsSubCategorySection;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ButtonsPanel submitFeedback;
    /**
     * Same object as rootView, because bind passes one cast root for both constructor parameters;
     * it gives typed root access through a public field besides getRoot.
     */
    @NonNull
    public final ConstraintLayout userReportForm;

    private FragmentUserReportFormBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FeedbackTextBoxWidget feedbackTextBoxWidget, @NonNull TextView textView, @NonNull ReportUserFlagsWidget reportUserFlagsWidget, @NonNull ReportUserFlagsWidget reportUserFlagsWidget2, @NonNull ButtonsPanel buttonsPanel, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.feedbackDescription = feedbackTextBoxWidget;
        this.flagUserActionExplanation = textView;
        this.reasonsCategorySection = reportUserFlagsWidget;
        this.reasonsSubCategorySection = reportUserFlagsWidget2;
        this.submitFeedback = buttonsPanel;
        this.userReportForm = constraintLayout2;
    }

    @NonNull
    public static FragmentUserReportFormBinding bind(@NonNull View view) {
        // Holds the id currently being searched. If the first three views are found but
        // reasonsSubCategorySection is not, id was last set to that view's id, and the exception
        // reports its resource name.
        int id = R.id.feedbackDescription;
        FeedbackTextBoxWidget feedbackTextBoxWidget = (FeedbackTextBoxWidget) ViewBindings.findChildViewById(view, R.id.feedbackDescription);
        if (feedbackTextBoxWidget != null) {
            id = R.id.flagUserActionExplanation;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.flagUserActionExplanation);
            if (textView != null) {
                id = R.id.reasonsCategorySection;
                ReportUserFlagsWidget reportUserFlagsWidget = (ReportUserFlagsWidget) ViewBindings.findChildViewById(view, R.id.reasonsCategorySection);
                if (reportUserFlagsWidget != null) {
                    id = R.id.reasonsSubCategorySection;
                    // A wrong id here would still compile and bind, because the cast only checks
                    // the widget type and the category widget has the same type.
                    ReportUserFlagsWidget reportUserFlagsWidget2 = (ReportUserFlagsWidget) ViewBindings.findChildViewById(view, R.id.reasonsSubCategorySection);
                    if (reportUserFlagsWidget2 != null) {
                        id = R.id.submitFeedback;
                        ButtonsPanel buttonsPanel = (ButtonsPanel) ViewBindings.findChildViewById(view, R.id.submitFeedback);
                        if (buttonsPanel != null) {
                            // The root is the passed view itself, not a searched child; the cast
                            // throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            return new FragmentUserReportFormBinding(constraintLayout, feedbackTextBoxWidget, textView, reportUserFlagsWidget, reportUserFlagsWidget2, buttonsPanel, constraintLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentUserReportFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with no attaching leaves the root detached, with no parent layout params
        // applied.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentUserReportFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating detached makes inflate return the form root rather than the parent, which bind
        // requires.
        View inflate = layoutInflater.inflate(R.layout.fragment_user_report_form, viewGroup, false);
        // Attaching by hand when z is true means a null viewGroup with z true throws
        // NullPointerException.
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
