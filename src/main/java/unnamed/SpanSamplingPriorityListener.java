package unnamed;

/**
 * Callback that receives a sampling priority for a span.
 */
public interface SpanSamplingPriorityListener {
  /**
   * Set the sampling priority of a span.
   *
   * @param priority the sampling priority of the span.
   */
  void setSamplingPriority(com.datadog.opentracing.a priority);
}
