/*
 * View binding for the seller profile description layout, rooted in a ScrollView. inflate creates
 * the layout and passes its root to bind, which finds the content text, header text and logo image
 * by id. bind stops at the first missing view and throws a NullPointerException naming its
 * resource, so a binding never holds a null field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtetec.android.feature.seller.profile.R;

public final class SellerProfileDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView descriptionContent;

  @NonNull
  public final TextView descriptionHeader;

  @NonNull
  public final ImageView descriptionLogo;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private SellerProfileDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull TextView descriptionContent, @NonNull TextView descriptionHeader,
      @NonNull ImageView descriptionLogo) {
    this.rootView = rootView;
    this.descriptionContent = descriptionContent;
    this.descriptionHeader = descriptionHeader;
    this.descriptionLogo = descriptionLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from attaching, so bind receives this layout's ScrollView root rather
    // than the parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.seller_profile_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerProfileDescriptionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error below can name the missing view.
    int id;
    // A break skips the return, leaving id on the missing view. For example, if descriptionHeader
    // is absent, the message names it and descriptionLogo is never looked up.
    missingId: {
      id = R.id.descriptionContent;
      TextView descriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContent == null) {
        break missingId;
      }

      id = R.id.descriptionHeader;
      TextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      id = R.id.descriptionLogo;
      ImageView descriptionLogo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new SellerProfileDescriptionBinding((ScrollView) rootView, descriptionContent,
          descriptionHeader, descriptionLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
