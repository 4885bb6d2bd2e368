/*
 * Wraps the vip_extra_block layout, whose root is a LinearLayout, and exposes its five required
 * children, two of them as nested bindings. Both inflate overloads end in bind. bind looks up each
 * ID in a fixed order, wraps the two included layouts with their own bind methods, and builds the
 * instance only when every lookup succeeds. A missing child stops the whole bind with a
 * NullPointerException naming that child's resource.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipExtraBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mediumRectangleDivider;

  @NonNull
  public final FrameLayout mediumRectangleLayout;

  /**
   * Holds the nested binding built from the child found under responseDataViewStub, not the raw
   * View; the same holds for vipBidsOverviewSection.
   */
  @NonNull
  public final ResponseDataBinding responseDataViewStub;

  @NonNull
  public final BidsBinding vipBidsOverviewSection;

  @NonNull
  public final TextView vipSellerSectionTitleText;

  private VipExtraBlockBinding(@NonNull LinearLayout rootView, @NonNull View mediumRectangleDivider,
      @NonNull FrameLayout mediumRectangleLayout, @NonNull ResponseDataBinding responseDataViewStub,
      @NonNull BidsBinding vipBidsOverviewSection, @NonNull TextView vipSellerSectionTitleText) {
    this.rootView = rootView;
    this.mediumRectangleDivider = mediumRectangleDivider;
    this.mediumRectangleLayout = mediumRectangleLayout;
    this.responseDataViewStub = responseDataViewStub;
    this.vipBidsOverviewSection = vipBidsOverviewSection;
    this.vipSellerSectionTitleText = vipSellerSectionTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipExtraBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, so its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipExtraBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false builds the root's layout parameters for
    // that parent and leaves attaching to the next step; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vip_extra_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipExtraBlockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Each lookup sets id before testing, so after a break id names the view that was missing: if
    // the divider is found but mediumRectangleLayout is not, the message names
    // mediumRectangleLayout.
    missingId: {
      id = R.id.mediumRectangleDivider;
      View mediumRectangleDivider = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleDivider == null) {
        break missingId;
      }

      id = R.id.mediumRectangleLayout;
      FrameLayout mediumRectangleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleLayout == null) {
        break missingId;
      }

      id = R.id.responseDataViewStub;
      View responseDataViewStub = ViewBindings.findChildViewById(rootView, id);
      if (responseDataViewStub == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, vipBidsOverviewSection
      // and the title text are never checked.
      ResponseDataBinding binding_responseDataViewStub = ResponseDataBinding.bind(responseDataViewStub);

      id = R.id.vipBidsOverviewSection;
      View vipBidsOverviewSection = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsOverviewSection == null) {
        break missingId;
      }
      BidsBinding binding_vipBidsOverviewSection = BidsBinding.bind(vipBidsOverviewSection);

      id = R.id.vipSellerSectionTitleText;
      TextView vipSellerSectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipSellerSectionTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // after all children were found.
      return new VipExtraBlockBinding((LinearLayout) rootView, mediumRectangleDivider,
          mediumRectangleLayout, binding_responseDataViewStub, binding_vipBidsOverviewSection,
          vipSellerSectionTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
