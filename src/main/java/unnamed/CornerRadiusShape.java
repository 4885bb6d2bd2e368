/*
 * Describes a Lottie corner-radius modifier by a name and an animatable radius. toContent turns it
 * into a RoundedCornersContent bound to the drawable and layer. It passes this object along, so
 * the content can read the radius from it.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import androidx.annotation.Nullable;

public class CornerRadiusShape implements LottieContentFactory {

  private final String name;
  private final AnimatableValue<Float, Float> cornerRadius;

  public CornerRadiusShape(String name, AnimatableValue<Float, Float> cornerRadius) {
    this.name = name;
    this.cornerRadius = cornerRadius;
  }

  public AnimatableValue<Float, Float> getCornerRadius() {
    return cornerRadius;
  }

  public String getName() {
    return name;
  }

  @Override @Nullable public Content toContent(
      LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
    return new RoundedCornersContent(drawable, layer, this);
  }
}
