/*
 * Binds the vip_bids_block layout: inflate turns the layout into views and hands its root to bind,
 * which looks up six child views by ID and wraps them with the root in one holder. The root itself
 * serves as both getRoot() and vipBidsSummarySection, and must be a LinearLayout. A missing child
 * ends binding with a NullPointerException naming the resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class VipBidsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipBidsHighestBidLabel;

  @NonNull
  public final TextView vipBidsHighestBidText;

  @NonNull
  public final TextView vipBidsMyBidComparedToHighest;

  @NonNull
  public final TextView vipBidsPlaceFirstBid;

  @NonNull
  public final LinearLayout vipBidsSectionPreview;

  @NonNull
  public final TextView vipBidsSectionTitle;

  @NonNull
  public final LinearLayout vipBidsSummarySection;

  private VipBidsBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView vipBidsHighestBidLabel,
      @NonNull TextView vipBidsHighestBidText, @NonNull TextView vipBidsMyBidComparedToHighest,
      @NonNull TextView vipBidsPlaceFirstBid, @NonNull LinearLayout vipBidsSectionPreview,
      @NonNull TextView vipBidsSectionTitle, @NonNull LinearLayout vipBidsSummarySection) {
    this.rootView = rootView;
    this.vipBidsHighestBidLabel = vipBidsHighestBidLabel;
    this.vipBidsHighestBidText = vipBidsHighestBidText;
    this.vipBidsMyBidComparedToHighest = vipBidsMyBidComparedToHighest;
    this.vipBidsPlaceFirstBid = vipBidsPlaceFirstBid;
    this.vipBidsSectionPreview = vipBidsSectionPreview;
    this.vipBidsSectionTitle = vipBidsSectionTitle;
    this.vipBidsSummarySection = vipBidsSummarySection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBidsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBidsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind
    // needs; attaching is then done by hand when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R2.Layout2.vip_bids_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBidsBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first child that was not found.
    missingId: {
      id = R2.ViewIds.vipBidsHighestBidLabel;
      TextView vipBidsHighestBidLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsHighestBidLabel == null) {
        break missingId;
      }

      id = R2.ViewIds.vipBidsHighestBidText;
      TextView vipBidsHighestBidText = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsHighestBidText == null) {
        break missingId;
      }

      id = R2.ViewIds.vipBidsMyBidComparedToHighest;
      TextView vipBidsMyBidComparedToHighest = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsMyBidComparedToHighest == null) {
        break missingId;
      }

      id = R2.ViewIds.vipBidsPlaceFirstBid;
      TextView vipBidsPlaceFirstBid = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsPlaceFirstBid == null) {
        break missingId;
      }

      id = R2.ViewIds.vipBidsSectionPreview;
      // findChildViewById is generic, so the declared local type sets the cast; a view of another
      // type at that ID fails with ClassCastException.
      LinearLayout vipBidsSectionPreview = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsSectionPreview == null) {
        break missingId;
      }

      id = R2.ViewIds.vipBidsSectionTitle;
      TextView vipBidsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsSectionTitle == null) {
        break missingId;
      }

      // No lookup here: the summary section is the root view, so both fields hold the same
      // LinearLayout.
      LinearLayout vipBidsSummarySection = (LinearLayout) rootView;

      return new VipBidsBlockBinding((LinearLayout) rootView, vipBidsHighestBidLabel,
          vipBidsHighestBidText, vipBidsMyBidComparedToHighest, vipBidsPlaceFirstBid,
          vipBidsSectionPreview, vipBidsSectionTitle, vipBidsSummarySection);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
