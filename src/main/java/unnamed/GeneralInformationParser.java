/*
 * Parses expanded-code information by handing the whole bit array to the general decoder, with
 * HEADER_SIZE and a fresh builder.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class GeneralInformationParser extends AbstractExpandedDecoder {
  private static final int HEADER_SIZE = 5;

  public GeneralInformationParser(BitArray information) {
    super(information);
  }

  @Override
  public String parseInformation() throws NotFoundException, FormatException {
    // A new builder per call means repeated calls do not accumulate text.
    return getGeneralDecoder().decodeAllCodes(new StringBuilder(), HEADER_SIZE);
  }

}
