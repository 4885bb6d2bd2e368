/*
 * Samples a dimensionX by dimensionY bit grid from a binary image by mapping the centre of each
 * grid cell through a perspective transform. The overload that takes corner points builds the
 * transform from two sets of four corners, then hands off to the overload that takes a transform,
 * which samples row by row. A non-positive dimension, or any point that lands outside the image,
 * stops sampling with NotFoundException.
 */
package unnamed;

import com.google.zxing.NotFoundException;

/**
 * Can sample an image given a set of transformations defined by two
 * quadrilaterals.
 *
 */
public final class QuadrilateralGridSampler extends GridSampler {

  @Override
  public BitMatrix sampleGrid(BitMatrix image, int dimensionX, int dimensionY,
                              float p1ToX, float p1ToY,
                              float p2ToX, float p2ToY,
                              float p3ToX, float p3ToY,
                              float p4ToX, float p4ToY,
                              float p1FromX, float p1FromY,
                              float p2FromX, float p2FromY,
                              float p3FromX, float p3FromY,
                              float p4FromX, float p4FromY) throws NotFoundException {

    PointTransform transform = PointTransform.quadrilateralToQuadrilateral(p1ToX, p1ToY,
                                                                        p2ToX, p2ToY,
                                                                        p3ToX, p3ToY,
                                                                        p4ToX, p4ToY,
                                                                        p1FromX, p1FromY,
                                                                        p2FromX, p2FromY,
                                                                        p3FromX, p3FromY,
                                                                        p4FromX, p4FromY);
    return sampleGrid(image, dimensionX, dimensionY, transform);
  }

  @Override
  public BitMatrix sampleGrid(BitMatrix image,
                              int dimensionX,
                              int dimensionY,
                              PointTransform transform) throws NotFoundException {

    // Rejecting zero or negative sizes before allocating ensures that BitMatrix and the points
    // array are never created with a non-positive size.
    if (dimensionX <= 0 || dimensionY <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }

    BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
    // One row of x,y pairs, two floats per column, reused for every row and overwritten in place
    // by transformPoints.
    float[] points = new float[dimensionX << 1];
    for (int y = 0; y < dimensionY; y++) {
      // Adding 0.5 aims at the centre of each cell; for row y=2, array index x=6 gives column 3,
      // so the point before transforming is (3.5, 2.5).
      float iValue = (float) y + 0.5f;
      for (int x = 0; x < points.length; x += 2) {
        points[x] = (float) (x / 2) + 0.5f;
        points[x + 1] = iValue;
      }
      transform.transformPoints(points);
      // Quick check to see if points transformed to something inside the image
      checkAndNudgePoints(image, points);
      try {
        for (int x = 0; x < points.length; x += 2) {
          // The int cast truncates each mapped coordinate toward zero, so the pixel that contains
          // the point is read; a black pixel sets column x/2 in row y.
          if (image.get((int) points[x], (int) points[x + 1])) {
            // Black(-ish) pixel
            bits.set(x / 2, y);
          }
        }
      } catch (ArrayIndexOutOfBoundsException aioobe) {
        // A point mapped outside the image: the transform cannot be used
        throw NotFoundException.getNotFoundInstance();
      }
    }
    return bits;
  }
}
