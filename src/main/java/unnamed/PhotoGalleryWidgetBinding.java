/*
 * Binds the photo gallery widget layout to typed fields: inflate builds the view tree and hands it
 * to bind, which looks up the recycler view and both text views by id and throws if any is absent.
 * The root must be a ConstraintLayout, since bind casts it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.R;

public final class PhotoGalleryWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPhotoGallery;

  @NonNull
  public final TextView txtPhotoGalleryDescription;

  @NonNull
  public final TextView txtPhotoGalleryTitle;

  @NonNull
  public static PhotoGalleryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and calling addView separately still lets a non-null
    // parent supply layout params while keeping attachment under this method's control; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_asq_photo_gallery_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryWidgetBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so breaking out of the labeled block
    // leaves it at the first missing view, which the exception then names.
    int id;
    missingId: {
      id = R.id.recyclerViewPhotoGallery;
      RecyclerView recyclerViewPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotoGallery == null) {
        break missingId;
      }

      id = R.id.txtPhotoGalleryDescription;
      TextView txtPhotoGalleryDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoGalleryDescription == null) {
        break missingId;
      }

      id = R.id.txtPhotoGalleryTitle;
      TextView txtPhotoGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoGalleryTitle == null) {
        break missingId;
      }

      return new PhotoGalleryWidgetBinding((ConstraintLayout) rootView, recyclerViewPhotoGallery,
          txtPhotoGalleryDescription, txtPhotoGalleryTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PhotoGalleryWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPhotoGallery,
      @NonNull TextView txtPhotoGalleryDescription, @NonNull TextView txtPhotoGalleryTitle) {
    this.rootView = rootView;
    this.recyclerViewPhotoGallery = recyclerViewPhotoGallery;
    this.txtPhotoGalleryDescription = txtPhotoGalleryDescription;
    this.txtPhotoGalleryTitle = txtPhotoGalleryTitle;
  }
}
