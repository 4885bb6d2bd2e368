/*
 * Declares a contract for extractors that sniff an input, attach an output, read from the input
 * with a position holder, seek and release.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Extractor {

  /**
   * Source-retention marker for the int result codes below, so it is absent at runtime.
   */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @interface ReadResult {}
  int RESULT_CONTINUE = 0;
  int RESULT_SEEK = 1;
  int RESULT_END_OF_INPUT = -1;

  boolean sniff(ExtractorInput input) throws IOException;

  void init(ExtractorOutput output);

  int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

  void seek(long position, long timeUs);

  void release();

}
