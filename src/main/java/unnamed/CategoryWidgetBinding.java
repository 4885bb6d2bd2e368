/*
 * Inflates or wraps the category widget layout and exposes its eight child views as fields. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and throws at the
 * first one that is absent. On success it passes the root, cast to LinearLayout, and every child
 * to the private constructor, so each field is set and non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the category widget layout.
 */
public final class CategoryWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewWithSizedDrawable category;

  @NonNull
  public final TextView error;

  @NonNull
  public final ComposeView feedbackNotificationViewList;

  @NonNull
  public final TextView freemiumAdditionalMessage;

  @NonNull
  public final TextView freemiumMessage;

  @NonNull
  public final View freemiumMessageDivider;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView paidCategoryHint;

  private CategoryWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWithSizedDrawable category, @NonNull TextView error,
      @NonNull ComposeView feedbackNotificationViewList,
      @NonNull TextView freemiumAdditionalMessage, @NonNull TextView freemiumMessage,
      @NonNull View freemiumMessageDivider, @NonNull TextView hint,
      @NonNull TextView paidCategoryHint) {
    this.rootView = rootView;
    this.category = category;
    this.error = error;
    this.feedbackNotificationViewList = feedbackNotificationViewList;
    this.freemiumAdditionalMessage = freemiumAdditionalMessage;
    this.freemiumMessage = freemiumMessage;
    this.freemiumMessageDivider = freemiumMessageDivider;
    this.hint = hint;
    this.paidCategoryHint = paidCategoryHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view that was passed to bind, so it is the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static CategoryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can still supply its layout params. Attaching
    // is then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.category_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any failed lookup breaks out past the return to the error path, with id still holding the id
    // that was not found. For example, if hint is absent, id is R.id.hint and the message names
    // that resource.
    missingId: {
      id = R.id.category;
      TextViewWithSizedDrawable category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.feedbackNotificationViewList;
      ComposeView feedbackNotificationViewList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNotificationViewList == null) {
        break missingId;
      }

      id = R.id.freemiumAdditionalMessage;
      TextView freemiumAdditionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (freemiumAdditionalMessage == null) {
        break missingId;
      }

      id = R.id.freemiumMessage;
      TextView freemiumMessage = ViewBindings.findChildViewById(rootView, id);
      if (freemiumMessage == null) {
        break missingId;
      }

      id = R.id.freemiumMessageDivider;
      View freemiumMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (freemiumMessageDivider == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.paidCategoryHint;
      TextView paidCategoryHint = ViewBindings.findChildViewById(rootView, id);
      if (paidCategoryHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new CategoryWidgetBinding((LinearLayout) rootView, category, error,
          feedbackNotificationViewList, freemiumAdditionalMessage, freemiumMessage,
          freemiumMessageDivider, hint, paidCategoryHint);
    }
    // The resource name is read only on failure, so a successful bind never looks up names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
