package unnamed;

/**
 * Network delay configuration.
 */
public final class NetworkDelayConfig {
  /**
   * Network delay in milliseconds.
   */
  private static final long NETWORK_DELAY_MS = 250L;
}
