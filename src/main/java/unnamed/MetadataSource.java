/*
 * Supplies a non-null list of events, plus the current metadata as bytes, which may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

public interface MetadataSource {

  @NonNull
  @DownloadApiMarker
  List<AnalyticsEvent3> read();

  @Nullable
  @DownloadApiMarker
  byte[] currentMetadata();

}
