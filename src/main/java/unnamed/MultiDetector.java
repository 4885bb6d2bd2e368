/*
 * Finds every QR code candidate in a binary image. A multi-pattern finder locates groups of finder
 * patterns, and each group goes through the inherited processFinderPatternInfo to build a detector
 * result. A group that fails with ReaderException is dropped, so the output holds only the groups
 * that succeed.
 */
package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.multi.qrcode.detector.MultiFinderPatternFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extends {@link Detector2} to detect multiple QR codes in an image.
 *
 */
public final class MultiDetector extends Detector2 {

  /**
   * Shared zero-length array, returned when no group succeeds and used as the type template for
   * toArray.
   */
  private static final DetectorResult2[] EMPTY_DETECTOR_RESULTS = new DetectorResult2[0];

  public MultiDetector(BitMatrix image) {
    super(image);
  }

  public DetectorResult2[] detectMulti(Map<DecodeHintType,?> hints) throws NotFoundException {
    BitMatrix image = getImage();
    // Hints are optional; when present, a NEED_RESULT_POINT_CALLBACK entry is passed to the finder
    // so it can report points.
    ResultPointCallback resultPointCallback = hints == null ? null :
            (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
    MultiFinderPatternFinder finder = new MultiFinderPatternFinder(image, resultPointCallback);
    FinderPatternInfo[] findResult = finder.findMulti(hints);

    // Finding no groups at all is an error, whereas groups that all fail processing yield an empty
    // array instead.
    if (findResult.length == 0) {
      throw NotFoundException.getNotFoundInstance();
    }

    List<DetectorResult2> result = new ArrayList<>();
    for (FinderPatternInfo info : findResult) {
      try {
        result.add(processFinderPatternInfo(info));
      } catch (ReaderException ignored) {
        // ignore
      }
    }
    if (result.isEmpty()) {
      return EMPTY_DETECTOR_RESULTS;
    } else {
      return result.toArray(EMPTY_DETECTOR_RESULTS);
    }
  }
}
