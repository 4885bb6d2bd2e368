/*
 * Wraps the bids block layout, whose root is a LinearLayout, and exposes its title, highest-bid
 * texts, first-bid prompt and preview section as typed fields. inflate creates the layout without
 * attaching it, optionally adds it to a parent, then passes the root to bind. bind looks up six
 * children by id and fails with a NullPointerException naming the first one not found. The
 * summary-section field is not looked up at all but is set to the root view itself.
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

  /**
   * Refers to the same LinearLayout as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final LinearLayout vipBidsSummarySection;

  private VipBidsBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vipBidsHighestBidLabel, @NonNull TextView vipBidsHighestBidText,
      @NonNull TextView vipBidsMyBidComparedToHighest, @NonNull TextView vipBidsPlaceFirstBid,
      @NonNull LinearLayout vipBidsSectionPreview, @NonNull TextView vipBidsSectionTitle,
      @NonNull LinearLayout vipBidsSummarySection) {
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
  public static VipBidsBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so when a check breaks out
    // of this block, id names the child that was missing rather than a later one.
    missingId: {
      id = R.id.vipBidsHighestBidLabel;
      TextView vipBidsHighestBidLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsHighestBidLabel == null) {
        break missingId;
      }

      id = R.id.vipBidsHighestBidText;
      TextView vipBidsHighestBidText = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsHighestBidText == null) {
        break missingId;
      }

      id = R.id.vipBidsMyBidComparedToHighest;
      TextView vipBidsMyBidComparedToHighest = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsMyBidComparedToHighest == null) {
        break missingId;
      }

      id = R.id.vipBidsPlaceFirstBid;
      TextView vipBidsPlaceFirstBid = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsPlaceFirstBid == null) {
        break missingId;
      }

      id = R.id.vipBidsSectionPreview;
      LinearLayout vipBidsSectionPreview = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsSectionPreview == null) {
        break missingId;
      }

      id = R.id.vipBidsSectionTitle;
      TextView vipBidsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsSectionTitle == null) {
        break missingId;
      }

      // The root itself fills this field instead of a searched child, which is why no null check
      // is needed; a root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout vipBidsSummarySection = (LinearLayout) rootView;

      return new VipBidsBlockBinding((LinearLayout) rootView, vipBidsHighestBidLabel,
          vipBidsHighestBidText, vipBidsMyBidComparedToHighest, vipBidsPlaceFirstBid,
          vipBidsSectionPreview, vipBidsSectionTitle, vipBidsSummarySection);
    }
    // Example: with every view present except vipBidsSectionTitle, control reaches here with id
    // equal to R.id.vipBidsSectionTitle, and getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VipBidsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBidsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only for layout params. The root is added below when attachToParent is
    // true, and a null parent in that case makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.vip_bids_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
