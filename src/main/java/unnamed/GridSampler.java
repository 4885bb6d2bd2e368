/*
 * A base for samplers that produce a BitGrid of given dimensions, from either sixteen float
 * coordinates or a GridTransform. One static instance, initially a QuadrilateralGridSampler, is
 * shared through getInstance and can be replaced with setGridSampler.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class GridSampler {
    private static GridSampler gridSampler = new QuadrilateralGridSampler();

    public abstract BitGrid sampleGrid(BitGrid bitGrid, int i, int i2, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, float f13, float f14, float f15, float f16) throws NotFoundException;

    public abstract BitGrid sampleGrid(BitGrid bitGrid, int i, int i2, GridTransform gridTransform) throws NotFoundException;

    // Moves points lying just outside the image onto its border, scanning from both ends
    public static void checkAndNudgePoints(BitGrid bitGrid, float[] fArr) throws NotFoundException {
        int width = bitGrid.getWidth();
        int height = bitGrid.getHeight();
        // fArr holds x, y pairs. Using length - 1 as the bound ensures each visited x has a y
        // after it.
        int limit = fArr.length - 1;
        boolean nudged = true;
        // The loop stops after the first pair needing no change, so it fixes only the leading run
        // of edge points. Example with width 100 and points (100,5), (50,5), (-1,3): this pass
        // makes (99,5) and stops at (50,5). The backward pass makes (0,3) and then stops.
        for (int offset = 0; offset < limit && nudged; offset += 2) {
            int x = (int) fArr[offset];
            int yIndex = offset + 1;
            int y = (int) fArr[yIndex];
            // Coordinates are truncated toward zero first. So -1.5 becomes -1 and is nudged to 0,
            // while -0.5 becomes 0 and is left unchanged. An x of -2 or width + 1 throws.
            if (x < -1 || x > width || y < -1 || y > height) {
                throw NotFoundException.getNotFoundInstance();
            }
            nudged = false;
            if (x == -1) {
                fArr[offset] = 0.0f;
                nudged = true;
            } else if (x == width) {
                fArr[offset] = (float) (width - 1);
                nudged = true;
            }
            if (y == -1) {
                fArr[yIndex] = 0.0f;
                nudged = true;
            } else if (y == height) {
                fArr[yIndex] = (float) (height - 1);
                nudged = true;
            }
        }
        // Reset so the backward pass runs even if the forward pass stopped early.
        nudged = true;
        for (int offset = fArr.length - 2; offset >= 0 && nudged; offset -= 2) {
            int x = (int) fArr[offset];
            int yIndex = offset + 1;
            int y = (int) fArr[yIndex];
            if (x < -1 || x > width || y < -1 || y > height) {
                throw NotFoundException.getNotFoundInstance();
            }
            nudged = false;
            if (x == -1) {
                fArr[offset] = 0.0f;
                nudged = true;
            } else if (x == width) {
                fArr[offset] = (float) (width - 1);
                nudged = true;
            }
            if (y == -1) {
                fArr[yIndex] = 0.0f;
                nudged = true;
            } else if (y == height) {
                fArr[yIndex] = (float) (height - 1);
                nudged = true;
            }
        }
    }

    public static GridSampler getInstance() {
        return gridSampler;
    }

    /**
     * Replaces the shared sampler for every later getInstance call.
     */
    public static void setGridSampler(GridSampler gridSampler2) {
        gridSampler = gridSampler2;
    }
}
