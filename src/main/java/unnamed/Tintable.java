package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.RestrictTo;

/**
 * Receives tint settings: a single color, a {@link ColorStateList} and a
 * {@link PorterDuff.Mode}.
 *
 * @see ColorStateList
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface Tintable {

  /**
   * Sets a single tint color.
   *
   * @param tintColor color to tint with
   */
  public void setTint(@ColorIntValue int tintColor);

  /**
   * Sets the tint from a ColorStateList.
   *
   * @param tint tinting ColorStateList to be used
   */
  public void setTintList(ColorStateList tint);

  /**
   * Sets the transfer mode for the tint.
   *
   * @param tintMode The {@link android.graphics.PorterDuff.Mode} to use with the tint
   */
  public void setTintMode(PorterDuff.Mode tintMode);
}
