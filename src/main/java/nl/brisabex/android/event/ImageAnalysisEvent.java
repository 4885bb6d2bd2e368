/*
 * Event returning a processed image together with license plate data; both public fields start
 * null and are filled by chained setters that return this.
 */
package nl.brisabex.android.event;

import nl.brisabex.android.datamodel.ImageData;
import nl.brisabex.android.datamodel.LicensePlateData;

public class ImageAnalysisEvent extends MpEvent {

    public ImageData processedImage;
    public LicensePlateData licenseplateData;

    public ImageAnalysisEvent setLicenseplateData(LicensePlateData licenseplateData) {
        this.licenseplateData = licenseplateData;
        return this;
    }

    public ImageAnalysisEvent setProcessedImage(ImageData processedImage) {
        this.processedImage = processedImage;
        return this;
    }
}
