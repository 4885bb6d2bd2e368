/*
 * Gives typed access to the views of the fragment_smb_bundles layout, so callers do not look them
 * up by id themselves. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing root to bind, and both routes end in bind. bind looks up each required child in
 * a fixed order and builds an instance only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find. The root must be a CoordinatorLayout, and the nested
 * why-content view is wrapped in its own SmbBundlesWhyContentBinding rather than exposed as a
 * plain View.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evtetec.android.core.ui.view.CropImageView;

import nl.brisabex.android.R;
import nl.brisabex.android.features.smbbundles.view.bundles.AccordionView;

/**
 * Every field is final and set once by the private constructor, so an instance keeps the exact
 * views found when bind ran.
 */
public final class FragmentSmbBundlesBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which types it as CoordinatorLayout rather than
   * the generic View of the interface.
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
   * Its layout id is smb_bundles_header_tint_guide_end, in snake case, so a search for the field
   * name will not find the id in the layout.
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
   * This is a ConstraintLayout Group, so setting its visibility changes the views it references
   * rather than hiding a container that holds them.
   */
  @NonNull
  public final Group smbBundlesSocialProofVisibilityGroup;

  @NonNull
  public final TabLayout smbBundlesTabs;

  /**
   * Holds a nested binding object, not a View; reach the why-content children through this
   * binding's own fields.
   */
  @NonNull
  public final SmbBundlesWhyContentBinding smbBundlesWhyContent;

  @NonNull
  public final TextView smbBundlesWhyHeader;

  /**
   * Only bind calls this, so any instance a caller holds has passed every null check in bind.
   */
  private FragmentSmbBundlesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView smbBUndlesHeaderDescription,
      @NonNull TextView smbBUndlesHeaderTitleLine1, @NonNull TextView smbBUndlesHeaderTitleLine2,
      @NonNull RecyclerView smbBundlesBundleList, @NonNull TextView smbBundlesBundlesListTitle,
      @NonNull TextView smbBundlesDisclaimer, @NonNull AccordionView smbBundlesFaq1,
      @NonNull AccordionView smbBundlesFaq2, @NonNull AccordionView smbBundlesFaq3,
      @NonNull AccordionView smbBundlesFaq4, @NonNull TextView smbBundlesFaqHeader,
      @NonNull CropImageView smbBundlesHeaderBackground,
      @NonNull Guideline smbBundlesHeaderTintGuideEnd, @NonNull ProgressBar smbBundlesLoadView,
      @NonNull NestedScrollView smbBundlesScrollView,
      @NonNull HorizontalScrollView smbBundlesSocialProofContent,
      @NonNull TextView smbBundlesSocialProofHeader,
      @NonNull Group smbBundlesSocialProofVisibilityGroup, @NonNull TabLayout smbBundlesTabs,
      @NonNull SmbBundlesWhyContentBinding smbBundlesWhyContent,
      @NonNull TextView smbBundlesWhyHeader) {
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmbBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root take effect only once the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmbBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so inflate returns the layout's own root and not the
    // parent; the parent is used only to build layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_smb_bundles, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    // Both inflate paths share bind, so the same view checks apply whether the view tree was
    // inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentSmbBundlesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error below.
    int id;
    // The only normal exit from this labeled block is the return at its end, so falling out of the
    // block always means a lookup returned null.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // the declared type here sets the cast it applies to the match.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.smbBUndlesHeaderDescription;
      TextView smbBUndlesHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (smbBUndlesHeaderDescription == null) {
        break missingId;
      }

      id = R.id.smbBUndlesHeaderTitleLine1;
      TextView smbBUndlesHeaderTitleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (smbBUndlesHeaderTitleLine1 == null) {
        break missingId;
      }

      id = R.id.smbBUndlesHeaderTitleLine2;
      TextView smbBUndlesHeaderTitleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (smbBUndlesHeaderTitleLine2 == null) {
        break missingId;
      }

      id = R.id.smbBundlesBundleList;
      RecyclerView smbBundlesBundleList = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesBundleList == null) {
        break missingId;
      }

      id = R.id.smbBundlesBundlesListTitle;
      TextView smbBundlesBundlesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesBundlesListTitle == null) {
        break missingId;
      }

      id = R.id.smbBundlesDisclaimer;
      TextView smbBundlesDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesDisclaimer == null) {
        break missingId;
      }

      id = R.id.smbBundlesFaq1;
      AccordionView smbBundlesFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesFaq1 == null) {
        break missingId;
      }

      id = R.id.smbBundlesFaq2;
      AccordionView smbBundlesFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesFaq2 == null) {
        break missingId;
      }

      id = R.id.smbBundlesFaq3;
      AccordionView smbBundlesFaq3 = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesFaq3 == null) {
        break missingId;
      }

      id = R.id.smbBundlesFaq4;
      AccordionView smbBundlesFaq4 = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesFaq4 == null) {
        break missingId;
      }

      id = R.id.smbBundlesFaqHeader;
      TextView smbBundlesFaqHeader = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesFaqHeader == null) {
        break missingId;
      }

      id = R.id.smbBundlesHeaderBackground;
      CropImageView smbBundlesHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesHeaderBackground == null) {
        break missingId;
      }

      id = R.id.smb_bundles_header_tint_guide_end;
      Guideline smbBundlesHeaderTintGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesHeaderTintGuideEnd == null) {
        break missingId;
      }

      id = R.id.smbBundlesLoadView;
      ProgressBar smbBundlesLoadView = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesLoadView == null) {
        break missingId;
      }

      id = R.id.smbBundlesScrollView;
      NestedScrollView smbBundlesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesScrollView == null) {
        break missingId;
      }

      id = R.id.smbBundlesSocialProofContent;
      HorizontalScrollView smbBundlesSocialProofContent = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesSocialProofContent == null) {
        break missingId;
      }

      id = R.id.smbBundlesSocialProofHeader;
      TextView smbBundlesSocialProofHeader = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesSocialProofHeader == null) {
        break missingId;
      }

      id = R.id.smbBundlesSocialProofVisibilityGroup;
      Group smbBundlesSocialProofVisibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesSocialProofVisibilityGroup == null) {
        break missingId;
      }

      id = R.id.smbBundlesTabs;
      TabLayout smbBundlesTabs = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesTabs == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyContent;
      // Looked up as a plain View because it is not stored directly; it is wrapped by the nested
      // binding on the next line.
      View smbBundlesWhyContent = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyContent == null) {
        break missingId;
      }
      // The nested bind runs before the smbBundlesWhyHeader lookup. Any exception it throws
      // therefore surfaces before a missing smbBundlesWhyHeader could be reported.
      SmbBundlesWhyContentBinding binding_smbBundlesWhyContent = SmbBundlesWhyContentBinding.bind(smbBundlesWhyContent);

      id = R.id.smbBundlesWhyHeader;
      TextView smbBundlesWhyHeader = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyHeader == null) {
        break missingId;
      }

      // The cast runs only after all twenty-two lookups succeed, so a root of the wrong type
      // raises ClassCastException only in a tree where every required view is present.
      return new FragmentSmbBundlesBinding((CoordinatorLayout) rootView, appbar,
          smbBUndlesHeaderDescription, smbBUndlesHeaderTitleLine1, smbBUndlesHeaderTitleLine2,
          smbBundlesBundleList, smbBundlesBundlesListTitle, smbBundlesDisclaimer,
          smbBundlesFaq1, smbBundlesFaq2, smbBundlesFaq3, smbBundlesFaq4, smbBundlesFaqHeader,
          smbBundlesHeaderBackground, smbBundlesHeaderTintGuideEnd, smbBundlesLoadView,
          smbBundlesScrollView, smbBundlesSocialProofContent, smbBundlesSocialProofHeader,
          smbBundlesSocialProofVisibilityGroup, smbBundlesTabs, binding_smbBundlesWhyContent,
          smbBundlesWhyHeader);
    }
    // The local name is the same as the label, which Java allows because labels and variables are
    // separate namespaces. For example, if only smbBundlesTabs is absent, id still holds
    // R.id.smbBundlesTabs, and the name returned has the form package:id/smbBundlesTabs.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later ids in the sequence are never checked, so a
    // tree lacking several views needs several rounds to find them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
