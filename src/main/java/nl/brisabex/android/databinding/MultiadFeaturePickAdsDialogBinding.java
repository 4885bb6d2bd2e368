/*
 * Binds the multiad_feature_pick_ads_dialog layout, a FrameLayout with a toolbar, a RecyclerView
 * of ads, content, loading and error containers, and OK and try-again buttons. inflate creates the
 * tree without attaching it unless asked, then calls bind. bind resolves all eight children by ID
 * in a fixed order and throws on the first missing one. Callers then work only through the public
 * fields and getRoot, and the binding holds no state beyond these references.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class MultiadFeaturePickAdsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All fields are assigned once in the private constructor and never change, so each one refers
   * to the same view for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView adsRecyclerView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout errorContent;

  @NonNull
  public final LinearLayout loadingContent;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tryAgainBtn;

  private MultiadFeaturePickAdsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView adsRecyclerView, @NonNull LinearLayout content,
      @NonNull LinearLayout errorContent, @NonNull LinearLayout loadingContent,
      @NonNull TextView okBtn, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView tryAgainBtn) {
    this.rootView = rootView;
    this.adsRecyclerView = adsRecyclerView;
    this.content = content;
    this.errorContent = errorContent;
    this.loadingContent = loadingContent;
    this.okBtn = okBtn;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiadFeaturePickAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiadFeaturePickAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the root take layout params suited to the
    // parent's type. Attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.multiad_feature_pick_ads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiadFeaturePickAdsDialogBinding bind(@NonNull View rootView) {
    // Lookup order is adsRecyclerView, content, errorContent, loadingContent, okBtn, progressBar,
    // toolbar, tryAgainBtn. If, say, both okBtn and toolbar are absent, id still holds R.id.okBtn
    // at the break, so only okBtn is reported.
    int id;
    missingId: {
      id = R.id.adsRecyclerView;
      RecyclerView adsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adsRecyclerView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorContent;
      LinearLayout errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.loadingContent;
      LinearLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AndroidX Toolbar, so the view under this ID must be that class; any other
      // view class fails the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight lookups succeed.
      return new MultiadFeaturePickAdsDialogBinding((FrameLayout) rootView, adsRecyclerView,
          content, errorContent, loadingContent, okBtn, progressBar, toolbar, tryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
