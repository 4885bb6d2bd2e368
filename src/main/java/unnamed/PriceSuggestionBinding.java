/*
 * Holds typed references to the views of a price suggestion layout whose root is a LinearLayout.
 * inflate creates the layout from its resource and hands it to bind. bind looks up all nine
 * required children by id and builds the binding only when every one is found; otherwise it throws
 * with the resource name of the first missing id. The view fields are public and final, so callers
 * read them directly.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.feature.instantmatch.widgets.AdsWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget;
import com.evtetec.android.feature.textinput.Resources2;
import com.evtetec.android.feature.syi.price.PriceInputWidget;

public final class PriceSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewWithAspectRatio adImage;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final AdsWidget ads;

  @NonNull
  public final TextView attributesText;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final PriceInputWidget priceInputWidget;

  @NonNull
  public final LinearLayout priceSegmentTabs;

  @NonNull
  public final ImPriceWidget priceWidget;

  @NonNull
  public final LinearLayout tabsBlock;

  /**
   * Private, so instances come only from bind, called directly or through inflate.
   */
  private PriceSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewWithAspectRatio adImage, @NonNull TextView adTitleText,
      @NonNull AdsWidget ads, @NonNull TextView attributesText,
      @NonNull RelativeLayout detailsContainer, @NonNull PriceInputWidget priceInputWidget,
      @NonNull LinearLayout priceSegmentTabs, @NonNull ImPriceWidget priceWidget,
      @NonNull LinearLayout tabsBlock) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adTitleText = adTitleText;
    this.ads = ads;
    this.attributesText = attributesText;
    this.detailsContainer = detailsContainer;
    this.priceInputWidget = priceInputWidget;
    this.priceSegmentTabs = priceSegmentTabs;
    this.priceWidget = priceWidget;
    this.tabsBlock = tabsBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand. This keeps the
    // returned view the layout root rather than the parent, which bind relies on. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(Resources2.Layouts.syi_2_price_suggestion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's id.
    // That skips the return and reaches the throw below. Lookups run in a fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = Resources2.Ids.adImage;
      // The generic return is assigned to the declared type, so a view with this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      ImageViewWithAspectRatio adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = Resources2.Ids.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = Resources2.Ids.ads;
      AdsWidget ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = Resources2.Ids.attributesText;
      TextView attributesText = ViewBindings.findChildViewById(rootView, id);
      if (attributesText == null) {
        break missingId;
      }

      id = Resources2.Ids.detailsContainer;
      RelativeLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = Resources2.Ids.priceInputWidget;
      PriceInputWidget priceInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (priceInputWidget == null) {
        break missingId;
      }

      id = Resources2.Ids.priceSegmentTabs;
      LinearLayout priceSegmentTabs = ViewBindings.findChildViewById(rootView, id);
      if (priceSegmentTabs == null) {
        break missingId;
      }

      id = Resources2.Ids.priceWidget;
      ImPriceWidget priceWidget = ViewBindings.findChildViewById(rootView, id);
      if (priceWidget == null) {
        break missingId;
      }

      id = Resources2.Ids.tabsBlock;
      LinearLayout tabsBlock = ViewBindings.findChildViewById(rootView, id);
      if (tabsBlock == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PriceSuggestionBinding((LinearLayout) rootView, adImage, adTitleText, ads,
          attributesText, detailsContainer, priceInputWidget, priceSegmentTabs, priceWidget,
          tabsBlock);
    }
    // Converts the numeric id into its resource name, so the message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
