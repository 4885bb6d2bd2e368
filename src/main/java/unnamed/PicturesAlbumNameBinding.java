/*
 * Binds a layout whose root is a single TextView. The inflate methods inflate without attaching,
 * add the view to the parent themselves when asked, then hand the root to bind.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PicturesAlbumNameBinding implements ViewRootBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static PicturesAlbumNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturesAlbumNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    View view = inflater.inflate(com.evtetec.android.feature.textinput.R.layout.pictures_albumname_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private PicturesAlbumNameBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static PicturesAlbumNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the root is not a TextView.
    return new PicturesAlbumNameBinding((TextView) rootView);
  }
}
