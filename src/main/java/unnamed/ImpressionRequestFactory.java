package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

/**
 * A factory for creating ReportImpressionRequest objects.
 *
 */
public final class ImpressionRequestFactory {

  /**
   * Creates a new ReportImpressionRequest object.
   *
   * @param adSelectionId
   *          the ad selection id
   * @param selectionConfig
   *          the selection config
   * @return the report impression request
   */
  public static ReportImpressionRequest create(final long adSelectionId,
      final AdSelectionConfig selectionConfig) {
    // The id and config go into the request unchanged. Nothing here checks that the id belongs to
    // that config.
    return new ReportImpressionRequest(adSelectionId, selectionConfig);
  }
}
