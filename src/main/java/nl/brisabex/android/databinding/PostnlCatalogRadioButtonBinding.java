/*
 * Binds the postnl_catalog_radio_button layout: a LinearLayout root containing one required
 * RadioButton. Inflate and bind follow the same path as the sibling bindings, with a single lookup
 * that either succeeds or ends in a NullPointerException carrying the missing id's resource name.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PostnlCatalogRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton postnlProductRadioButton;

  private PostnlCatalogRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton postnlProductRadioButton) {
    this.rootView = rootView;
    this.postnlProductRadioButton = postnlProductRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostnlCatalogRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so each call yields a new detached view tree
   * unless attachToParent asks for addView; in that case parent must be non-null.
   */
  @NonNull
  public static PostnlCatalogRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postnl_catalog_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostnlCatalogRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.postnlProductRadioButton;
      RadioButton postnlProductRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (postnlProductRadioButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new PostnlCatalogRadioButtonBinding((LinearLayout) rootView, postnlProductRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
