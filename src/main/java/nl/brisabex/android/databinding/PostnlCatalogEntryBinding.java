/*
 * Binds the postnl_catalog_entry layout, whose RelativeLayout root holds three required text views
 * for title, subtext and price. inflate builds the tree and passes it to bind. bind resolves the
 * three ids in turn and either returns a filled binding or throws, naming the first id it did not
 * find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; attaching is done through addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PostnlCatalogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postnl_catalog_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostnlCatalogEntryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the missing view;
    // lookups after the first failure never run.
    missingId: {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // three lookups succeeded.
      return new PostnlCatalogEntryBinding((RelativeLayout) rootView, postnlProductPrice,
          postnlProductSubtext, postnlProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
