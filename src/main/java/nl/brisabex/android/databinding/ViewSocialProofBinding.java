/*
 * Binds four child views, three TextViews and an ImageView, that the layout adds straight into a
 * caller-supplied parent, so the parent itself serves as the root. inflate attaches the layout's
 * views to parent and then passes parent to bind. bind finds each child by id in a fixed order and
 * throws on the first one absent. Holders are only created by bind, through the private
 * constructor.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ViewSocialProofBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView socialProofCompany;

  @NonNull
  public final ImageView socialProofImage;

  @NonNull
  public final TextView socialProofName;

  @NonNull
  public final TextView socialProofQuote;

  private ViewSocialProofBinding(@NonNull View rootView, @NonNull TextView socialProofCompany,
      @NonNull ImageView socialProofImage, @NonNull TextView socialProofName,
      @NonNull TextView socialProofQuote) {
    this.rootView = rootView;
    this.socialProofCompany = socialProofCompany;
    this.socialProofImage = socialProofImage;
    this.socialProofName = socialProofName;
    this.socialProofQuote = socialProofQuote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialProofBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException named
    // "parent". With no parent there is nothing to receive the inflated views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The next line then binds
    // parent rather than anything new, so getRoot() returns the caller's own ViewGroup.
    inflater.inflate(R.layout.view_social_proof, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSocialProofBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run company, image, name, quote. If, say, the image is missing, id is left at
      // R.id.socialProofImage, name and quote are never searched, and only that id is reported.
      id = R.id.socialProofCompany;
      TextView socialProofCompany = ViewBindings.findChildViewById(rootView, id);
      if (socialProofCompany == null) {
        break missingId;
      }

      id = R.id.socialProofImage;
      ImageView socialProofImage = ViewBindings.findChildViewById(rootView, id);
      if (socialProofImage == null) {
        break missingId;
      }

      id = R.id.socialProofName;
      TextView socialProofName = ViewBindings.findChildViewById(rootView, id);
      if (socialProofName == null) {
        break missingId;
      }

      id = R.id.socialProofQuote;
      TextView socialProofQuote = ViewBindings.findChildViewById(rootView, id);
      if (socialProofQuote == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any ViewGroup that holds the four ids can
      // serve as root.
      return new ViewSocialProofBinding(rootView, socialProofCompany, socialProofImage,
          socialProofName, socialProofQuote);
    }
    // getResourceName maps the int id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
