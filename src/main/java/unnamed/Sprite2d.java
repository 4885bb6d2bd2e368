/*
 * Holds a 2D sprite's drawing state: position, scale, RGBA color and two 4×4 matrices, for a
 * Geometry drawable.
 */
package unnamed;

public final class Sprite2d {
   public final float[] color;
   public float posX;
   public float posY;
   public float scaleX;
   public float scaleY;
   /**
    * Both matrices hold 16 floats, a 4×4 matrix in a flat array.
    */
   public final float[] mvpMatrix = new float[16];
   public final float[] modelMatrix;
   public final Geometry drawable;
   public boolean matrixDirty;

   public Sprite2d(Geometry drawable) {
      this.drawable = drawable;
      // The default color is opaque black, components in RGBA order.
      this.color = new float[]{0.0F, 0.0F, 0.0F, 1.0F};
      this.modelMatrix = new float[16];
      this.matrixDirty = false;
   }

   @Override
   public final String toString() {
      // The angle is always printed as 0, and only the first three color components are shown, so
      // alpha is left out.
      return "[Sprite2d pos=" + this.posX + "," + this.posY + " scale=" + this.scaleX + "," + this.scaleY + " angle=" + 0.0F + " color={" + this.color[0] + "," + this.color[1] + "," + this.color[2] + "} drawable=" + this.drawable + "]";
   }
}
