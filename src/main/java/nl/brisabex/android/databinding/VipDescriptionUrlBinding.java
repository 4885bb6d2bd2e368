/*
 * Binds R.layout.vip_description_url, a LinearLayout root that also serves as
 * vipDescriptionWebsiteBlock and holds the vipDescriptionUrl text view. inflate creates the root
 * and optionally attaches it, then bind checks for the text view and returns references to both.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipDescriptionUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipDescriptionUrl;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout vipDescriptionWebsiteBlock;

  private VipDescriptionUrlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vipDescriptionUrl,
      @NonNull LinearLayout vipDescriptionWebsiteBlock) {
    this.rootView = rootView;
    this.vipDescriptionUrl = vipDescriptionUrl;
    this.vipDescriptionWebsiteBlock = vipDescriptionWebsiteBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDescriptionUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDescriptionUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.vip_description_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDescriptionUrlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This block has only one child lookup, so reaching the exception always means
    // vipDescriptionUrl was not found under rootView.
    missingId: {
      id = R.id.vipDescriptionUrl;
      TextView vipDescriptionUrl = ViewBindings.findChildViewById(rootView, id);
      if (vipDescriptionUrl == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root carries this id; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout vipDescriptionWebsiteBlock = (LinearLayout) rootView;

      return new VipDescriptionUrlBinding((LinearLayout) rootView, vipDescriptionUrl,
          vipDescriptionWebsiteBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
