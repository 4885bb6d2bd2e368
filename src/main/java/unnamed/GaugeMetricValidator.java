/*
 * Accepts a gauge metric only if it has a session id and at least one CPU reading, at least one
 * memory reading, or metadata holding the maximum Java heap size.
 */
package unnamed;

public final class GaugeMetricValidator extends PerfMetricValidator {

  private final com.google.firebase.perf.v1.GaugeMetric gaugeMetric;

  public GaugeMetricValidator(com.google.firebase.perf.v1.GaugeMetric gaugeMetric) {
    this.gaugeMetric = gaugeMetric;
  }

  @Override
  public boolean isValidPerfMetric() {
    // && binds tighter than ||, so the metadata check pairs only with hasGaugeMetadata, and any
    // one of the three alternatives is enough once a session id exists.
    return gaugeMetric.hasSessionId()
        && (0 < gaugeMetric.getCpuMetricReadingsCount() || 0 < gaugeMetric.getAndroidMemoryReadingsCount() || gaugeMetric.hasGaugeMetadata()
        && gaugeMetric.getGaugeMetadata().hasMaxAppJavaHeapMemoryKb());
  }
}
