/*
 * View binding for the user report form, whose root is a ConstraintLayout. inflate builds the
 * layout and passes it to bind. bind looks up each required child view by ID in a fixed order, and
 * the first one that is absent ends the lookup with an error naming its resource ID. When all are
 * found, the binding holds typed references to the form's text views, the two flag-selection
 * widgets, the feedback text box, the scroll container and the submit panel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.feature.flagging.form.widget.FeedbackTextBoxWidget;
import com.evtetec.android.feature.flagging.form.widget.ReportUserFlagsWidget;

/**
 * Fields are assigned once in the constructor and only through bind, so every reference is
 * non-null for the binding's lifetime.
 */
public final class UserReportFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeedbackTextBoxWidget feedbackDescription;

  @NonNull
  public final NestedScrollView flagContent;

  @NonNull
  public final TextView flagUserActionExplanation;

  @NonNull
  public final TextView flagUserDSAActionExplanation;

  @NonNull
  public final TextView flagUserDSAFootNote;

  /**
   * Both reason sections share the ReportUserFlagsWidget type and differ only by their view ID.
   */
  @NonNull
  public final ReportUserFlagsWidget reasonsCategorySection;

  @NonNull
  public final ReportUserFlagsWidget reasonsSubCategorySection;

  @NonNull
  public final ButtonsPanel submitFeedback;

  /**
   * Same object as rootView, exposed under the root's own ID name.
   */
  @NonNull
  public final ConstraintLayout userReportForm;

  private UserReportFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeedbackTextBoxWidget feedbackDescription, @NonNull NestedScrollView flagContent,
      @NonNull TextView flagUserActionExplanation, @NonNull TextView flagUserDSAActionExplanation,
      @NonNull TextView flagUserDSAFootNote, @NonNull ReportUserFlagsWidget reasonsCategorySection,
      @NonNull ReportUserFlagsWidget reasonsSubCategorySection,
      @NonNull ButtonsPanel submitFeedback, @NonNull ConstraintLayout userReportForm) {
    this.rootView = rootView;
    this.feedbackDescription = feedbackDescription;
    this.flagContent = flagContent;
    this.flagUserActionExplanation = flagUserActionExplanation;
    this.flagUserDSAActionExplanation = flagUserDSAActionExplanation;
    this.flagUserDSAFootNote = flagUserDSAFootNote;
    this.reasonsCategorySection = reasonsCategorySection;
    this.reasonsSubCategorySection = reasonsSubCategorySection;
    this.submitFeedback = submitFeedback;
    this.userReportForm = userReportForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below, so attachToParent true needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(FlaggingResources.Layouts.fragment_user_report_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReportFormBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a failed lookup it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block instead of returning, and control falls
    // through to the error below with id still set to the missing view's ID.
    missingId: {
      id = FlaggingResources.Ids.feedbackDescription;
      // findChildViewById returns null when no child has this ID, which is what the check below
      // tests.
      FeedbackTextBoxWidget feedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescription == null) {
        break missingId;
      }

      id = FlaggingResources.Ids.flagContent;
      NestedScrollView flagContent = ViewBindings.findChildViewById(rootView, id);
      if (flagContent == null) {
        break missingId;
      }

      id = FlaggingResources.Ids.flagUserActionExplanation;
      TextView flagUserActionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (flagUserActionExplanation == null) {
        break missingId;
      }

      id = FlaggingResources.Ids.flagUserDSAActionExplanation;
      TextView flagUserDSAActionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (flagUserDSAActionExplanation == null) {
        break missingId;
      }

      id = FlaggingResources.Ids.flagUserDSAFootNote;
      TextView flagUserDSAFootNote = ViewBindings.findChildViewById(rootView, id);
      if (flagUserDSAFootNote == null) {
        break missingId;
      }

      id = FlaggingResources.Ids.reasonsCategorySection;
      ReportUserFlagsWidget reasonsCategorySection = ViewBindings.findChildViewById(rootView, id);
      if (reasonsCategorySection == null) {
        break missingId;
      }

      id = FlaggingResources.Ids.reasonsSubCategorySection;
      ReportUserFlagsWidget reasonsSubCategorySection = ViewBindings.findChildViewById(rootView, id);
      if (reasonsSubCategorySection == null) {
        break missingId;
      }

      id = FlaggingResources.Ids.submitFeedback;
      ButtonsPanel submitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedback == null) {
        break missingId;
      }

      // The root view is not looked up by ID; it is cast directly, and it throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout userReportForm = (ConstraintLayout) rootView;

      return new UserReportFormBinding((ConstraintLayout) rootView, feedbackDescription, flagContent,
          flagUserActionExplanation, flagUserDSAActionExplanation, flagUserDSAFootNote,
          reasonsCategorySection, reasonsSubCategorySection, submitFeedback, userReportForm);
    }
    // Reached only from a break above; converts the numeric ID into its resource name for the
    // message, e.g. the name of submitFeedback when only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
