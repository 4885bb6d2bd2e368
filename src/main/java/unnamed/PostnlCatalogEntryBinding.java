/*
 * Holds typed references to a catalog entry row: a RelativeLayout root and three required text
 * views for price, subtext and title. inflate builds the row layout and passes its root to bind,
 * which finds each text view by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class PostnlCatalogEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postnlProductPrice;

  @NonNull
  public final TextView postnlProductSubtext;

  @NonNull
  public final TextView postnlProductTitle;

  private PostnlCatalogEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView postnlProductPrice, @NonNull TextView postnlProductSubtext,
      @NonNull TextView postnlProductTitle) {
    this.rootView = rootView;
    this.postnlProductPrice = postnlProductPrice;
    this.postnlProductSubtext = postnlProductSubtext;
    this.postnlProductTitle = postnlProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostnlCatalogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostnlCatalogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent only supplies layout params, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.postnl_catalog_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostnlCatalogEntryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in the order price, subtext, title; the first missing one is the one reported.
      id = R.id.postnlProductPrice;
      TextView postnlProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (postnlProductPrice == null) {
        break missingId;
      }

      id = R.id.postnlProductSubtext;
      TextView postnlProductSubtext = ViewBindings.findChildViewById(rootView, id);
      if (postnlProductSubtext == null) {
        break missingId;
      }

      id = R.id.postnlProductTitle;
      TextView postnlProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (postnlProductTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PostnlCatalogEntryBinding((RelativeLayout) rootView, postnlProductPrice,
          postnlProductSubtext, postnlProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
