/*
 * Finds licence-plate candidates in a photo. It loads the image from a URI, downscaled through
 * CameraUtils, runs the shared Vision TextRecognizer on it, and normalises each recognised text
 * line into a six-character candidate. A candidate is kept only if LicensePlateInputController
 * accepts it and its text block passes a yellow-colour pixel scan and a horizontal-position check.
 * The recognizer is built in the constructor and lives until destroy().
 */
package nl.brisabex.android.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.evtetec.android.core.utils.LicensePlateInputController;
import com.evtetec.android.core.utils.camera.CameraUtils;

import java.io.IOException;
import java.util.ArrayList;

import nl.brisabex.android.MpApplication;

/**
 * Always call destroy() to release the text recognizer.
 */
public class TextDetector {

    /**
     * Number of consecutive pixel rows that isYellowish samples, starting one third down the text
     * block.
     */
    public static final int PIXELROWS_TO_SCAN = 2;
    // The maximum size of the image that is processed for text detection
    private static final int MAX_IMAGE_DETECTION_SIZE_WIDTH = 1600;
    private static final int MAX_IMAGE_DETECTION_SIZE_HEIGHT = 1600;
    /**
     * Built once per instance and reused by every detect call, so detection must not run after
     * destroy() has released it.
     */
    public TextRecognizer textRecognizer;

    public TextDetector() {
        textRecognizer = new TextRecognizer.Builder(MpApplication.getAppContext()).build();
    }

    public void destroy() {
        textRecognizer.release();
    }

    public ArrayList<String> detectLicenseplate(Bitmap bitmap) {
        // If the recognizer is not operational, this returns null instead of an empty list, so
        // callers can tell "could not detect" apart from "nothing found".
        if (textRecognizer.isOperational()) {

            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
            SparseArray<TextBlock> textBlocks = textRecognizer.detect(frame);

            return detectLicensplateInTextBlock(textBlocks, bitmap);

        }
        return null;
    }

    public ArrayList<String> processImageForLicenseplateDetection(String photoUri) {
        try {
            // Both a null result from the resize and an IOException end in a null return, the same
            // value used for a non-operational recognizer.
            Bitmap bitmap = new CameraUtils().processImageForSize(
                Uri.parse(photoUri),
                MAX_IMAGE_DETECTION_SIZE_WIDTH,
                MAX_IMAGE_DETECTION_SIZE_HEIGHT);

            if (bitmap == null) {
                return null;
            }

            ArrayList<String> l = detectLicenseplate(bitmap);
            // The bitmap is recycled as soon as detection finishes, so it must not be touched
            // afterwards; the returned list holds only strings.
            bitmap.recycle();
            return l;


        } catch (IOException e) {
            return null;
        }
    }

    private ArrayList<String> detectLicensplateInTextBlock(SparseArray<TextBlock> textBlocks, Bitmap bitmap) {
        // Sized to the number of blocks as a starting capacity; a block with several matching
        // lines simply grows the list.
        ArrayList<String> licensplateCandidates = new ArrayList<>(textBlocks.size());

        LicensePlateInputController licensePlateController = LicensePlateInputController.createInstance(true);

        for (int i = 0; i < textBlocks.size(); i++) {
            TextBlock textBlock = textBlocks.valueAt(i);

            if (textBlock != null && textBlock.getComponents() != null) {

                // Each component is one recognised line, and every line in a block is checked
                // against that block's bounding box for colour and position.
                for (int k = 0; k < textBlock.getComponents().size(); k++) {

                    String textValue = textBlock.getComponents().get(k).getValue();

                    textValue = textValue.trim();
                    // Example: "AB-12-CD" becomes "AB12CD"; after the substitutions below,
                    // "XO-12-LI" becomes "X012L1".
                    textValue = textValue.replaceAll("[^\\p{Alpha}^\\p{Digit}]", ""); // Alpha and digit only
                    textValue = textValue.replace("O", "0");
                    textValue = textValue.replace("i", "1");
                    textValue = textValue.replace("I", "1");
                    textValue = textValue.replace("l", "1");

                    // With six to thirteen characters, "NL12ABC3" (eight) gives the candidate
                    // "12ABC3"; "AB12C" (five) is skipped.
                    if (textValue.length() < 6 || textValue.length() > 13) {
                        continue;
                    }
                    // The last 6 characters are taken as the sidecode candidate
                    String sidecode = textValue.substring(textValue.length() - 6, textValue.length());


                    // The cheap string checks come first, so the pixel scan and position test run
                    // only for text that already validates.
                    if (licensePlateController.isValidLicensePlate(sidecode) && licensePlateController.isValidLicensePlateFormat(sidecode) && isYellowish(bitmap, textBlock.getBoundingBox())
                            && isInCorrectPosition(bitmap, textBlock.getBoundingBox())) {
                        licensplateCandidates.add(sidecode);
                    }


                }
            }
        }
        return licensplateCandidates;
    }

    /**
     * The text block must not lie entirely within the first or the last 25% of the image width.
     */
    private boolean isInCorrectPosition(Bitmap bitmap, Rect boundingBox) {
        // Example with an image 1000 wide: firstPart is 250, so a box ending at x=200 fails, a box
        // starting at x=800 (beyond 750) fails, and a box spanning 240 to 800 passes.
        float firstPart = bitmap.getWidth() * 0.25f;

        if (boundingBox.right < firstPart) {
            return false;
        } else {

            if (boundingBox.left > bitmap.getWidth() - firstPart) {
                return false;
            }
        }

        return true;
    }


    /**
     * Does the width of 1/3 of the sidecode go > 20% of yellow ?
     */
    private boolean isYellowish(Bitmap bitmap, Rect boundingBox) {

        // Example: a box 300 wide and 90 high scans x from left+100 for 100 pixels on rows top+30
        // and top+31, which is 200 pixels, and needs 60 yellow hits.
        int minCalculatedThreshold = (int) (boundingBox.width() / 3.0f);
        int yellowPasses = 0;
        // The requirement is 20% of the box width, not of the pixels scanned; with two rows it
        // equals 30% of the sampled pixels.
        int minPassesRequired = (boundingBox.width() * 2) / 10;

        int startXPixel = boundingBox.left + minCalculatedThreshold;
        int startYPixel = boundingBox.top + (int) (boundingBox.height() / 3.0f);

        // Scan a few pixel rows in the middle third of the text block
        for (int y = startYPixel; y < startYPixel + PIXELROWS_TO_SCAN; y++) {
            for (int x = startXPixel; x < startXPixel + (boundingBox.width() / 3); x++) {

                int pixel = bitmap.getPixel(x, y);
                int redValue = Color.red(pixel);
                int greenValue = Color.green(pixel);
                int blueValue = Color.blue(pixel);
                int threshold = 15;

                // Example: (230, 200, 40) counts because red and green each exceed blue by more
                // than 15 and differ by 30, while (250, 120, 40) fails the under-90 difference.
                if (redValue > blueValue + threshold && greenValue > blueValue + threshold) { // red & green > blue
                    if (Math.abs(redValue - greenValue) < 90) {
                        yellowPasses += 1;
                    }
                }
            }

        }


        // For a box narrower than 5 pixels, minPassesRequired is 0, so the check passes even
        // without scanning any pixel.
        if (yellowPasses >= minPassesRequired) {
            return true;
        } else {
            return false;
        }
    }

}
