/*
 * Binds the description_contents layout, a LinearLayout root holding the description text, two
 * dividers, a multilingual message and a financing label. inflate builds the tree, optionally
 * attaches it, and calls bind, which resolves the children by id. descriptionDots and
 * descriptionSeeMore are optional: bind stores null when they are absent, so callers must
 * null-check those two fields. Every other lookup is required and fails on absence. The root is
 * exposed both through getRoot and as allDescription.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.uielements.DescriptionTextView;

import nl.brisabex.android.R;

public final class DescriptionContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final LinearLayout allDescription;

  @NonNull
  public final View carFinancingDivider;

  /**
   * Looked up with the exact DescriptionTextView type, so a view of another class under this id
   * fails the assignment with ClassCastException rather than returning null.
   */
  @NonNull
  public final DescriptionTextView description;

  /**
   * May be null, because bind does not require this view. Any access must check for null first.
   */
  @Nullable
  public final TextView descriptionDots;

  @Nullable
  public final ImageView descriptionSeeMore;

  @NonNull
  public final View multilingualDivider;

  @NonNull
  public final TextView multilingualMessageInDescription;

  @NonNull
  public final TextView vipCarsFinancingLabel;

  private DescriptionContentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allDescription, @NonNull View carFinancingDivider,
      @NonNull DescriptionTextView description, @Nullable TextView descriptionDots,
      @Nullable ImageView descriptionSeeMore, @NonNull View multilingualDivider,
      @NonNull TextView multilingualMessageInDescription,
      @NonNull TextView vipCarsFinancingLabel) {
    this.rootView = rootView;
    this.allDescription = allDescription;
    this.carFinancingDivider = carFinancingDivider;
    this.description = description;
    this.descriptionDots = descriptionDots;
    this.descriptionSeeMore = descriptionSeeMore;
    this.multilingualDivider = multilingualDivider;
    this.multilingualMessageInDescription = multilingualMessageInDescription;
    this.vipCarsFinancingLabel = vipCarsFinancingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout parameters. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.description_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A cast, not a lookup: a root that is not a LinearLayout throws ClassCastException before
      // any child is searched.
      LinearLayout allDescription = (LinearLayout) rootView;

      id = R.id.carFinancingDivider;
      View carFinancingDivider = ViewBindings.findChildViewById(rootView, id);
      if (carFinancingDivider == null) {
        break missingId;
      }

      id = R.id.description;
      DescriptionTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No null check here. A missing descriptionDots leaves the local null and id moves on, so an
      // absent optional view is never reported.
      id = R.id.descriptionDots;
      TextView descriptionDots = ViewBindings.findChildViewById(rootView, id);

      // Also optional. A null result is passed unchanged into the constructor.
      id = R.id.descriptionSeeMore;
      ImageView descriptionSeeMore = ViewBindings.findChildViewById(rootView, id);

      // Required lookups resume here. If multilingualDivider is missing, id names it rather than
      // the optional ids set above, because this assignment overwrites them.
      id = R.id.multilingualDivider;
      View multilingualDivider = ViewBindings.findChildViewById(rootView, id);
      if (multilingualDivider == null) {
        break missingId;
      }

      id = R.id.multilingualMessageInDescription;
      TextView multilingualMessageInDescription = ViewBindings.findChildViewById(rootView, id);
      if (multilingualMessageInDescription == null) {
        break missingId;
      }

      id = R.id.vipCarsFinancingLabel;
      TextView vipCarsFinancingLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipCarsFinancingLabel == null) {
        break missingId;
      }

      return new DescriptionContentsBinding((LinearLayout) rootView, allDescription,
          carFinancingDivider, description, descriptionDots, descriptionSeeMore, multilingualDivider,
          multilingualMessageInDescription, vipCarsFinancingLabel);
    }
    // Reached only by a break. For example, without vipCarsFinancingLabel the message ends with
    // the resource name of R.id.vipCarsFinancingLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
