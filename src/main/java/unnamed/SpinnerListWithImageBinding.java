/*
 * Holds typed references to the root LinearLayout and its logo image and title text views, created
 * either by inflating the layout or by binding an existing view. Inflation always goes through
 * bind, which looks up both children and throws if either is missing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding for {@code spinner_list_with_image.xml}.
 */
public final class SpinnerListWithImageBinding implements RootViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public static SpinnerListWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds2.LayoutId.spinner_list_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SpinnerListWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static SpinnerListWithImageBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id at the
    // first child not found and skips the return.
    missingId: {
      id = ResourceIds2.ViewId.imageView_logo;
      AppCompatImageView imageViewLogo = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = ResourceIds2.ViewId.textView_title;
      AppCompatTextView textViewTitle = (AppCompatTextView) ViewLookup.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other view type fails with a
      // ClassCastException.
      return new SpinnerListWithImageBinding((LinearLayout) rootView, imageViewLogo,
          textViewTitle);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
