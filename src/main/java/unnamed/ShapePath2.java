/*
 * Holds an immutable description of a named shape path in a Lottie animation. It turns itself into
 * drawable content by wrapping itself in a ShapeContent for a given layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public class ShapePath2 implements LottieContentFactory {
  private final String name;
  /**
   * Among the shown members, only toString reads the index.
   */
  private final int index;
  private final ShapeValue shapePath;
  private final boolean hidden;

  public ShapePath2(String name, int index, ShapeValue shapePath, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapePath = shapePath;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public ShapeValue getShapePath() {
    return shapePath;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content toContent(LottieDrawable drawable, LottieComposition composition,
      com.airbnb.lottie.model.layer.BaseLayer layer) {
    // The composition is ignored; ShapeContent receives this model along with the drawable and the
    // layer.
    return new ShapeContent(drawable, layer, this);
  }

  @Override
  public String toString() {
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }
}
