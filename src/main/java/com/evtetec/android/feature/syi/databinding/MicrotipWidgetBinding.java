/*
 * Binds a layout rooted in a ConstraintLayout to four typed children: an EditText, a
 * MicroTipDetailTextView, an info ImageView and a Material TextInputLayout. The inflate overloads
 * inflate the view and call bind. bind searches for each id in order and returns the holder only
 * if all four exist. A missing view makes bind throw with that view's resource name.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.microtip.MicroTipDetailTextView;

/**
 * Type-safe Binding class for a named layout file.
 */
@SuppressWarnings("all")
public final class MicrotipWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText microTipEditText;

  @NonNull
  public final MicroTipDetailTextView syiMicroTipDetailTextView;

  @NonNull
  public final ImageView syiMicroTipInfoIcon;

  @NonNull
  public final TextInputLayout syiMicroTipTextInputLayout;

  /**
   * Only bind calls this, passing the four views it found under the root.
   */
  private MicrotipWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText microTipEditText,
      @NonNull MicroTipDetailTextView syiMicroTipDetailTextView,
      @NonNull ImageView syiMicroTipInfoIcon, @NonNull TextInputLayout syiMicroTipTextInputLayout) {
    this.rootView = rootView;
    this.microTipEditText = microTipEditText;
    this.syiMicroTipDetailTextView = syiMicroTipDetailTextView;
    this.syiMicroTipInfoIcon = syiMicroTipInfoIcon;
    this.syiMicroTipTextInputLayout = syiMicroTipTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrotipWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrotipWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true, it
    // must be non-null so addView can attach the root.
    View root = inflater.inflate(R.layout.microtip_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrotipWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order microTipEditText, syiMicroTipDetailTextView, syiMicroTipInfoIcon,
    // syiMicroTipTextInputLayout. The first null breaks out and leaves id set to that view's id.
    missingId: {
      id = R.id.microTipEditText;
      EditText microTipEditText = ViewBindings.findChildViewById(rootView, id);
      if (microTipEditText == null) {
        break missingId;
      }

      id = R.id.syiMicroTipDetailTextView;
      // findChildViewById returns the type it is assigned to. If the view with this id is of
      // another class, the assignment throws ClassCastException instead of taking the missing-id
      // path.
      MicroTipDetailTextView syiMicroTipDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (syiMicroTipDetailTextView == null) {
        break missingId;
      }

      id = R.id.syiMicroTipInfoIcon;
      ImageView syiMicroTipInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (syiMicroTipInfoIcon == null) {
        break missingId;
      }

      id = R.id.syiMicroTipTextInputLayout;
      TextInputLayout syiMicroTipTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (syiMicroTipTextInputLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new MicrotipWidgetBinding((ConstraintLayout) rootView, microTipEditText,
          syiMicroTipDetailTextView, syiMicroTipInfoIcon, syiMicroTipTextInputLayout);
    }
    // Resolves the id of the failed lookup into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
