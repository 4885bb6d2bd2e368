package unnamed;

/**
 * {@code BarcodeRow} instances encapsulate functionality and data for a single row
 * of a barcode image.
 *
 */
public final class BarcodeRow {

  private final byte[] row;
  // Records the current drawing position.
  private int currentLocation;

  /**
   * Empty row of the {@code size}.
   *
   * @param size
   *        row size
   */
  public BarcodeRow(int size) {
    row = new byte[size];
    currentLocation = 0;
  }

  /**
   * Add one {@code bar} of {@code size} to the row.
   *
   * @param black
   *        {@code true} if bar should be black
   * @param size
   *        bar size
   */
  public void addBar(boolean black, int size) {
    // Each cell advances currentLocation; writing past the row length throws
    // ArrayIndexOutOfBoundsException.
    for (int ii = 0; ii < size; ii++) {
      set(currentLocation++, black);
    }
  }

  /**
   * Retrieve the row.
   *
   * @param scale
   *        row scale
   * @return a scaled copy of {@code row}
   */
  public byte[] getScaledRow(int scale) {
    // Each cell is repeated scale times, e.g. {1,0} at scale 3 gives {1,1,1,0,0,0}.
    byte[] output = new byte[row.length * scale];
    for (int ii = 0; ii < output.length; ii++) {
      output[ii] = row[ii / scale];
    }
    return output;
  }

  private void set(int x, boolean val) {
    row[x] = (byte) (val ? 1 : 0);
  }

  /**
   * Unlike addBar, this leaves currentLocation unchanged.
   */
  public void set(int x, byte color) {
    row[x] = color;
  }
}
