/*
 * Finds an Aztec symbol in the image's black matrix and decodes it. It first tries normal
 * detection, and tries mirrored detection only when the first attempt gives no decoded result. The
 * points, correction counts and decoded data from the successful attempt are combined into a
 * RawResult with metadata. If the hints supply a point callback, it receives each detected point
 * before the result is built.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return the decoded result
   * @throws NotFoundException if an Aztec code cannot be found
   * @throws FormatException if an Aztec code cannot be decoded
   */
  @Override
  public RawResult decode(BinaryBitmap2 image) throws NotFoundException, FormatException {
    // Passing null hints means no point callback is invoked.
    return decode(image, null);
  }

  @Override
  public RawResult decode(BinaryBitmap2 image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException {
    NotFoundException notFoundException = null;
    FormatException formatException = null;
    PatternPoint[] points = null;
    DecoderResult decoderResult = null;
    // One detector over the same black matrix serves both the normal and the mirrored attempt.
    Detector detector = new Detector(image.getBlackMatrix());
    // Holds the detector's correction count from whichever attempt succeeds; the decoder's count
    // is added later.
    int ecErrors = 0;

    try {
      DetectorResult detectorResult = detector.detect(false);
      points = detectorResult.getPoints();
      ecErrors = detectorResult.getErrorsCorrected();
      decoderResult = new Decoder().decode(detectorResult);
    } catch (NotFoundException e) {
      notFoundException = e;
    } catch (FormatException e) {
      formatException = e;
    }
    // retry with the mirrored detection before giving up
    if (decoderResult == null) {
      // If both attempts fail, an exception saved from the first attempt is thrown in place of the
      // second one, and a NotFoundException is preferred over a FormatException.
      try  {
        DetectorResult detectorResult = detector.detect(true);
        points = detectorResult.getPoints();
        ecErrors = detectorResult.getErrorsCorrected();
        decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException | FormatException e) {
        if (notFoundException != null) {
          throw notFoundException;
        }
        if (formatException != null) {
          throw formatException;
        }
        throw e;
      }
    }

    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // The points come from the same detection attempt that produced decoderResult.
        for (PatternPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }

    RawResult result = new RawResult(decoderResult.getText(),
                              decoderResult.getRawBytes(),
                              decoderResult.getNumBits(),
                              points,
                              BarcodeFormat.AZTEC,
                              System.currentTimeMillis());

    List<byte[]> byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    // The total counts errors fixed during detection and decoding, for example 2 + 3 gives 5.
    ecErrors += decoderResult.getErrorsCorrected();
    result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, ecErrors);
    // The identifier is "]z" followed by the decoder's modifier, so a modifier of 0 gives "]z0".
    result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.getSymbologyModifier());

    return result;
  }

  /**
   * Each decode call builds its own detector and decoder, so no state is kept between calls.
   */
  @Override
  public void reset() {
    // do nothing
  }

}
