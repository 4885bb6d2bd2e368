/*
 * Binds the design-system text field layout to typed fields: the counter, error, helper, title,
 * prefix, suffix and toggle views, the MotionLayout and the EditText. The inflate methods create
 * the view tree and pass it to bind. bind finds every required child by id and throws with the
 * resource name of the first one that is absent. The root LinearLayout is exposed both through
 * getRoot and as textFieldContainer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.evtetec.android.core.designsystem.DesignSystemResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView helper;

  @NonNull
  public final MotionLayout inputLayout;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final TextView inputTitleAnchor;

  @NonNull
  public final TextView optional;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final ImageView showHideToggle;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final EditText text;

  @NonNull
  public final LinearLayout textFieldContainer;

  private EditTextFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
      @NonNull TextView error, @NonNull TextView helper, @NonNull MotionLayout inputLayout,
      @NonNull TextView inputTitle, @NonNull TextView inputTitleAnchor,
      @NonNull TextView optional, @NonNull TextView prefix, @NonNull ImageView showHideToggle,
      @NonNull TextView suffix, @NonNull EditText text,
      @NonNull LinearLayout textFieldContainer) {
    this.rootView = rootView;
    this.counter = counter;
    this.error = error;
    this.helper = helper;
    this.inputLayout = inputLayout;
    this.inputTitle = inputTitle;
    this.inputTitleAnchor = inputTitleAnchor;
    this.optional = optional;
    this.prefix = prefix;
    this.showHideToggle = showHideToggle;
    this.suffix = suffix;
    this.text = text;
    this.textFieldContainer = textFieldContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same LinearLayout instance that textFieldContainer holds.
    return rootView;
  }

  @NonNull
  public static EditTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // A call without a parent gives views that have no container layout params and are left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is never asked to attach. A true
    // attachToParent then calls addView, so it needs a non-null parent.
    View root = inflater.inflate(DesignSystemResources.layout.edittext_field_deprecated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. Breaking out of this block sends that id
    // into the missing-view message.
    missingId: {
      id = DesignSystemResources.id.counter;
      // findChildViewById is generic, so the view's class is checked on assignment. A view found
      // under the id but of another class fails with ClassCastException, not with the missing-view
      // error.
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = DesignSystemResources.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = DesignSystemResources.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = DesignSystemResources.id.inputLayout;
      // The input area is expected to be a MotionLayout. Declaring any other layout under this id
      // fails on the cast described above.
      MotionLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = DesignSystemResources.id.inputTitle;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = DesignSystemResources.id.inputTitleAnchor;
      TextView inputTitleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (inputTitleAnchor == null) {
        break missingId;
      }

      id = DesignSystemResources.id.optional;
      TextView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = DesignSystemResources.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = DesignSystemResources.id.showHideToggle;
      ImageView showHideToggle = ViewBindings.findChildViewById(rootView, id);
      if (showHideToggle == null) {
        break missingId;
      }

      id = DesignSystemResources.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      id = DesignSystemResources.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception.
      LinearLayout textFieldContainer = (LinearLayout) rootView;

      return new EditTextFieldBinding((LinearLayout) rootView, counter, error, helper, inputLayout,
          inputTitle, inputTitleAnchor, optional, prefix, showHideToggle, suffix, text,
          textFieldContainer);
    }
    // This is reached only by a break. It converts the recorded numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
