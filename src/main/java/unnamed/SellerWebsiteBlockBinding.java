/*
 * Binds a seller-website layout to typed view references. bind looks up four required children of
 * a root view by ID and either wraps them together with that root or throws, naming the first ID
 * that is missing. inflate adds the layout into a parent and then binds the parent itself. All
 * fields are final and set once by the private constructor, so a binding can only come from these
 * two factories.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class SellerWebsiteBlockBinding implements ViewBinding {
  /**
   * The view passed to bind; when built through inflate this is the parent, not the inflated
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout sellerWebsiteBottom;

  @NonNull
  public final LinearLayout sellerWebsiteTop;

  @NonNull
  public final TextView sellerWebsiteUrl;

  @NonNull
  public final TextView sellerWebsiteUrlBottom;

  private SellerWebsiteBlockBinding(@NonNull View rootView, @NonNull LinearLayout sellerWebsiteBottom,
      @NonNull LinearLayout sellerWebsiteTop, @NonNull TextView sellerWebsiteUrl,
      @NonNull TextView sellerWebsiteUrlBottom) {
    this.rootView = rootView;
    this.sellerWebsiteBottom = sellerWebsiteBottom;
    this.sellerWebsiteTop = sellerWebsiteTop;
    this.sellerWebsiteUrl = sellerWebsiteUrl;
    this.sellerWebsiteUrlBottom = sellerWebsiteUrlBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerWebsiteBlockBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that after any break it still holds the ID that failed.
    int id;
    // Any missing view breaks out to the shared failure path below; reaching the return means all
    // four views were found.
    missingId: {
      id = R.id.sellerWebsiteBottom;
      // Lookups run in a fixed order (bottom container, top container, URL text, bottom URL text),
      // and the first null stops the rest.
      LinearLayout sellerWebsiteBottom = ViewBindings.findChildViewById(rootView, id);
      if (sellerWebsiteBottom == null) {
        break missingId;
      }
      id = R.id.sellerWebsiteTop;
      LinearLayout sellerWebsiteTop = ViewBindings.findChildViewById(rootView, id);
      if (sellerWebsiteTop == null) {
        break missingId;
      }
      id = R.id.sellerWebsiteUrl;
      TextView sellerWebsiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (sellerWebsiteUrl == null) {
        break missingId;
      }
      id = R.id.sellerWebsiteUrlBottom;
      TextView sellerWebsiteUrlBottom = ViewBindings.findChildViewById(rootView, id);
      if (sellerWebsiteUrlBottom == null) {
        break missingId;
      }
      return new SellerWebsiteBlockBinding(rootView, sellerWebsiteBottom, sellerWebsiteTop,
          sellerWebsiteUrl, sellerWebsiteUrlBottom);
    }
    // Turns the numeric ID into its resource name, so the error names the missing view instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SellerWebsiteBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is merged into parent, and parent becomes the binding root, so a null parent is
    // rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to parent, which is why bind
    // runs on parent and not on a returned view.
    inflater.inflate(R.layout.vip_website_block, parent);
    return bind(parent);
  }
}
