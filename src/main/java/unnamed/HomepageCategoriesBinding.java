package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for the homepage categories layout with a LinearLayout root.
 */
public final class HomepageCategoriesBinding implements leh {
  @uoa
  private final LinearLayout rootView;

  @uoa
  public final TextView browseButton;

  @uoa
  public final ImageView carsButton;

  @uoa
  public final ImageView furnitureButton;

  @uoa
  public final LinearLayout genericL1View;

  @uoa
  public final LinearLayout highlightedCategoriesRow;

  @uoa
  public final HomepageButtonsBinding homepageButtons;

  private HomepageCategoriesBinding(@uoa LinearLayout rootView,
      @uoa TextView browseButton, @uoa ImageView carsButton,
      @uoa ImageView furnitureButton, @uoa LinearLayout genericL1View,
      @uoa LinearLayout highlightedCategoriesRow,
      @uoa HomepageButtonsBinding homepageButtons) {
    this.rootView = rootView;
    this.browseButton = browseButton;
    this.carsButton = carsButton;
    this.furnitureButton = furnitureButton;
    this.genericL1View = genericL1View;
    this.highlightedCategoriesRow = highlightedCategoriesRow;
    this.homepageButtons = homepageButtons;
  }

  @Override
  @uoa
  public LinearLayout getRoot() {
    return rootView;
  }

  @uoa
  public static HomepageCategoriesBinding inflate(@uoa LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @uoa
  public static HomepageCategoriesBinding inflate(@uoa LayoutInflater inflater,
      @vsa ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so the inflated view, not the parent, becomes
    // the root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds11.LayoutResources.homepage_categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @uoa
  public static HomepageCategoriesBinding bind(@uoa View rootView) {
    int id;
    // Each id is stored before its lookup, so on a missing view the break reports that view's
    // resource name in the exception.
    missingId: {
      id = ResourceIds11.IdResources.browseButton;
      TextView browseButton = (TextView) meh.findChildViewById(rootView, id);
      if (browseButton == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.carsButton;
      ImageView carsButton = (ImageView) meh.findChildViewById(rootView, id);
      if (carsButton == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.furnitureButton;
      ImageView furnitureButton = (ImageView) meh.findChildViewById(rootView, id);
      if (furnitureButton == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.genericL1View;
      LinearLayout genericL1View = (LinearLayout) meh.findChildViewById(rootView, id);
      if (genericL1View == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.highlightedCategoriesRow;
      LinearLayout highlightedCategoriesRow = (LinearLayout) meh.findChildViewById(rootView, id);
      if (highlightedCategoriesRow == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.homepageButtons;
      View homepageButtons = meh.findChildViewById(rootView, id);
      if (homepageButtons == null) {
        break missingId;
      }
      // The nested layout is bound through its own binding, which may throw for its own missing
      // views.
      HomepageButtonsBinding binding_homepageButtons = HomepageButtonsBinding.bind(homepageButtons);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomepageCategoriesBinding((LinearLayout) rootView, browseButton, carsButton,
          furnitureButton, genericL1View, highlightedCategoriesRow, binding_homepageButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
