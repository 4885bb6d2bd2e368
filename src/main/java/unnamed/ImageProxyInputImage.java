/*
 * Pairs a camera ImageProxy with a requested output format so both can go to an ImageProcessor as
 * one request. The two values are fixed at construction, and the getters return them unchanged.
 */
package unnamed;

import androidx.camera.core.ImageProxy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 21)
public class ImageProxyInputImage implements ImageProcessor.Request {

    @NonNull
    private final ImageProxy mImageProxy;

    private final int mOutputFormat;

    public ImageProxyInputImage(@NonNull ImageProxy imageProxy, int outputFormat) {
        mImageProxy = imageProxy;
        mOutputFormat = outputFormat;
    }

    @Override
    @NonNull
    public ImageProxy getInputImage() {
        return mImageProxy;
    }

    @Override
    public int getOutputFormat() {
        return mOutputFormat;
    }
}
