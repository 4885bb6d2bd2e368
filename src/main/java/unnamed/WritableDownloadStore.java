package unnamed;

import java.io.IOException;

/** A {@link DownloadStore} that downloads can also be written to. */
@DownloadApiMarker
public interface WritableDownloadStore extends DownloadStore {

  /**
   * Each write may throw IOException when the store cannot be updated.
   */
  void putDownload(Download download) throws IOException;

  void removeDownload(String id) throws IOException;

  void setDownloadingStatesToQueued() throws IOException;

  void setStopReason(int stopReason) throws IOException;

  void setStopReason(String id, int stopReason) throws IOException;

  void setStatesToRemoving() throws IOException;
}
