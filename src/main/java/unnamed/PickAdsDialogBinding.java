/*
 * Holds typed references to the views of the pick-ads dialog layout. inflate builds the layout
 * from its resource and hands the root to bind, which looks up eight required children by id. bind
 * stops at the first missing child and throws a NullPointerException naming that id. On success
 * the binding keeps the root, cast to FrameLayout, and the children as public fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.R;

public final class PickAdsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private PickAdsDialogBinding(@NonNull FrameLayout rootView,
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
  public static PickAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, so inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.multiad_feature_pick_ads_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickAdsDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so if both okBtn and toolbar are missing, only okBtn is
      // reported.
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new PickAdsDialogBinding((FrameLayout) rootView, adsRecyclerView, content, errorContent,
          loadingContent, okBtn, progressBar, toolbar, tryAgainBtn);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
