/*
 * Base for view targets that show a drawable and keep any Animatable drawable running only while
 * the lifecycle is started. Placeholder, error and success drawables all pass through
 * updateDrawable, which stops the outgoing animation, swaps the drawable through the subclass's
 * setDrawable, then starts or stops the new one according to isStarted. The lifecycle onStart and
 * onStop overloads flip isStarted and reapply it to the current drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DrawableTarget<T extends View> implements ViewImageTarget<T>, LifecycleListener,
    ApplicationLifecycleObserver {
  /**
   * Starts false, so a drawable set before the first lifecycle start is stopped rather than
   * animated.
   */
  private boolean isStarted;

  @Override
  public void onStart(@Nullable Drawable placeholder) {
    updateDrawable(placeholder);
  }

  @Override
  public void onStart(@NonNull LifecycleProvider result) {
    isStarted = true;

    updateAnimation();
  }

  @Override
  @Nullable
  public abstract Drawable getDrawable();

  @Override
  public void onError(@Nullable Drawable errorDrawable) {
    updateDrawable(errorDrawable);
  }

  @Override
  public void onStop(@NonNull LifecycleProvider result) {
    isStarted = false;

    updateAnimation();
  }

  @Override
  public void onSuccess(@NonNull Drawable result) {
    updateDrawable(result);
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  /**
   * Null or non-Animatable drawables return early and are left untouched.
   */
  public final void updateAnimation() {
    Drawable drawable = getDrawable();
    Animatable animatable = drawable instanceof Animatable ? ((Animatable)drawable) : null;
    if (animatable == null) {
      return;
    }

    if (isStarted) {
      animatable.start();
    } else {
      animatable.stop();
    }
  }

  public final void updateDrawable(@Nullable Drawable drawable) {
    Drawable previous = getDrawable();
    Animatable previousAnimatable = previous instanceof Animatable ? ((Animatable)previous) : null;

    // The outgoing drawable is stopped first so it does not keep animating once replaced.
    if (previousAnimatable != null) {
      previousAnimatable.stop();
    }

    setDrawable(drawable);
    // Relies on getDrawable returning the drawable just passed to setDrawable, so the new one gets
    // the current started state.
    updateAnimation();
  }
}
