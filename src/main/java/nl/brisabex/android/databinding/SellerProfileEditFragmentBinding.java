/*
 * Holds typed references to the views of the seller profile editing screen: a set of custom form
 * widgets, three SectionTitleWidget headers, a NestedScrollView, a ButtonsPanel and a ProgressBar.
 * inflate creates seller_profile_edit_fragment and passes the new root to bind. bind finds fifteen
 * views by id in a fixed order and throws with the resource name of the first one missing. The
 * private constructor runs only after every lookup succeeds, so each field of an instance is
 * non-null, and the root must be a ConstraintLayout.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.ButtonsPanel;

import nl.brisabex.android.R;
import nl.brisabex.android.features.sellerprofileedit.edit.widget.BackgroundImageWidget;
import nl.brisabex.android.features.sellerprofileedit.edit.widget.BusinessDescriptionWidget;
import nl.brisabex.android.features.sellerprofileedit.edit.widget.BusinessNameWidget;
import nl.brisabex.android.features.sellerprofileedit.edit.widget.DominantCategoryWidget;
import nl.brisabex.android.features.sellerprofileedit.edit.widget.LogoWidget;
import nl.brisabex.android.features.sellerprofileedit.edit.widget.MissionWidget;
import nl.brisabex.android.features.sellerprofileedit.edit.widget.ProfileImageWidget;
import nl.brisabex.android.features.sellerprofileedit.edit.widget.SectionTitleWidget;
import nl.brisabex.android.features.sellerprofileedit.edit.widget.UspsWidget;
import nl.brisabex.android.features.sellerprofileedit.edit.widget.WebsiteWidget;

public final class SellerProfileEditFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundImageWidget backgroundImageWidget;

  @NonNull
  public final BusinessNameWidget businessNameWidget;

  /**
   * descriptionSectionWidget, generalSectionWidget and imagesSectionWidget share the
   * SectionTitleWidget type, so type checks cannot catch a mix-up between them. They differ only
   * by the id each was found under.
   */
  @NonNull
  public final SectionTitleWidget descriptionSectionWidget;

  @NonNull
  public final BusinessDescriptionWidget descriptionWidget;

  @NonNull
  public final DominantCategoryWidget dominantCategoryWidget;

  @NonNull
  public final SectionTitleWidget generalSectionWidget;

  @NonNull
  public final SectionTitleWidget imagesSectionWidget;

  @NonNull
  public final LogoWidget logoWidget;

  @NonNull
  public final MissionWidget missionWidget;

  @NonNull
  public final ProfileImageWidget profileImageWidget;

  /**
   * scrollView is a separate descendant of the root. Which widgets sit inside it is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ButtonsPanel sellerProfileEditButtons;

  @NonNull
  public final ProgressBar sellerProfileLoadView;

  @NonNull
  public final UspsWidget uspsWidget;

  @NonNull
  public final WebsiteWidget websiteWidget;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind reaches it
   * only after all fifteen lookups return non-null views.
   */
  private SellerProfileEditFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundImageWidget backgroundImageWidget,
      @NonNull BusinessNameWidget businessNameWidget,
      @NonNull SectionTitleWidget descriptionSectionWidget,
      @NonNull BusinessDescriptionWidget descriptionWidget,
      @NonNull DominantCategoryWidget dominantCategoryWidget,
      @NonNull SectionTitleWidget generalSectionWidget,
      @NonNull SectionTitleWidget imagesSectionWidget, @NonNull LogoWidget logoWidget,
      @NonNull MissionWidget missionWidget, @NonNull ProfileImageWidget profileImageWidget,
      @NonNull NestedScrollView scrollView, @NonNull ButtonsPanel sellerProfileEditButtons,
      @NonNull ProgressBar sellerProfileLoadView, @NonNull UspsWidget uspsWidget,
      @NonNull WebsiteWidget websiteWidget) {
    this.rootView = rootView;
    this.backgroundImageWidget = backgroundImageWidget;
    this.businessNameWidget = businessNameWidget;
    this.descriptionSectionWidget = descriptionSectionWidget;
    this.descriptionWidget = descriptionWidget;
    this.dominantCategoryWidget = dominantCategoryWidget;
    this.generalSectionWidget = generalSectionWidget;
    this.imagesSectionWidget = imagesSectionWidget;
    this.logoWidget = logoWidget;
    this.missionWidget = missionWidget;
    this.profileImageWidget = profileImageWidget;
    this.scrollView = scrollView;
    this.sellerProfileEditButtons = sellerProfileEditButtons;
    this.sellerProfileLoadView = sellerProfileLoadView;
    this.uspsWidget = uspsWidget;
    this.websiteWidget = websiteWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams from a container, and
    // the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the inflater size the root for parent's type while
    // still returning the new view. Inflating with true would return parent, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.seller_profile_edit_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerProfileEditFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw. Lookups run in field order, so only the first missing view is named:
    // if uspsWidget and websiteWidget were both absent, the message would name uspsWidget alone.
    missingId: {
      id = R.id.backgroundImageWidget;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id. Its generic result is cast to the declared type, so a view with this id
      // but another class throws ClassCastException here.
      BackgroundImageWidget backgroundImageWidget = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageWidget == null) {
        break missingId;
      }

      id = R.id.businessNameWidget;
      BusinessNameWidget businessNameWidget = ViewBindings.findChildViewById(rootView, id);
      if (businessNameWidget == null) {
        break missingId;
      }

      id = R.id.descriptionSectionWidget;
      SectionTitleWidget descriptionSectionWidget = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSectionWidget == null) {
        break missingId;
      }

      id = R.id.descriptionWidget;
      BusinessDescriptionWidget descriptionWidget = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWidget == null) {
        break missingId;
      }

      id = R.id.dominantCategoryWidget;
      DominantCategoryWidget dominantCategoryWidget = ViewBindings.findChildViewById(rootView, id);
      if (dominantCategoryWidget == null) {
        break missingId;
      }

      id = R.id.generalSectionWidget;
      SectionTitleWidget generalSectionWidget = ViewBindings.findChildViewById(rootView, id);
      if (generalSectionWidget == null) {
        break missingId;
      }

      id = R.id.imagesSectionWidget;
      SectionTitleWidget imagesSectionWidget = ViewBindings.findChildViewById(rootView, id);
      if (imagesSectionWidget == null) {
        break missingId;
      }

      id = R.id.logoWidget;
      LogoWidget logoWidget = ViewBindings.findChildViewById(rootView, id);
      if (logoWidget == null) {
        break missingId;
      }

      id = R.id.missionWidget;
      MissionWidget missionWidget = ViewBindings.findChildViewById(rootView, id);
      if (missionWidget == null) {
        break missingId;
      }

      id = R.id.profileImageWidget;
      ProfileImageWidget profileImageWidget = ViewBindings.findChildViewById(rootView, id);
      if (profileImageWidget == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sellerProfileEditButtons;
      ButtonsPanel sellerProfileEditButtons = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileEditButtons == null) {
        break missingId;
      }

      id = R.id.sellerProfileLoadView;
      ProgressBar sellerProfileLoadView = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLoadView == null) {
        break missingId;
      }

      id = R.id.uspsWidget;
      UspsWidget uspsWidget = ViewBindings.findChildViewById(rootView, id);
      if (uspsWidget == null) {
        break missingId;
      }

      id = R.id.websiteWidget;
      WebsiteWidget websiteWidget = ViewBindings.findChildViewById(rootView, id);
      if (websiteWidget == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // when every widget was found.
      return new SellerProfileEditFragmentBinding((ConstraintLayout) rootView,
          backgroundImageWidget, businessNameWidget, descriptionSectionWidget, descriptionWidget,
          dominantCategoryWidget, generalSectionWidget, imagesSectionWidget, logoWidget,
          missionWidget, profileImageWidget, scrollView, sellerProfileEditButtons,
          sellerProfileLoadView, uspsWidget, websiteWidget);
    }
    // This line is reached only through a break, so id is the lookup that failed. getResourceName
    // expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
