package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class PostnlCatalogEntryBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final TextView postnlProductPrice;

  @NonNull2
  public final TextView postnlProductSubtext;

  @NonNull2
  public final TextView postnlProductTitle;

  private PostnlCatalogEntryBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 TextView postnlProductPrice, @NonNull2 TextView postnlProductSubtext,
      @NonNull2 TextView postnlProductTitle) {
    this.rootView = rootView;
    this.postnlProductPrice = postnlProductPrice;
    this.postnlProductSubtext = postnlProductSubtext;
    this.postnlProductTitle = postnlProductTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static PostnlCatalogEntryBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML are not applied to the entry.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static PostnlCatalogEntryBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The entry is inflated unattached; the parent is used only to resolve layout params.
    View root = inflater.inflate(R.layout.postnl_catalog_entry, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static PostnlCatalogEntryBinding bind(@NonNull2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Only the first absent view, checked in the order price, subtext, title, is reported.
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

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PostnlCatalogEntryBinding((RelativeLayout) rootView, postnlProductPrice,
          postnlProductSubtext, postnlProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
