package unnamed;

import com.google.android.exoplayer2.offline.DownloadRequest;

/**
 * Creates {@link Downloader Downloaders}.
 */
public interface DownloaderFactory {

  /**
   * Returns a downloader for the given request.
   *
   * @param request The download request.
   * @return The created downloader.
   */
  Downloader createDownloader(DownloadRequest request);
}
