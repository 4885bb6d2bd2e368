/*
 * Stores an immutable pair of image capture and analysis format ints and gives it value semantics.
 * It is equal to any FormatCombo that reports the same two formats.
 */
package unnamed;

public final class ImageFormatCombo extends ImageFormats.FormatCombo {
    private final int imageAnalysisFormat;
    private final int imageCaptureFormat;

    /**
     * The arguments come capture first, then analysis, which is the reverse of the order the
     * fields are declared in.
     */
    public ImageFormatCombo(int imageCaptureFormat, int imageAnalysisFormat) {
        this.imageCaptureFormat = imageCaptureFormat;
        this.imageAnalysisFormat = imageAnalysisFormat;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the accessors, so an instance of another FormatCombo subclass with the
        // same formats is equal too.
        if (obj instanceof ImageFormats.FormatCombo) {
            ImageFormats.FormatCombo other = (ImageFormats.FormatCombo) obj;
            if (this.imageCaptureFormat != other.imageCaptureFormat() || this.imageAnalysisFormat != other.imageAnalysisFormat()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the capture format with 1000003 before xoring in the analysis format, and the int
        // multiply wraps on overflow. For instance, (0,1) and (1,0) hash differently.
        return ((this.imageCaptureFormat ^ 1000003) * 1000003) ^ this.imageAnalysisFormat;
    }

    @Override // ImageFormats.FormatCombo
    public int imageAnalysisFormat() {
        return this.imageAnalysisFormat;
    }

    @Override // ImageFormats.FormatCombo
    public int imageCaptureFormat() {
        return this.imageCaptureFormat;
    }

    @Override
    public String toString() {
        return "FormatCombo{imageCaptureFormat=" + this.imageCaptureFormat + ", imageAnalysisFormat=" + this.imageAnalysisFormat + "}";
    }
}
