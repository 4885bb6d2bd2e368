/*
 * Contract for a step that turns an input image into an output image: process takes a request
 * carrying the input image and an output format, and returns a result holding the output image or
 * throws ProcessingException.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ProcessingException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;

public interface ImageProcessor {
    @NonNull
    ProcessorResult process(@NonNull ProcessorRequest processorRequest) throws ProcessingException;

    public interface ProcessorResult {
        @NonNull
        ImageProxy getOutputImage();
    }

    public interface ProcessorRequest {
        @NonNull
        ImageProxy getInputImage();

        int getOutputFormat();
    }

    /**
     * Kept only in source and limited to library scope.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public @interface ProcessorMarker {
    }
}
