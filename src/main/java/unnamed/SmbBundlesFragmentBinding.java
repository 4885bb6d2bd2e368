/*
 * Connects the fragment_smb_bundles layout to typed fields so callers can reach its views without
 * their own lookups. inflate builds the view tree and hands it to bind, which finds each required
 * child by id in a fixed order and, only when every one is present, passes them all to the private
 * constructor. The first missing child ends the search, and bind throws a NullPointerException
 * naming that resource. The why-content section is wrapped in its own nested binding, and the root
 * must be a CoordinatorLayout because bind casts it to one.
 */
package unnamed;

import nl.brisabex.android.databinding.SmbBundlesWhyContentBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evtetec.android.core.ui.view.CropImageView;
import com.evtetec.android.feature.smbbundles.view.bundles.AccordionView;
import nl.brisabex.android.R;

public final class SmbBundlesFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to
   * CoordinatorLayout, so a root of any other type ends in ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView smbBUndlesHeaderDescription;

  @NonNull
  public final TextView smbBUndlesHeaderTitleLine1;

  @NonNull
  public final TextView smbBUndlesHeaderTitleLine2;

  @NonNull
  public final RecyclerView smbBundlesBundleList;

  @NonNull
  public final TextView smbBundlesBundlesListTitle;

  @NonNull
  public final TextView smbBundlesDisclaimer;

  /**
   * Each of the four FAQ accordions has its own field, id and lookup in bind, so adding another
   * means a new field, constructor parameter and lookup step.
   */
  @NonNull
  public final AccordionView smbBundlesFaq1;

  @NonNull
  public final AccordionView smbBundlesFaq2;

  @NonNull
  public final AccordionView smbBundlesFaq3;

  @NonNull
  public final AccordionView smbBundlesFaq4;

  @NonNull
  public final TextView smbBundlesFaqHeader;

  @NonNull
  public final CropImageView smbBundlesHeaderBackground;

  /**
   * Its resource id is smb_bundles_header_tint_guide_end, unlike the camelCase ids of the other
   * fields, so renaming this field leaves the lookup unchanged.
   */
  @NonNull
  public final Guideline smbBundlesHeaderTintGuideEnd;

  @NonNull
  public final ProgressBar smbBundlesLoadView;

  @NonNull
  public final NestedScrollView smbBundlesScrollView;

  @NonNull
  public final HorizontalScrollView smbBundlesSocialProofContent;

  @NonNull
  public final TextView smbBundlesSocialProofHeader;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references
   * together; this field holds the helper itself, not those views.
   */
  @NonNull
  public final Group smbBundlesSocialProofVisibilityGroup;

  @NonNull
  public final TabLayout smbBundlesTabs;

  /**
   * Unlike the other fields this is a binding for an included layout, built from the child view
   * with id smbBundlesWhyContent; its views are reached through this object.
   */
  @NonNull
  public final SmbBundlesWhyContentBinding smbBundlesWhyContent;

  @NonNull
  public final TextView smbBundlesWhyHeader;

  /**
   * Passes no parent and attachToParent false, so the root is inflated without parent layout
   * params and is not added to any view group.
   */
  @NonNull
  public static SmbBundlesFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Same object as the rootView field, typed as CoordinatorLayout to narrow the View return type
   * of ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return this.rootView;
  }

  /**
   * With attachToParent true, viewGroup must be non-null, since the code calls addView on it
   * directly.
   */
  @NonNull
  public static SmbBundlesFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; viewGroup is
    // used only to build layout params, and attaching is done separately below.
    View rootView = layoutInflater.inflate(R.layout.fragment_smb_bundles, viewGroup, false);
    // Adding happens before bind, so the view is already in viewGroup by the time its children are
    // checked.
    if (attachToParent) {
      viewGroup.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Only bind calls this, after checking every view, which is what keeps the NonNull fields true.
   */
  private SmbBundlesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView smbBUndlesHeaderDescription,
      @NonNull TextView smbBUndlesHeaderTitleLine1, @NonNull TextView smbBUndlesHeaderTitleLine2,
      @NonNull RecyclerView smbBundlesBundleList, @NonNull TextView smbBundlesBundlesListTitle,
      @NonNull TextView smbBundlesDisclaimer, @NonNull AccordionView smbBundlesFaq1,
      @NonNull AccordionView smbBundlesFaq2, @NonNull AccordionView smbBundlesFaq3,
      @NonNull AccordionView smbBundlesFaq4, @NonNull TextView smbBundlesFaqHeader,
      @NonNull CropImageView smbBundlesHeaderBackground, @NonNull Guideline smbBundlesHeaderTintGuideEnd,
      @NonNull ProgressBar smbBundlesLoadView, @NonNull NestedScrollView smbBundlesScrollView,
      @NonNull HorizontalScrollView smbBundlesSocialProofContent, @NonNull
      TextView smbBundlesSocialProofHeader, @NonNull Group smbBundlesSocialProofVisibilityGroup,
      @NonNull TabLayout smbBundlesTabs, @NonNull
      SmbBundlesWhyContentBinding smbBundlesWhyContent, @NonNull TextView smbBundlesWhyHeader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.smbBUndlesHeaderDescription = smbBUndlesHeaderDescription;
    this.smbBUndlesHeaderTitleLine1 = smbBUndlesHeaderTitleLine1;
    this.smbBUndlesHeaderTitleLine2 = smbBUndlesHeaderTitleLine2;
    this.smbBundlesBundleList = smbBundlesBundleList;
    this.smbBundlesBundlesListTitle = smbBundlesBundlesListTitle;
    this.smbBundlesDisclaimer = smbBundlesDisclaimer;
    this.smbBundlesFaq1 = smbBundlesFaq1;
    this.smbBundlesFaq2 = smbBundlesFaq2;
    this.smbBundlesFaq3 = smbBundlesFaq3;
    this.smbBundlesFaq4 = smbBundlesFaq4;
    this.smbBundlesFaqHeader = smbBundlesFaqHeader;
    this.smbBundlesHeaderBackground = smbBundlesHeaderBackground;
    this.smbBundlesHeaderTintGuideEnd = smbBundlesHeaderTintGuideEnd;
    this.smbBundlesLoadView = smbBundlesLoadView;
    this.smbBundlesScrollView = smbBundlesScrollView;
    this.smbBundlesSocialProofContent = smbBundlesSocialProofContent;
    this.smbBundlesSocialProofHeader = smbBundlesSocialProofHeader;
    this.smbBundlesSocialProofVisibilityGroup = smbBundlesSocialProofVisibilityGroup;
    this.smbBundlesTabs = smbBundlesTabs;
    this.smbBundlesWhyContent = smbBundlesWhyContent;
    this.smbBundlesWhyHeader = smbBundlesWhyHeader;
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate; each lookup goes
   * through ViewBindings.findChildViewById under rootView, and the method returns a new binding or
   * throws, never null.
   */
  @NonNull
  public static SmbBundlesFragmentBinding bind(@NonNull View rootView) {
      AppBarLayout appbar;
      TextView smbBUndlesHeaderDescription;
      TextView smbBUndlesHeaderTitleLine1;
      TextView smbBUndlesHeaderTitleLine2;
      RecyclerView smbBundlesBundleList;
      TextView smbBundlesBundlesListTitle;
      TextView smbBundlesDisclaimer;
      AccordionView smbBundlesFaq1;
      AccordionView smbBundlesFaq2;
      AccordionView smbBundlesFaq3;
      AccordionView smbBundlesFaq4;
      TextView smbBundlesFaqHeader;
      CropImageView smbBundlesHeaderBackground;
      Guideline smbBundlesHeaderTintGuideEnd;
      ProgressBar smbBundlesLoadView;
      NestedScrollView smbBundlesScrollView;
      HorizontalScrollView smbBundlesSocialProofContent;
      TextView smbBundlesSocialProofHeader;
      Group smbBundlesSocialProofVisibilityGroup;
      TabLayout smbBundlesTabs;
      SmbBundlesWhyContentBinding smbBundlesWhyContent;
      TextView smbBundlesWhyHeader;
      // Updated before every lookup, so once the block is left early it still holds the id whose
      // lookup returned null.
      int id;

    // Leaves the block with the id of the first view that is missing.
    missingView: {
      // The order of these steps decides which id an error names: if smbBundlesFaq2 and
      // smbBundlesTabs are both missing, the block is left at the smbBundlesFaq2 step and only
      // that id is reported.
      id = R.id.appbar;
      // Each cast assumes the layout gives this id a matching view class; a view of another class
      // throws ClassCastException here instead of the missing-view error.
      appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingView;
      }
      id = R.id.smbBUndlesHeaderDescription;
      smbBUndlesHeaderDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smbBUndlesHeaderDescription == null) {
        break missingView;
      }
      id = R.id.smbBUndlesHeaderTitleLine1;
      smbBUndlesHeaderTitleLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smbBUndlesHeaderTitleLine1 == null) {
        break missingView;
      }
      id = R.id.smbBUndlesHeaderTitleLine2;
      smbBUndlesHeaderTitleLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smbBUndlesHeaderTitleLine2 == null) {
        break missingView;
      }
      id = R.id.smbBundlesBundleList;
      smbBundlesBundleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesBundleList == null) {
        break missingView;
      }
      id = R.id.smbBundlesBundlesListTitle;
      smbBundlesBundlesListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesBundlesListTitle == null) {
        break missingView;
      }
      id = R.id.smbBundlesDisclaimer;
      smbBundlesDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesDisclaimer == null) {
        break missingView;
      }
      id = R.id.smbBundlesFaq1;
      smbBundlesFaq1 = (AccordionView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesFaq1 == null) {
        break missingView;
      }
      id = R.id.smbBundlesFaq2;
      smbBundlesFaq2 = (AccordionView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesFaq2 == null) {
        break missingView;
      }
      id = R.id.smbBundlesFaq3;
      smbBundlesFaq3 = (AccordionView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesFaq3 == null) {
        break missingView;
      }
      id = R.id.smbBundlesFaq4;
      smbBundlesFaq4 = (AccordionView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesFaq4 == null) {
        break missingView;
      }
      id = R.id.smbBundlesFaqHeader;
      smbBundlesFaqHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesFaqHeader == null) {
        break missingView;
      }
      id = R.id.smbBundlesHeaderBackground;
      smbBundlesHeaderBackground = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesHeaderBackground == null) {
        break missingView;
      }
      id = R.id.smb_bundles_header_tint_guide_end;
      smbBundlesHeaderTintGuideEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesHeaderTintGuideEnd == null) {
        break missingView;
      }
      id = R.id.smbBundlesLoadView;
      smbBundlesLoadView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesLoadView == null) {
        break missingView;
      }
      id = R.id.smbBundlesScrollView;
      smbBundlesScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesScrollView == null) {
        break missingView;
      }
      id = R.id.smbBundlesSocialProofContent;
      smbBundlesSocialProofContent = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesSocialProofContent == null) {
        break missingView;
      }
      id = R.id.smbBundlesSocialProofHeader;
      smbBundlesSocialProofHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesSocialProofHeader == null) {
        break missingView;
      }
      id = R.id.smbBundlesSocialProofVisibilityGroup;
      smbBundlesSocialProofVisibilityGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesSocialProofVisibilityGroup == null) {
        break missingView;
      }
      id = R.id.smbBundlesTabs;
      smbBundlesTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesTabs == null) {
        break missingView;
      }
      id = R.id.smbBundlesWhyContent;
      // Fetched as a plain View because it is the root of the included layout, which is bound as a
      // whole on the next step.
      View smbBundlesWhyContentView = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyContentView == null) {
        break missingView;
      }
      // Any exception thrown inside the nested bind leaves this method directly, skipping the
      // missing-view message below; id still points at smbBundlesWhyContent while it runs.
      smbBundlesWhyContent = SmbBundlesWhyContentBinding.bind(smbBundlesWhyContentView);
      id = R.id.smbBundlesWhyHeader;
      smbBundlesWhyHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyHeader == null) {
        break missingView;
      }
      // Reached only after all 22 lookups returned non-null; the CoordinatorLayout cast of
      // rootView also happens here, so a wrong root type surfaces only after every child has been
      // found.
      return new SmbBundlesFragmentBinding(
              (CoordinatorLayout) rootView,
              appbar,
              smbBUndlesHeaderDescription,
              smbBUndlesHeaderTitleLine1,
              smbBUndlesHeaderTitleLine2,
              smbBundlesBundleList,
              smbBundlesBundlesListTitle,
              smbBundlesDisclaimer,
              smbBundlesFaq1,
              smbBundlesFaq2,
              smbBundlesFaq3,
              smbBundlesFaq4,
              smbBundlesFaqHeader,
              smbBundlesHeaderBackground,
              smbBundlesHeaderTintGuideEnd,
              smbBundlesLoadView,
              smbBundlesScrollView,
              smbBundlesSocialProofContent,
              smbBundlesSocialProofHeader,
              smbBundlesSocialProofVisibilityGroup,
              smbBundlesTabs,
              smbBundlesWhyContent,
              smbBundlesWhyHeader
      );
    }
    // Only reached through a break, with id set to the failed lookup; getResourceName gives the
    // full package:type/entry name, for example one ending in id/smbBundlesTabs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never hand back a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
