/*
 * Binds the recent_search_list_item layout, rooted at a MaxWidthLinearLayout that holds a content
 * LinearLayout, a preview image and a saved-search icon. bind resolves those three children by id
 * and reuses the root as the row field. It throws on the first missing id, naming it in the
 * message.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.R;

public final class RecentSearchListItemBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageViewWithAspectRatio previewImage;

  /**
   * This refers to the same object as rootView; bind assigns it from the root instead of looking
   * it up.
   */
  @NonNull
  public final MaxWidthLinearLayout row;

  @NonNull
  public final ImageView savedSearchIcon;

  private RecentSearchListItemBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageViewWithAspectRatio previewImage,
      @NonNull MaxWidthLinearLayout row, @NonNull ImageView savedSearchIcon) {
    this.rootView = rootView;
    this.content = content;
    this.previewImage = previewImage;
    this.row = row;
    this.savedSearchIcon = savedSearchIcon;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The id resource is preview_image while the field is previewImage, so a search for one name
      // will not find the other.
      id = R.id.preview_image;
      ImageViewWithAspectRatio previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // There is no lookup or break here: the row is the root itself, cast once, and the same cast
      // is repeated in the constructor call below. A root of another type fails at this cast.
      MaxWidthLinearLayout row = (MaxWidthLinearLayout) rootView;

      id = R.id.savedSearchIcon;
      ImageView savedSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchIcon == null) {
        break missingId;
      }

      return new RecentSearchListItemBinding((MaxWidthLinearLayout) rootView, content, previewImage,
          row, savedSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
