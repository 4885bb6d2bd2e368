package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import nl.brisabex.android.R;

/**
 * Holds the three required child views of the placeholder layout, whose root must be a
 * ConstraintLayout.
 */
public final class OdiPreferencesFormPlaceholderBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final TextView errorMessage;

  @NonNull2
  public final TextView errorTitle;

  @NonNull2
  public final MaterialButton updateViaWebsiteButton;

  private OdiPreferencesFormPlaceholderBinding(
      @NonNull2 ConstraintLayout rootView,
      @NonNull2 TextView errorMessage,
      @NonNull2 TextView errorTitle,
      @NonNull2 MaterialButton updateViaWebsiteButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.updateViaWebsiteButton = updateViaWebsiteButton;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static OdiPreferencesFormPlaceholderBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static OdiPreferencesFormPlaceholderBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout's own root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_odi_preferences_form_placeholder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static OdiPreferencesFormPlaceholderBinding bind(@NonNull2 View rootView) {
    // id keeps the lookup in progress, so the error below names the first view that was not found.
    int id;
    missingId: {
      id = R.id.errorMessage;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.updateViaWebsiteButton;
      MaterialButton updateViaWebsiteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateViaWebsiteButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new OdiPreferencesFormPlaceholderBinding((ConstraintLayout) rootView, errorMessage,
          errorTitle, updateViaWebsiteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
