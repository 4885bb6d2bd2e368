/*
 * Gives typed access to a FrameLayout-rooted layout holding an ImageView and a TextView. inflate
 * creates the tree and passes it to bind, which finds chevron and then legalDisclaimerText; the
 * first absent one ends construction with a NullPointerException naming its id, so no half-filled
 * instance is returned.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class LegalDisclaimerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView legalDisclaimerText;

  private LegalDisclaimerLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView chevron,
      @NonNull TextView legalDisclaimerText) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.legalDisclaimerText = legalDisclaimerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; when attachToParent is true the view is added
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.legal_disclaimer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalDisclaimerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress; e.g. if chevron is found but legalDisclaimerText is not,
    // the break leaves id on legalDisclaimerText and the message names it.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.legalDisclaimerText;
      TextView legalDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclaimerText == null) {
        break missingId;
      }

      return new LegalDisclaimerLayoutBinding((FrameLayout) rootView, chevron,
          legalDisclaimerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
