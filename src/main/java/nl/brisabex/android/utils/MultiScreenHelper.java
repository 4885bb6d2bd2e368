package nl.brisabex.android.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;

/**
 * Helpers that tolerate null views, so layouts without a given view can share the same code.
 */
public class MultiScreenHelper {
  @StringRes
  public static final int EMPTY_STRING_ID = -1;

  public static void changeVisibility(View v, int visibility) {
    if (v != null) {
      v.setVisibility(visibility);
    }
  }

  public static void setClickListener(View v, View.OnClickListener listener) {
    if (v != null) {
      v.setOnClickListener(listener);
    }
  }

  public static void setImage(ImageView iv, String url) {
    if (iv != null) {
      MpApplication.getInstance().getImageManager().loadBitmapInBackground(url, iv, R.drawable.loading_onwhite);
    }
  }

  /**
   * Sets the image in the given ImageView by retrieving it from the resource system. To prevent decoding issues, the
   * Android SDK will itself determine which flavour of the resource to load based on the underlying screen/DPI
   * attributes.
   *
   * @param iv
   * the ImageView on which the image will be set
   * @param resId
   * The resource identifier to load
   */
  public static void setImageFromResource(ImageView iv, int resId) {
    // Ids of zero or below, including EMPTY_STRING_ID, leave the current image unchanged.
    if (iv != null && resId > 0) {
      iv.setImageResource(resId);
    }
  }

  public static boolean setText(TextView tv, String resource) {
    // A null string leaves the text unchanged and returns false.
    if (tv != null && resource != null) {
      tv.setText(resource);
      return true;
    }
    return false;
  }

  public static boolean setText(TextView tv, @StringRes int resource) {
    if (tv != null) {
      // Any other id is passed to TextView.setText(int), which throws Resources.NotFoundException
      // for unknown ids.
      if (resource == EMPTY_STRING_ID) {
        tv.setText("");
      } else {
        tv.setText(resource);
      }
      return true;
    }
    return false;
  }

}
