/*
 * Callback contract for reporting an image's resolution and background colour, the colour returned
 * as a boxed Integer.
 */
package nl.brisabex.android.uielements;

public interface ImageInfoListener {
    public void setResolution(int width, int height);
    public void setBackgroundColor(int color);
    public Integer getBackgroundColor();
}
