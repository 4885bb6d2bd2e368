/*
 * Binds the recommended_item_preview layout, a FrameLayout holding three text views and an
 * aspect-ratio image view. inflate() creates the tree and passes its root to bind(), which finds
 * the distance, price, title and image children by ID in that order and builds the binding only
 * when all four exist. Otherwise it throws a NullPointerException carrying the resource name of
 * the child it could not find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.R;

public final class RecommendedItemPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expiredAdSimilarPreviewDistance;

  @NonNull
  public final TextView expiredAdSimilarPreviewPrice;

  @NonNull
  public final TextView expiredAdSimilarPreviewTitle;

  /**
   * The layout's preview_image must be this custom class: findChildViewById's generic result is
   * assigned to this type, so a view of another class throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public final ImageViewWithAspectRatio previewImage;

  private RecommendedItemPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView expiredAdSimilarPreviewDistance,
      @NonNull TextView expiredAdSimilarPreviewPrice,
      @NonNull TextView expiredAdSimilarPreviewTitle,
      @NonNull ImageViewWithAspectRatio previewImage) {
    this.rootView = rootView;
    this.expiredAdSimilarPreviewDistance = expiredAdSimilarPreviewDistance;
    this.expiredAdSimilarPreviewPrice = expiredAdSimilarPreviewPrice;
    this.expiredAdSimilarPreviewTitle = expiredAdSimilarPreviewTitle;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; with attachToRoot false
    // it returns the inflated root, which is what bind() expects.
    View root = inflater.inflate(R.layout.recommended_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedItemPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Leaving this block by break skips the constructor call and reaches the error path; the block
    // ends in return, so there is no other way out.
    missingId: {
      id = R.id.expired_ad_similar_preview_distance;
      TextView expiredAdSimilarPreviewDistance = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdSimilarPreviewDistance == null) {
        break missingId;
      }

      id = R.id.expired_ad_similar_preview_price;
      TextView expiredAdSimilarPreviewPrice = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdSimilarPreviewPrice == null) {
        break missingId;
      }

      id = R.id.expired_ad_similar_preview_title;
      TextView expiredAdSimilarPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdSimilarPreviewTitle == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageViewWithAspectRatio previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all four lookups
      // succeeded.
      return new RecommendedItemPreviewBinding((FrameLayout) rootView,
          expiredAdSimilarPreviewDistance, expiredAdSimilarPreviewPrice,
          expiredAdSimilarPreviewTitle, previewImage);
    }
    // For example, a missing price view leaves id at R.id.expired_ad_similar_preview_price, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
